/*
 * Fills each row from list_single with a name and, as its left compound drawable, the image
 * resource at the same index in imageIds.
 */
package com.gallavan.mynamelivewallpaper;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * The slide menu's rows: each app's icon beside its name.
 */
public class CustomList extends ArrayAdapter<String> {

	private final Integer[] imageIds;

	public CustomList(Activity context, String[] names, Integer[] imageIds) {
		super(context, R.layout.list_single, names);
		this.imageIds = imageIds;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		TextView row = (TextView) super.getView(position, view, parent);
		// imageIds needs an entry for every position in names, or a later row throws
		// ArrayIndexOutOfBoundsException.
		row.setCompoundDrawablesWithIntrinsicBounds(imageIds[position], 0, 0, 0);
		return row;
	}
}
