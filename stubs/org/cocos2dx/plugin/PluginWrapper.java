// Stand-in for cocos2d-x's plugin threads: both post to the main looper, as there is no GL thread.
package org.cocos2dx.plugin;

import android.os.Handler;
import android.os.Looper;

public class PluginWrapper {
	public static void runOnMainThread(Runnable r) {
		new Handler(Looper.getMainLooper()).post(r);
	}

	public static void runOnGLThread(Runnable r) {
		runOnMainThread(r);
	}
}
