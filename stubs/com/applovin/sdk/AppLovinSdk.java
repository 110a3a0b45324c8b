// Stand-in for the AppLovin SDK, a blank ad service: it keeps the context that initialised it.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
	public static Context context;

	public static void initializeSdk(Context c) {
		context = c;
	}
}
