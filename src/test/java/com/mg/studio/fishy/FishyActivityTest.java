/*
 * Robolectric tests that launch FishyActivity and check, through static fields that the SDK stubs
 * record, that the wrappers start, follow the lifecycle and report back. Those fields are static
 * and can carry over between tests. So tests that count calls first clear Chartboost.calls or
 * Cocos2dxJavascriptJavaBridge.scripts, and the AppLovin test puts the saved SDK context back when
 * it is done.
 */
package com.mg.studio.fishy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.chartboost.sdk.Chartboost;
import com.facebook.AppEventsLogger;
import com.google.android.gms.common.api.GoogleApiClient;
import com.mg.cc2d.MgActivity;
import com.mg.studio.AppLoving;

import java.util.Arrays;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.cocos2dx.plugin.FacebookWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class FishyActivityTest {
	/**
	 * setup() drives create, start, postCreate, resume and visible, so the returned activity is
	 * already resumed.
	 */
	private static FishyActivity launch() {
		return Robolectric.buildActivity(FishyActivity.class).setup().get();
	}

	@Test
	public void startShowsTheGameViewAndStartsTheWrappers() {
		FishyActivity activity = launch();
		assertTrue(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertSame(activity, FacebookWrapper.activity);
		assertEquals("YOUR_CHARTBOOST_APP_ID", Chartboost.appId);
		assertEquals("YOUR_CHARTBOOST_APP_SIGNATURE", Chartboost.appSignature);
		assertNotNull(AppLovinSdk.context);
		// The SDK stays with the first activity.
		assertNotSame(launch(), AppLovinSdk.context);
	}

	@Test
	public void lifecycleReachesTheWrappers() {
		// Cleared first so that the list holds only this activity's calls, which the last
		// assertion compares in full.
		Chartboost.calls.clear();
		ActivityController<FishyActivity> game = Robolectric.buildActivity(FishyActivity.class).setup();
		assertTrue(GoogleApiClient.connected);
		// Reset so that the check after pause and resume proves those calls activated app events
		// with the Facebook app id resource.
		AppEventsLogger.appId = null;
		game.pause().resume();
		assertEquals(game.get().getString(R.string.fishy_fb_app_id), AppEventsLogger.appId);

		Bundle state = new Bundle();
		game.saveInstanceState(state);
		assertSame(state, FacebookWrapper.savedState);
		// The stub keeps only the request code, so the 7 passed here is what the assertion reads.
		game.get().onActivityResult(7, Activity.RESULT_OK, null);
		assertEquals(7, FacebookWrapper.requestCode);

		game.pause().stop().destroy();
		assertFalse(GoogleApiClient.connected);
		// setup() gave create, start and resume, then come the pause and resume from above, then
		// the final pause, stop and destroy.
		assertEquals(Arrays.asList("create", "start", "resume", "pause", "resume", "pause", "stop", "destroy"), Chartboost.calls);
	}

	@Test
	public void backFallsThroughWhenChartboostDidNotHandleIt() {
		FishyActivity activity = launch();
		Chartboost.calls.clear();
		// The stub answers false, so the activity must fall through to the default back handling,
		// which finishes it.
		activity.onBackPressed();
		assertEquals(Arrays.asList("back"), Chartboost.calls);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void alarmPostsItsNotification() {
		FishyActivity activity = launch();
		ShadowAlarmManager alarms = shadowOf(activity.getSystemService(AlarmManager.class));
		// WHALE names no AlarmInfo, so nothing is scheduled and false comes back.
		assertFalse(MgActivity.scheduleNotification("WHALE", 60, "Never shown"));
		assertTrue(alarms.getScheduledAlarms().isEmpty());

		// Both calls use the same action and request code with FLAG_UPDATE_CURRENT, so the second
		// replaces the first alarm and its message, which leaves one alarm.
		assertTrue(MgActivity.scheduleNotification("ALARM_3", 60, "Replaced"));
		assertTrue(MgActivity.scheduleNotification("ALARM_3", 60, "Lives are full"));
		assertEquals(1, alarms.getScheduledAlarms().size());
		alarms.fireAlarm(alarms.getScheduledAlarms().get(0));
		// The broadcast is delivered on the main looper, which must be idled before the
		// notification exists.
		shadowOf(Looper.getMainLooper()).idle();

		// 103 is the id the activity gives ALARM_3; the content intent must open FishyActivity.
		Notification n = shadowOf(activity.getSystemService(NotificationManager.class)).getNotification(103);
		assertEquals("Lives are full", n.extras.getString(Notification.EXTRA_TEXT));
		assertEquals(FishyActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void interstitialShowsOnlyWhenReady() {
		// Two launches: the ad must show on the latest activity even though the SDK keeps the
		// first one's context.
		launch();
		FishyActivity activity = launch();
		assertTrue(AppLoving.showAd());
		assertSame(activity, AppLovinInterstitialAd.shownOn);
		Context sdk = AppLovinSdk.context;
		// With the SDK context cleared, the stub reports no ad ready, so isReady and showAd must
		// both be false.
		AppLovinSdk.context = null;
		assertFalse(AppLoving.isReady() || AppLoving.showAd());
		AppLovinSdk.context = sdk;
	}

	@Test
	public void rewardedAdSendsItsEventsOncePerLoad() {
		launch();
		Cocos2dxJavascriptJavaBridge.scripts.clear();
		AppLoving.load();
		shadowOf(Looper.getMainLooper()).idle();
		// After one load, the stub's ad is gone once it is shown. The second show therefore
		// returns false and adds no event, which leaves the three scripts with codes 1, 2 and 4 in
		// that order.
		assertTrue(AppLoving.show());
		assertFalse(AppLoving.show());
		shadowOf(Looper.getMainLooper()).idle();
		String event = "cc.eventManager.dispatchCustomEvent(\"applovin_event\",{code: %d});";
		assertEquals(Arrays.asList(String.format(event, 1), String.format(event, 2), String.format(event, 4)), Cocos2dxJavascriptJavaBridge.scripts);
	}
}
