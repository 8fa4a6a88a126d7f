// Stand-in for the analytics service: one per process; the first tracker made is the default one.
package com.google.analytics.tracking.android;

import android.content.Context;

public class GoogleAnalytics {
	private static final GoogleAnalytics sInstance = new GoogleAnalytics();
	private Tracker mDefaultTracker;

	public static GoogleAnalytics getInstance(Context context) {
		return sInstance;
	}

	public Tracker getTracker(String trackingId) {
		Tracker tracker = new Tracker(trackingId);
		if (mDefaultTracker == null) {
			mDefaultTracker = tracker;
		}
		return tracker;
	}

	public Tracker getDefaultTracker() {
		return mDefaultTracker;
	}
}
