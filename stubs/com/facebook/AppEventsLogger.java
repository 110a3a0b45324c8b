// Stand-in for Facebook's app events: it keeps the app id that it activated.
package com.facebook;

import android.content.Context;

public class AppEventsLogger {
	public static String appId;

	public static void activateApp(Context context, String applicationId) {
		appId = applicationId;
	}
}
