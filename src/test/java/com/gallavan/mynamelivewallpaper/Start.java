/*
 * Prints, instead of checking, what the app shows under Robolectric. It prints the short class
 * name of the screen the launched SlapScreen starts, then the text of every TextView under that
 * screen's llContainer. It then prints each child of the wallpaper scene after one simulated
 * second. Texts are labelled with the mode of the service field they match, and other children
 * with their class name.
 */
package com.gallavan.mynamelivewallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.andengine.entity.Entity;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start in Robolectric, its host here. Left out of the test run; it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.gallavan.mynamelivewallpaper");
		Activity splash = Robolectric.buildActivity(SlapScreen.class, launcher).setup().get();
		Intent next = shadowOf(splash).getNextStartedActivity();
		System.out.println("== " + next.getComponent().getShortClassName());
		// The home screen is built from the splash's own next intent.
		print(Robolectric.buildActivity(WallpaperSetting.class, next).setup().get().findViewById(R.id.llContainer));

		LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
		// One frame of 1,000,000,000 ns: a full second of motion.
		service.getEngine().onUpdate(1_000_000_000L);
		System.out.println("== wallpaper scene after one second");
		Entity scene = service.getEngine().getScene();
		for (int i = 0; i < scene.getChildCount(); i++) {
			Entity e = scene.getChildByIndex(i);
			// Children are matched by identity against the service's fields, so a text whose mode
			// is off, and is null, never matches.
			String mode = e == service.center ? "Center" : e == service.lrCorner ? "LRcorner"
					: e == service.foursideTravel ? "FoursideTravel" : e == service.rotate ? "Rotate" : null;
			System.out.println(mode == null ? e.getClass().getSimpleName() : String.format("%s: %s, colour %X, %s, at %.0f,%.0f turned %.0f",
					mode, ((Text) e).getText(), ((Text) e).getFont().getColor(), ((Text) e).getFont().getAssetPath(), e.getX(), e.getY(), e.getRotation()));
		}
	}

	private static void print(View view) {
		// Depth-first: a view's own text prints before its children's.
		if (view instanceof TextView) {
			System.out.println(((TextView) view).getText());
		}
		// The instanceof test in the condition makes leaf views loop zero times.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			print(((ViewGroup) view).getChildAt(i));
		}
	}
}
