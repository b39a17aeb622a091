/*
 * Reads and writes string settings in one private preferences file named "oasis". It always
 * reaches that file through MyApplication's instance, which must therefore exist before any call.
 */
package com.lorsatia.app.oasis.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorsatia.app.oasis.base.MyApplication;

/**
 * The app's stored settings; a key never stored reads as null.
 */
public class AppPreferences {

	/**
	 * Each call looks the file up again rather than caching it, so it depends on
	 * MyApplication.getInstance() returning a live context.
	 */
	private static SharedPreferences preferences() {
		return MyApplication.getInstance().getSharedPreferences("oasis", Context.MODE_PRIVATE);
	}

	public static String getString(String key) {
		return preferences().getString(key, null);
	}

	/**
	 * get, getPreference and getValue all give the same result as getString.
	 */
	public static String get(String key) { return getString(key); }
	public static String getPreference(String key) { return getString(key); }
	public static String getValue(String key) { return getString(key); }

	/**
	 * commit writes synchronously, so the value is on disk when the call returns; putting a null
	 * value removes the key.
	 */
	public static void putString(String key, String value) {
		preferences().edit().putString(key, value).commit();
	}

	public static void put(String key, String value) { putString(key, value); }
	public static void setPreference(String key, String value) { putString(key, value); }
}
