// Stand-in for the Chartboost SDK: it keeps its app id, signature and lifecycle, and shows no ads.
package com.chartboost.sdk;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class Chartboost {
	public static String appId, appSignature;
	public static final List<String> calls = new ArrayList<String>();

	public static void startWithAppId(Activity activity, String id, String signature) {
		appId = id;
		appSignature = signature;
	}

	public static void onCreate(Activity activity) {
		calls.add("create");
	}

	public static void onStart(Activity activity) {
		calls.add("start");
	}

	public static void onResume(Activity activity) {
		calls.add("resume");
	}

	public static void onPause(Activity activity) {
		calls.add("pause");
	}

	public static void onStop(Activity activity) {
		calls.add("stop");
	}

	public static void onDestroy(Activity activity) {
		calls.add("destroy");
	}

	/**
	 * Always false, as no ad is ever shown; Chartboost returns true when it closes a showing ad.
	 */
	public static boolean onBackPressed() {
		calls.add("back");
		return false;
	}
}
