/*
 * Routes three home buttons to one click handler that builds an intent from the clicked view's id
 * and starts it.
 */
package com.gallavan.mynamelivewallpaper;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Home screen: sets the live wallpaper, or opens the names or the background screen.
 */
public class WallpaperSetting extends Default implements View.OnClickListener {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState, R.layout.wallpaper_setting);
		findViewById(R.id.btnSetWallpaper).setOnClickListener(this);
		findViewById(R.id.btnNames).setOnClickListener(this);
		findViewById(R.id.btnSetBackground).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		Intent i;
		switch (v.getId()) {
		// Opens the system live-wallpaper chooser, pointed at LiveWallpaperService.
		case R.id.btnSetWallpaper:
			i = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
			i.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
					new ComponentName(this, LiveWallpaperService.class));
			break;
		case R.id.btnNames:
			i = new Intent(this, AddImage.class);
			break;
		// Any other id lands here, btnSetBackground included, so a new button given this listener
		// would open GalleryActivity too.
		default:
			i = new Intent(this, GalleryActivity.class);
		}
		startActivity(i);
	}
}
