package com.gallavan.mynamelivewallpaper.pref;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Keeps objects as JSON in a SharedPreferences file of its own. putObject queues a value until
 * commit.
 */
public class ComplexPreferences {

	private static final Gson GSON = new Gson();
	private final SharedPreferences preferences;
	private final SharedPreferences.Editor editor;

	public ComplexPreferences(Context context, String name) {
		preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		editor = preferences.edit();
	}

	public void putObject(String key, Object object) {
		editor.putString(key, GSON.toJson(object));
	}

	public void commit() {
		editor.commit();
	}

	/**
	 * Null when nothing is stored under the key.
	 */
	public <T> T getObject(String key, Class<T> type) {
		return GSON.fromJson(preferences.getString(key, null), type);
	}
}
