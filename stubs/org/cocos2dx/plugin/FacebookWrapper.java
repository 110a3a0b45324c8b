// Stand-in for cocos2d-x's Facebook plugin: it keeps what its three calls get.
package org.cocos2dx.plugin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class FacebookWrapper {
	public static Activity activity;
	public static int requestCode;
	public static Bundle savedState;

	public static void onCreate(Activity a) {
		activity = a;
	}

	public static void onAcitivityResult(int request, int result, Intent data) {
		requestCode = request;
	}

	public static void onSaveInstanceState(Bundle outState) {
		savedState = outState;
	}
}
