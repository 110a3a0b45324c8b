// Stand-in for the Play Games client: it only keeps whether it is connected.
package com.google.android.gms.common.api;

public class GoogleApiClient {
	public static boolean connected;

	public void connect() {
		connected = true;
	}

	public void disconnect() {
		connected = false;
	}
}
