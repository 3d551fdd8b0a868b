/*
 * Base activity that adds a slide-out menu listing other apps; picking an entry opens its store
 * page. Names, icons and package names are parallel arrays, so an entry at one index must sit at
 * the same index in all three.
 */
package com.gallavan.mynamelivewallpaper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import net.simonvt.widget.MenuDrawerManager;

public class SlideMenuActivity extends Activity{

	/**
	 * Static, set to the most recently created instance.
	 */
	public static Activity activity;
	public MenuDrawerManager menuDrawer;
	
	ListView list;
	String[] app_name = { 
			"Hanuman Chalisha",
			"Air Call Answer", 
			"Flash on Call and SMS", 
			"My 3D Photo Wallpaper", 
			"Neon Glow Paint",
			};
	Integer[] imageId = {
			R.drawable.hanuman_chalisa_icon,
			R.drawable.aircallanswer_icon,
			R.drawable.flashoncallandsms_icon,
			R.drawable.myphotowallpaper_icon,
			R.drawable.neonglowpaint_icon
	};
	String[] app_package_name = { 
			"com.gallavan.hanumanchalisa",
			"com.gallavan.aircallanswer",
			"com.gallavan.flashoncallandsms", 
			"com.gallavan.my3dphotowallpaper",
			"com.gallavan.neonglowpaint",
			
			};
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before any setContentView; Default calls setContentView only after this
		// onCreate returns.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		activity=this;
		menuDrawer=new MenuDrawerManager(activity, 1);
		menuDrawer.setMenuView(R.layout.menu_list);
		CustomList adapter = new CustomList(SlideMenuActivity.this, app_name,imageId);
		list = (ListView)findViewById(R.id.list);
	    list.setAdapter(adapter);
	    list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				Intent intentR = new Intent(Intent.ACTION_VIEW);
				// Position 1, for example, opens the store page for the second entry in
				// app_package_name.
				intentR.setData(Uri.parse("market://details?id="+ app_package_name[position]));
				startActivity(intentR);
			}
		});
	}
}
