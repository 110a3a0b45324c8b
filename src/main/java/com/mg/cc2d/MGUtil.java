package com.mg.cc2d;

import org.cocos2dx.lib.Cocos2dxActivity;

public class MGUtil {
	/**
	 * The running app's package name.
	 */
	public static String getAppPackageName() {
		return Cocos2dxActivity.getContext().getPackageName();
	}
}
