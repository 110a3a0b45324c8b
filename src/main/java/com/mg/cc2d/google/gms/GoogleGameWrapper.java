package com.mg.cc2d.google.gms;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * The Play Games connection: open while the game's activity is started.
 */
public class GoogleGameWrapper {
	private static GoogleApiClient client = new GoogleApiClient();

	public static void onStart() {
		client.connect();
	}

	public static void onStop() {
		client.disconnect();
	}
}
