// Stand-in for AppLovin's interstitial: ready once the SDK is; keeps where it last showed.
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAd {
	public static Context shownOn;

	public static boolean isAdReadyToDisplay(Context context) {
		return AppLovinSdk.context != null;
	}

	public static void show(Context context) {
		shownOn = context;
	}
}
