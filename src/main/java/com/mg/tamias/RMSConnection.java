/*
 * Keeps named byte records as Base64 text in one private SharedPreferences file, which initPref
 * opens using the activity's context.
 */
package com.mg.tamias;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.mg.studio.fishy.FishyActivity;

public class RMSConnection {
	static Context ctx;
	static SharedPreferences shared;
	
	/**
	 * Must run before any other method, because they all use shared.
	 */
	public static void initPref(String name) {
		ctx = FishyActivity.getContext();
		shared = ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
	}
	
	public static byte[] readData(String nameRS){
		byte[] result = null;
		// A missing key gives null, and callers treat null as "no record".
		String str = shared.getString(nameRS, null);
		if (str != null) {
			result = Base64.decode(str, Base64.DEFAULT);
		}
		return result;
	}
	
	public static void writeData(String nameRS,byte[] dataArray,int offset, int numBytes){
		SharedPreferences.Editor editor = shared.edit();
		// Only numBytes bytes, starting at offset in dataArray, are encoded.
		String dataStr = Base64.encodeToString(dataArray, offset, numBytes, Base64.DEFAULT);
		
		editor.putString(nameRS, dataStr);
		// commit writes synchronously, so the value is stored by the time this method returns.
		editor.commit();
	}
	
	public static boolean checkNameRS(String nameRS){		
		return shared.contains(nameRS);		
	}
	
	public static void removeRS(String nameRS){
		SharedPreferences.Editor editor = shared.edit();
		editor.remove(nameRS);
		editor.commit();
	}
}
