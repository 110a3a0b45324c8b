/*
 * Drives the game end to end in Robolectric and prints the state that the SDK stubs record instead
 * of asserting it. A run shows which wrappers started, which alarms became notifications, which ad
 * events reached the scripts, and how the player record is stored and cleared.
 */
package com.mg.studio.fishy;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.view.ViewGroup;

import com.chartboost.sdk.Chartboost;
import com.facebook.AppEventsLogger;
import com.google.android.gms.common.api.GoogleApiClient;
import com.mg.cc2d.MgActivity;
import com.mg.studio.AppLoving;
import com.mg.tamias.PlayerInfo;
import com.mg.tamias.RMSConnection;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * Not a test: launches the game in Robolectric, makes the scripts' calls and prints what comes
 * back. Run with: mvn -q test -Dtest=FishyStart
 */
@RunWith(RobolectricTestRunner.class)
public class FishyStart {
	/**
	 * Puts a space after each part, so every line ends with one; null parts print as null.
	 */
	private static void print(Object... parts) {
		StringBuilder line = new StringBuilder();
		for (Object part : parts) line.append(part).append(' ');
		System.out.println(line);
	}

	@Test
	public void start() {
		FishyActivity activity = Robolectric.buildActivity(FishyActivity.class).setup().get();
		print("Game view:", ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
		print("Chartboost:", Chartboost.appId, Chartboost.appSignature, Chartboost.calls);
		print("Facebook app id:", AppEventsLogger.appId, "; Play Games connected:", GoogleApiClient.connected);

		print("ALARM_3 scheduled:", MgActivity.scheduleNotification("ALARM_3", 60, "Your lives are full!"));
		print("ALARM_7 scheduled:", MgActivity.scheduleNotification("ALARM_7", 3600, "The shark is back."));
		// WHALE has no AlarmInfo, so it prints false and schedules nothing.
		print("WHALE scheduled:", MgActivity.scheduleNotification("WHALE", 60, "Never shown."));
		ShadowAlarmManager alarms = shadowOf(activity.getSystemService(AlarmManager.class));
		// Firing every alarm at once skips their 60 and 3600 second delays; the idle then delivers
		// the broadcasts so that the notifications get posted.
		for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) alarms.fireAlarm(alarm);
		shadowOf(Looper.getMainLooper()).idle();
		for (StatusBarNotification posted : activity.getSystemService(NotificationManager.class).getActiveNotifications()) {
			Notification n = posted.getNotification();
			print("Notification", posted.getId(), n.extras.get(Notification.EXTRA_TITLE), n.extras.get(Notification.EXTRA_TEXT));
		}

		print("isReady():", AppLoving.isReady(), "; showAd():", AppLoving.showAd());
		AppLoving.load();
		shadowOf(Looper.getMainLooper()).idle();
		// The second show() prints false because the first one used up the single loaded ad.
		print("show():", AppLoving.show(), "; show() again:", AppLoving.show());
		shadowOf(Looper.getMainLooper()).idle();
		print("Scripts run:", Cocos2dxJavascriptJavaBridge.scripts);

		// Opens the store before the player record calls, in the same order that PlayerInfoTest
		// uses.
		RMSConnection.initPref("fishy");
		PlayerInfo.savePlayerInfo("{\"activePlayerId\":\"nemo\",\"life\":3,\"gold\":250}");
		print("readPlayerInfo(5):", PlayerInfo.readPlayerInfo(5), "; stored:", RMSConnection.checkNameRS("playerinfor"));
		PlayerInfo.removePlayerInfo();
		// After removal, readPlayerInfo(5) gives the default record, which PlayerInfoTest shows
		// has life 5 and recoveryLife 0.
		print("removed, readPlayerInfo(5):", PlayerInfo.readPlayerInfo(5));
	}
}
