/*
 * Game activity that loads the native game library, lays a banner ad over the Cocos2d-x view and
 * sets up the analytics tracker at creation. BridgeAndroid reaches the banner through getAdView to
 * show, hide or reload it.
 */
package com.evvatia.sudokuq;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.analytics.tracking.android.GAServiceManager;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Tracker;

import org.cocos2dx.lib.Cocos2dxActivity;

public class SudokuQ extends Cocos2dxActivity {

	static {
		System.loadLibrary("game");
	}

	private AdView _adView;
	private Tracker _tracker;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The banner is added at the bottom over the game view and starts hidden; it stays GONE
		// until setAdHidden(false) runs.
		_adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		_adView.loadAd(new AdRequest());
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
		addContentView(_adView, layoutParams);
		_adView.setVisibility(View.GONE);
		// Get tracker.
		_tracker = GoogleAnalytics.getInstance(this).getTracker("UA-XXXXXXXX-X");
		// Queued hits are sent every 30 seconds.
		GAServiceManager.getInstance().setDispatchPeriod(30);
		_tracker.setAppName("SudokuQ");
		_tracker.setAppId(getPackageName());
		// Kept when the package lookup throws, so the tracker always gets a version string.
		String version = "unknow";
		try {
			version = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_CONFIGURATIONS).versionName;
		} catch (PackageManager.NameNotFoundException e) {}
		_tracker.setAppVersion(version);
		_tracker.sendView("Launch");
	}

	@Override
	protected void onDestroy() {
		_adView.destroy();
		super.onDestroy();
	}

	public AdView getAdView() {
		return _adView;
	}

}
