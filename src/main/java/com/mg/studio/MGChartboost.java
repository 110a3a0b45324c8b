/*
 * Static pass-throughs for an activity to call from its matching lifecycle methods, so that
 * Chartboost sees the same sequence of lifecycle calls; onCreate also registers the app id and
 * signature before the SDK's own onCreate.
 */
package com.mg.studio;

import android.app.Activity;

import com.chartboost.sdk.Chartboost;

/**
 * Forwards the game activity's start and lifecycle to the Chartboost SDK.
 */
public class MGChartboost {
	public static void onCreate(Activity activity, String appId, String appSignature) {
		Chartboost.startWithAppId(activity, appId, appSignature);
		Chartboost.onCreate(activity);
	}

	public static void onStart(Activity activity) {
		Chartboost.onStart(activity);
	}

	public static void onResume(Activity activity) {
		Chartboost.onResume(activity);
	}

	public static void onPause(Activity activity) {
		Chartboost.onPause(activity);
	}

	public static void onStop(Activity activity) {
		Chartboost.onStop(activity);
	}

	public static void onDestroy(Activity activity) {
		Chartboost.onDestroy(activity);
	}

	/**
	 * True when Chartboost handled the press.
	 */
	public static boolean onBackPressed() {
		// A false result leaves the back press for the caller to handle.
		return Chartboost.onBackPressed();
	}
}
