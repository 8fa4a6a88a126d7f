// Stand-in for the ad service's banner: a plain grey bar of the banner's height that logs each ad request.
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

public class AdView extends View {
	private final AdSize mSize;
	private final String mAdUnitId;

	public AdView(Activity activity, AdSize size, String adUnitId) {
		super(activity);
		mSize = size;
		mAdUnitId = adUnitId;
		setBackgroundColor(Color.GRAY);
	}

	/**
	 * This stub only logs, while the real banner also fetches and shows an ad.
	 */
	public void loadAd(AdRequest request) {
		Log.i("AdView", "ad requested for " + mAdUnitId);
	}

	public void destroy() {
		Log.i("AdView", "destroyed");
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
				(int) (mSize.heightDp * getResources().getDisplayMetrics().density));
	}
}
