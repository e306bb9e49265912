/*
 * Stand-in for the Google Mobile Ads SDK's AdSize (an ad service, not rebuilt): a banner's height in dp.
 */
package com.google.android.gms.ads;

public final class AdSize {

	public static final AdSize BANNER = new AdSize(50);

	final int height;

	private AdSize(int height) {
		this.height = height;
	}
}
