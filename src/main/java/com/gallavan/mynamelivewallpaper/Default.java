/*
 * Base activity that places a subclass's layout inside a shared frame with a loader spinner: the
 * two-argument onCreate inflates the given layout into llContainer, and viewLoader shows the
 * spinner on top or removes it from layout.
 */
package com.gallavan.mynamelivewallpaper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class Default extends SlideMenuActivity {
	
	/**
	 * Static, so it holds the spinner of whichever Default activity last ran onCreate.
	 */
	public static ProgressBar pbLoader;

	public ImageView imgDrawer,imgAdd;
	TextView tvTitle;
	LinearLayout llContainer;
	
	public void onCreate(Bundle savedInstanceState, int layout) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.default_layout);
		llContainer = (LinearLayout) findViewById(R.id.llContainer);
		View view = LayoutInflater.from(this).inflate(layout, null);
		llContainer.addView(view);
	
		pbLoader=(ProgressBar)findViewById(R.id.pbLoader);
		
	}
	

	public void viewLoader(boolean value) {
		if (value) {
            pbLoader.setVisibility(View.VISIBLE);
            pbLoader.bringToFront();
		} else {
			pbLoader.setVisibility(View.GONE);
		}
	}

}
