package com.gallavan.mynamelivewallpaper.pref;

import android.app.Application;

/**
 * The application: it holds the one ComplexPreferences that the screens and the wallpaper share.
 */
public class ObjectPreference extends Application {

	private ComplexPreferences complexPreferences;

	@Override
	public void onCreate() {
		super.onCreate();
		complexPreferences = new ComplexPreferences(this, "fonts");
	}

	public ComplexPreferences getComplexPreference() {
		return complexPreferences;
	}
}
