/*
 * Launches the game activity under Robolectric before each test, then drives the static bridge
 * methods and checks their effects on the activity, its banner, dialogs, intents and vibrator. Ad
 * and analytics calls are checked through the log lines they write, read back by tag from
 * Robolectric's log capture. Each test starts from a freshly launched activity, so log counts
 * include what the launch itself wrote.
 */
package com.evvatia.sudokuq;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;

import java.util.List;
import java.util.Locale;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SudokuQTest {
	/**
	 * Prefix the Tracker class puts before each hit: its tracking ID, app name, app ID and
	 * version, each followed by a space.
	 */
	private static final String APP = "UA-XXXXXXXX-X SudokuQ com.evvatia.sudokuq 1.0 ";
	private SudokuQ activity;

	@Before
	public void launch() {
		// setup() runs create, start and resume, so onCreate has stored the activity as the static
		// context the bridge uses.
		activity = Robolectric.buildActivity(SudokuQ.class).setup().get();
	}

	private static String lastLog(String tag) {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
		// Throws IndexOutOfBoundsException when nothing was logged under the tag, since size minus
		// one is then -1.
		return logs.get(logs.size() - 1).msg;
	}

	@Test
	public void launchAddsHiddenBannerAndTracksLaunch() {
		assertSame(activity, Cocos2dxActivity.getContext());
		View banner = activity.getAdView();
		assertSame(activity.findViewById(android.R.id.content), banner.getParent());
		assertEquals(View.GONE, banner.getVisibility());
		// Launch makes exactly one ad request, and AdView.loadAd logs one line per request.
		assertEquals(1, ShadowLog.getLogsForTag("AdView").size());
		assertEquals("dispatch period 30", lastLog("GAServiceManager"));
		assertEquals(APP + "view Launch", lastLog("Tracker"));
	}

	@Test
	public void alertShowsGivenPartsOnly() {
		BridgeAndroid.alert("Solved", "OK", "Sudoku");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Sudoku", shadowOf(dialog).getTitle());
		assertEquals("Solved", shadowOf(dialog).getMessage());
		// The title is the third argument and the message the first; the button text goes on the
		// negative button.
		assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
		BridgeAndroid.alert("Solved", null, null);
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
	}

	@Test
	public void setAdHiddenShowsThenHidesBanner() {
		BridgeAndroid.setAdHidden(false);
		assertEquals(View.VISIBLE, activity.getAdView().getVisibility());
		BridgeAndroid.setAdHidden(true);
		assertEquals(View.GONE, activity.getAdView().getVisibility());
	}

	@Test
	public void getAdHeightIsBannerHeightOnlyWhileShown() {
		BridgeAndroid.setAdHidden(false);
		// Runs pending main-thread work so the banner gets measured; its height is 50 dp times
		// density, which is 50 at Robolectric's default density of 1.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(50, BridgeAndroid.getAdHeight());
		BridgeAndroid.setAdHidden(true);
		assertEquals(0, BridgeAndroid.getAdHeight());
	}

	@Test
	public void requestFreshAdRequestsOneMoreAd() {
		BridgeAndroid.requestFreshAd();
		// One request logged at launch plus this one.
		assertEquals(2, ShadowLog.getLogsForTag("AdView").size());
	}

	@Test
	public void openURLStartsViewIntent() {
		BridgeAndroid.openURL("http://example.com/");
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://example.com/", intent.getDataString());
	}

	@Test
	public void trackerSendsView() {
		BridgeAndroid.tracker("Game");
		assertEquals(APP + "view Game", lastLog("Tracker"));
	}

	@Test
	public void trackerEventSendsEvent() {
		BridgeAndroid.trackerEvent("game", "solved", "easy", 42);
		assertEquals(APP + "event game solved easy 42", lastLog("Tracker"));
	}

	@Test
	public void getLanguageTellsCnTwAndEn() {
		Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
		assertEquals("cn", BridgeAndroid.getLanguage());
		Locale.setDefault(Locale.TRADITIONAL_CHINESE);
		assertEquals("tw", BridgeAndroid.getLanguage());
		Locale.setDefault(Locale.CHINESE);
		// Plain Chinese with no country also maps to "tw"; only simplified Chinese gives "cn".
		assertEquals("tw", BridgeAndroid.getLanguage());
		Locale.setDefault(Locale.US);
		assertEquals("en", BridgeAndroid.getLanguage());
	}

	@Test
	public void vibratePlaysPatternOnce() {
		BridgeAndroid.vibrate();
		Vibrator vibrator = activity.getSystemService(Vibrator.class);
		assertArrayEquals(new long[] { 10, 100, 10, 100, 10 }, shadowOf(vibrator).getPattern());
		// A repeat index of -1 makes the vibrator play the pattern once.
		assertEquals(-1, shadowOf(vibrator).getRepeat());
	}
}
