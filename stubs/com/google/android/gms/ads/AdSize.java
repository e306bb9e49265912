/*
 * Stand-in for the Google Mobile Ads SDK's AdSize (an ad service, not rebuilt): a banner's size in dp.
 */
package com.google.android.gms.ads;

public final class AdSize {

	public static final AdSize BANNER = new AdSize(320, 50);

	final int width, height;

	private AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
