// Stand-in for the analytics service's tracker: with no server to send to, it logs each hit with its fields.
package com.google.analytics.tracking.android;

import android.util.Log;

public class Tracker {
	private final String mTrackingId;
	private String mAppName;
	private String mAppId;
	private String mAppVersion;

	Tracker(String trackingId) {
		mTrackingId = trackingId;
	}

	public void setAppName(String appName) {
		mAppName = appName;
	}

	public void setAppId(String appId) {
		mAppId = appId;
	}

	public void setAppVersion(String appVersion) {
		mAppVersion = appVersion;
	}

	public void sendView(String page) {
		send("view " + page);
	}

	public void sendEvent(String category, String action, String label, Long value) {
		send("event " + category + " " + action + " " + label + " " + value);
	}

	/**
	 * This stub only logs, while the real tracker sends the hit over the network.
	 */
	private void send(String hit) {
		Log.i("Tracker", mTrackingId + " " + mAppName + " " + mAppId + " " + mAppVersion + " " + hit);
	}
}
