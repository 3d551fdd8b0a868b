/*
 * Launch screen that seeds settings on the first run and then moves on to WallpaperSetting. While
 * IsFirstTime is missing or true, it stores all four toggles as on, the screen size, and four
 * default FontDetails under the same keys AddImage passes to WriteTextAct, then writes bg1 resized
 * to the screen as TempC/appbg1.jpg. IsFirstTime becomes false only after that file is written, so
 * a failed write repeats the whole setup on the next launch.
 */
package com.gallavan.mynamelivewallpaper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.gallavan.mynamelivewallpaper.pref.ComplexPreferences;
import com.gallavan.mynamelivewallpaper.pref.ObjectPreference;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class SlapScreen extends Activity {

	private ObjectPreference objectPreference;

	SharedPreferences.Editor editor;
	String folder = Environment.getExternalStorageDirectory().getAbsolutePath() + "/TempC";
	
	Display display;
	ProgressDialog pd;

	private SharedPreferences pref;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        WindowManager wm =(WindowManager) getSystemService(Context.WINDOW_SERVICE);
        display = wm.getDefaultDisplay();
		pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// One editor is shared: the puts below reach storage only when SaveBG commits it after a
		// successful write.
		editor=pref.edit();
		final File myDir = new File(folder);
		
		if(pref.getBoolean("IsFirstTime", true))
		{
			editor.putBoolean("CENTER", true);
			editor.putBoolean("LR", true);
			editor.putBoolean("ALLSIDE", true);
			editor.putBoolean("ROTATE", true);
			editor.putInt("WIDTH",display.getWidth());
			editor.putInt("HEIGHT",display.getHeight());
			// The cast requires the app's Application class to be an ObjectPreference.
			objectPreference=(ObjectPreference)getApplication();
			myDir.mkdirs();
			// Each default holds a color, a display text, size 48 and a font asset path.
			FontDetails fontRotate = new FontDetails(getResources().getColor(R.color.blue), "NAME 1", 48, "fonts/9.ttf");
			FontDetails fontCenter = new FontDetails(getResources().getColor(R.color.yellow), "NAME 2", 48, "fonts/11.ttf");
			FontDetails fontLRcorner = new FontDetails(getResources().getColor(R.color.DarkGreen), "NAME 3", 48, "fonts/13.ttf");
			FontDetails fontFoursideTravel = new FontDetails(getResources().getColor(R.color.Tomato), "NAME 4", 48, "fonts/15.ttf");
			ComplexPreferences complexPreferences=objectPreference.getComplexPreference();
			if(complexPreferences!=null)
			{
			complexPreferences.putObject("Center", fontCenter);
			complexPreferences.putObject("FoursideTravel", fontFoursideTravel);
			complexPreferences.putObject("LRcorner", fontLRcorner);
			complexPreferences.putObject("Rotate", fontRotate);
			
			complexPreferences.commit();
			
			SaveBG("appbg1.jpg");
			Intent i = new Intent(SlapScreen.this, WallpaperSetting.class);
			startActivity(i);
			finish();
		 }
		 else
			{
			// With no complex preferences nothing is committed and no other screen is started.
			Log.d("Pref", "Preference is null");
			}
		}
		else
		{
			Intent i = new Intent(SlapScreen.this, WallpaperSetting.class);
			startActivity(i);
			finish();
		}
	}
	void SaveBG(String name) {
		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg1);
		Bitmap photo = Utility.getResizedBitmap(bitmap, display.getHeight(), display.getWidth());
		File filepath = Environment.getExternalStorageDirectory();
		File dir = new File(filepath.getAbsolutePath() + "/TempC/");
		dir.mkdirs();

		File file = new File(dir,name);
		try (OutputStream output = new FileOutputStream(file)) {
			// A false result from compress becomes an exception, so IsFirstTime stays true and the
			// queued defaults are not committed.
			if (!photo.compress(Bitmap.CompressFormat.JPEG, 100, output)) throw new Exception();
			output.flush();
			editor.putBoolean("IsFirstTime", false);
			editor.commit();
		} catch (Exception e) {

			e.printStackTrace();
		}
	}
}
