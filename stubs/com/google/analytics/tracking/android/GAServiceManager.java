// Stand-in for the analytics service's dispatcher: it keeps the dispatch period and logs it.
package com.google.analytics.tracking.android;

import android.util.Log;

public class GAServiceManager {
	private static final GAServiceManager sInstance = new GAServiceManager();
	private int mDispatchPeriod;

	public static GAServiceManager getInstance() {
		return sInstance;
	}

	public void setDispatchPeriod(int seconds) {
		mDispatchPeriod = seconds;
		Log.i("GAServiceManager", "dispatch period " + mDispatchPeriod);
	}
}
