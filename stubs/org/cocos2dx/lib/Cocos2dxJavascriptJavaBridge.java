// Stand-in for cocos2d-x's script bridge: it keeps each script that it is given, in order.
package org.cocos2dx.lib;

import java.util.ArrayList;
import java.util.List;

public class Cocos2dxJavascriptJavaBridge {
	public static final List<String> scripts = new ArrayList<String>();

	public static void evalString(String value) {
		scripts.add(value);
	}
}
