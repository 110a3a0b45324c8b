// Stand-in for AppLovin's rewarded ad: a preload always fills it with a blank ad, ready until shown.
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;

public class AppLovinIncentivizedInterstitial {
	private AppLovinAd ad;

	public static AppLovinIncentivizedInterstitial create(Context context) {
		return new AppLovinIncentivizedInterstitial();
	}

	/**
	 * Always succeeds at once, whereas AppLovin loads over the network and may call
	 * failedToReceiveAd.
	 */
	public void preload(AppLovinAdLoadListener listener) {
		ad = new AppLovinAd();
		listener.adReceived(ad);
	}

	public boolean isAdReadyToDisplay() {
		return ad != null;
	}

	public void show(Context context, Object rewardListener, Object videoListener,
			AppLovinAdDisplayListener displayListener, AppLovinAdClickListener clickListener) {
		displayListener.adDisplayed(ad);
		displayListener.adHidden(ad);
		ad = null;
	}
}
