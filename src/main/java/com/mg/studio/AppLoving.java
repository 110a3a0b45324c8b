/*
 * Wraps the AppLovin ad SDK for a Cocos2d-x JavaScript game. A static activity, set by onCreate,
 * is used by both the interstitial calls and the incentivized calls. load builds the incentivized
 * ad on the main thread and preloads it. show displays it only when it is ready. Every load,
 * display, hide and click callback is turned into an integer code and passed to the script side on
 * the GL thread.
 */
package com.mg.studio;

import android.app.Activity;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.cocos2dx.plugin.PluginWrapper;

public class AppLoving {

	/**
	 * Activity used by every SDK call. It is null until the first onCreate, so it also marks
	 * whether the SDK has been initialised.
	 */
	private static Activity context = null;

	/**
	 * Sent to script as the code field of the "applovin_event" custom event, so script listeners
	 * must use these same numbers.
	 */
	private static int AD_FAIL_TO_RECEIVE = 0;
	private static int AD_RECEIVED = 1;
	private static int AD_SHOWN = 2;
	private static int AD_CLICKED = 3;
	private static int AD_DISMISS = 4;

	/**
	 * Created once by load on the main thread and reused for each later preload and show, so show
	 * depends on load having run first.
	 */
	private static AppLovinIncentivizedInterstitial myIncent;

	public static void onCreate(Activity activity) {

		// The SDK is initialised once. Later calls only replace the kept activity.
		if (context != null) { context = activity; return; }

		context = activity;

		AppLovinSdk.initializeSdk(context);
	}

	public static boolean isReady() {
		return AppLovinInterstitialAd.isAdReadyToDisplay(context);
	}

	// ---------------------------------
	// Interstitial API

	public static boolean showAd() {
		// Returns false rather than showing, so the caller can tell that nothing was displayed.
		if (!AppLovinInterstitialAd.isAdReadyToDisplay(context)) {
			return false;
		}

		AppLovinInterstitialAd.show(context);
		return true;
	}

	// ---------------------------------
	// Incentivized API

	public static void load() {

		PluginWrapper.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				if (myIncent == null) {
					myIncent = AppLovinIncentivizedInterstitial.create(context);
				}

				// Each load call requests a fresh preload. The SDK failure code i is dropped;
				// script only sees AD_FAIL_TO_RECEIVE.
				myIncent.preload(new AppLovinAdLoadListener() {
					@Override
					public void adReceived(AppLovinAd appLovinAd) {
						dispatchJSEvent(AD_RECEIVED);
					}

					@Override
					public void failedToReceiveAd(int i) {
						dispatchJSEvent(AD_FAIL_TO_RECEIVE);
					}
				});
			}
		});
	}

	public static boolean show() {
		if (myIncent.isAdReadyToDisplay()) {
			myIncent.show(context, null, null, new AppLovinAdDisplayListener() {
				@Override
				public void adDisplayed(AppLovinAd appLovinAd) {
					dispatchJSEvent(AD_SHOWN);
				}

				@Override
				public void adHidden(AppLovinAd appLovinAd) {
					dispatchJSEvent(AD_DISMISS);
				}
			}, new AppLovinAdClickListener() {
				@Override
				public void adClicked(AppLovinAd appLovinAd) {
					dispatchJSEvent(AD_CLICKED);
				}
			});
			return true;
		}

		return false;
	}

	// ---------------------------------
	// Dispatch event

	private static void dispatchJSEvent(final int code) {

		// Cocos2d-x runs its script engine on the GL thread, so the evaluation is posted there
		// rather than run on the SDK callback thread.
		PluginWrapper.runOnGLThread(new Runnable() {
			@Override
			public void run() {

				// For example, code 4 builds
				// cc.eventManager.dispatchCustomEvent("applovin_event",{code: 4}).
				String js = "cc.eventManager.dispatchCustomEvent(\"applovin_event\",{code: " + code + "});";
				Cocos2dxJavascriptJavaBridge.evalString(js);
			}
		});
	}
}
