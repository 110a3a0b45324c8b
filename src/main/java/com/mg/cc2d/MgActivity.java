package com.mg.cc2d;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.mg.cc2d.google.gms.GoogleGameWrapper;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Base of the game's activity: opens the Google games connection and schedules the notifications
 * that the scripts ask for.
 */
public abstract class MgActivity extends Cocos2dxActivity {

	/**
	 * The notification that actionId names, or null when it names none.
	 */
	public abstract AlarmInfo getAlarmInfo(String actionId);

	@Override
	protected void onStart() {
		super.onStart();
		GoogleGameWrapper.onStart();
	}

	/**
	 * Called by the scripts: shows message after delay seconds. Scheduling the same actionId again
	 * replaces the earlier alarm. An unknown actionId schedules nothing and returns false.
	 */
	public static boolean scheduleNotification(String actionId, int delay, String message) {
		Context context = getContext();
		AlarmInfo info = ((MgActivity) context).getAlarmInfo(actionId);
		if (info == null) return false;

		Intent intent = new Intent(context, AlarmReceiver.class);
		intent.setAction(info.action);
		intent.putExtra(AlarmReceiver.MESSAGE, message);
		intent.putExtra(AlarmReceiver.SMALL_ICON, info.smallIcon);
		intent.putExtra(AlarmReceiver.LARGE_ICON, info.largeIcon);
		intent.putExtra(AlarmReceiver.ID, info.id);

		PendingIntent pending = PendingIntent.getBroadcast(context, info.id, intent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		alarms.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delay * 1000L, pending);
		return true;
	}
}
