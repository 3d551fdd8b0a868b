/*
 * Static helpers that scale or decode bitmaps, or set an asset font on a TextView found by id; the
 * two public setFont methods differ only in which font asset they apply.
 */
package com.gallavan.mynamelivewallpaper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.widget.TextView;

public class Utility {

	/**
	 * Takes height before width, then passes them to createScaledBitmap in its width-first order,
	 * with filtering on.
	 */
	public static Bitmap getResizedBitmap(Bitmap bitmap, int newHeight, int newWidth) {
		return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
	}

	public static Bitmap getAppsBg(int drawableId, Context context) {
		return BitmapFactory.decodeResource(context.getResources(), drawableId);
	}

	public static void setHeaderFont(Activity activity, int id) {
		setFont(activity, id, "fonts/15.ttf");
	}

	public static void setFont(Activity activity, int id) {
		setFont(activity, id, "fonts/11.ttf");
	}

	/**
	 * The view under id must be a TextView, or the cast fails.
	 */
	private static void setFont(Activity activity, int id, String fontPath) {
		((TextView) activity.findViewById(id)).setTypeface(Typeface.createFromAsset(activity.getAssets(), fontPath));
	}
}
