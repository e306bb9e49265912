/*
 * Stand-in for the Google Mobile Ads SDK's AdView (an ad service, not rebuilt): a plain view of the
 * banner's height that shows a grey strip once an ad is "loaded". It fetches nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	private int height;

	public AdView(Context context) {
		super(context);
	}

	/** No ad is fetched, so the unit id is not kept. */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize size) {
		height = (int) (size.height * getResources().getDisplayMetrics().density);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	public void loadAd(AdRequest request) {
		setBackgroundColor(0xFF888888);
	}
}
