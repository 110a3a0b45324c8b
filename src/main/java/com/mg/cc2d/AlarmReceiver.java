/*
 * Turns an alarm broadcast into a posted notification: MgActivity.scheduleNotification packs the
 * message, icon resources and id into the intent extras under the keys below, and onReceive reads
 * them back. The id serves as both the notification id and the request code of the launch
 * PendingIntent, so a later alarm with the same id replaces the notification already shown.
 */
package com.mg.cc2d;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

/**
 * Posts the notification of an alarm that MgActivity scheduled. A tap on it opens the game.
 */
public class AlarmReceiver extends BroadcastReceiver {
	static final String MESSAGE = "message";
	static final String SMALL_ICON = "smallIcon";
	static final String LARGE_ICON = "largeIcon";
	static final String ID = "id";
	private static final String CHANNEL = "alarms";

	@Override
	public void onReceive(Context context, Intent intent) {
		int id = intent.getIntExtra(ID, 0);
		CharSequence appName = context.getApplicationInfo().loadLabel(context.getPackageManager());
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

		Notification.Builder builder = new Notification.Builder(context)
				.setSmallIcon(intent.getIntExtra(SMALL_ICON, 0))
				.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), intent.getIntExtra(LARGE_ICON, 0)))
				.setContentTitle(appName)
				.setContentText(intent.getStringExtra(MESSAGE))
				.setContentIntent(PendingIntent.getActivity(context, id, launch, PendingIntent.FLAG_IMMUTABLE));
		// From API 26 a notification without a channel is not shown, so the channel is created on
		// every alarm; creating it again with the same id is allowed.
		if (Build.VERSION.SDK_INT >= 26) {
			manager.createNotificationChannel(new NotificationChannel(CHANNEL, appName, NotificationManager.IMPORTANCE_DEFAULT));
			builder.setChannelId(CHANNEL);
		}
		manager.notify(id, builder.build());
	}
}
