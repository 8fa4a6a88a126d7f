/*
 * Static helpers that reach the running game activity through Cocos2dxActivity.getContext() to
 * show dialogs, control the bottom banner ad, open links, send analytics and vibrate. Methods that
 * change views post a Runnable with runOnUiThread and fetch the context again inside it, skipping
 * the work when it is null. The ad methods cast the context to SudokuQ and use the AdView its
 * onCreate builds, so that activity must be created first.
 */
package com.evvatia.sudokuq;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Vibrator;
import android.view.View;

import com.google.ads.AdRequest;
import com.google.analytics.tracking.android.GoogleAnalytics;

import java.util.Locale;

import org.cocos2dx.lib.Cocos2dxActivity;

public class BridgeAndroid {
	/**
	 * Each null argument leaves that part out of the dialog; the button has no listener, so
	 * tapping it only dismisses the dialog.
	 */
	static void alert(final String messageText, final String buttonText, final String titleText) {
		Activity activity = (Activity) Cocos2dxActivity.getContext();
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Context context = Cocos2dxActivity.getContext();
				if (context != null) {
					AlertDialog.Builder builder = new AlertDialog.Builder(context);
					if (titleText != null){
						builder.setTitle(titleText);
					}
					if (messageText != null) {
						builder.setMessage(messageText);
					}
					if (buttonText != null) {
						builder.setNegativeButton(buttonText, null);
					}
					builder.create().show();
				}
			}
		});
	}
	/**
	 * Uses GONE rather than INVISIBLE, so a hidden banner takes no layout space and getAdHeight
	 * reports 0 for it.
	 */
	static void setAdHidden(final boolean isHidden) {
		Activity activity = (Activity) Cocos2dxActivity.getContext();
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Context context = Cocos2dxActivity.getContext();
				if (context != null) {
					((SudokuQ) context).getAdView()
							.setVisibility(isHidden ? View.GONE : View.VISIBLE);
					
				}
			}
		});
	}

	static void openURL(String link) {
		Context context = Cocos2dxActivity.getContext();
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
	}
	/**
	 * Reads the height without switching threads; returns 0 with no context, no ad view or a GONE
	 * banner, else the laid-out height in pixels.
	 */
	static int getAdHeight() {
		Context context = Cocos2dxActivity.getContext();
		View adView = context == null ? null : ((SudokuQ) context).getAdView();
		return adView == null || adView.getVisibility() == View.GONE ? 0 : adView.getHeight();
	}

	public static void requestFreshAd() {
		Activity activity = (Activity) Cocos2dxActivity.getContext();
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Context context = Cocos2dxActivity.getContext();
				if (context != null) {
					((SudokuQ) context).getAdView().loadAd(new AdRequest());
				}
			}
		});
	}

	static void tracker(String page) {
		Context context = Cocos2dxActivity.getContext();
		if (context != null) {
			GoogleAnalytics.getInstance(context).getDefaultTracker().sendView(page);
		}
	}
	static void trackerEvent(String category, String action, String label, int value) {
		Context context = Cocos2dxActivity.getContext();
		if (context != null) {
			GoogleAnalytics.getInstance(context).getDefaultTracker().sendEvent(category, action, label, (long) value);
		}
	}
	/**
	 * Only Chinese locales differ: zh_CN gives "cn", zh_TW or zh_HK gives "tw", and any other
	 * language, such as fr_FR, gives "en".
	 */
	static String getLanguage() {
		if ("zh".equals(Locale.getDefault().getLanguage())) {
			String country = Locale.getDefault().getCountry();
			if (country != null) {
				return "cn".equals(country.toLowerCase()) ? "cn" : "tw";
			}
		}
		return "en";
	}
	public static void vibrate() {
		Context context = Cocos2dxActivity.getContext();
		if (context != null) {
			Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
			// The pattern alternates off and on times in milliseconds, starting with off, so it
			// plays two 100 ms pulses with 10 ms gaps; -1 plays it once.
			v.vibrate(new long[] { 10, 100, 10, 100, 10 }, -1);
		}
	}
}
