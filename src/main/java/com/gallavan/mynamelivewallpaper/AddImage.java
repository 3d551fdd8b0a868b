/*
 * Screen with four option rows: each row's toggle is saved to default shared preferences under
 * CENTER, LR, ALLSIDE or ROTATE, and tapping the row itself opens WriteTextAct with a "key" extra
 * of Center, LRcorner, FoursideTravel or Rotate. onCreate builds the layout through Default, binds
 * the views, restores the toggles from preferences, then requests an interstitial and a banner ad.
 * isFirstTimeLoad separates the restore pass in onCreate from later taps, which also set ISUPDATE.
 */
package com.gallavan.mynamelivewallpaper;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AddImage extends Default implements View.OnClickListener {
	
	// Variables
	
	private ToggleButton tbCenter,tbRotate1,tbRotate2,tbRotate3;
	/**
	 * True only while onCreate runs. The restoring setChecked calls at the end of addListener then
	 * save the toggle value without raising ISUPDATE. onResume clears it, so only later user taps
	 * raise ISUPDATE.
	 */
	private boolean isFirstTimeLoad;
	Uri  selectedImageUri;
	int requestCode=0;
	private SharedPreferences pref;
	SharedPreferences.Editor editor;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Default inflates add_img into its shared container, so the toggles and rows looked up
		// below exist only after this call.
		super.onCreate(savedInstanceState, R.layout.add_img);
		isFirstTimeLoad=true;
		// pref must exist before addListener, because both its restore calls and every toggle
		// listener read or write it.
		init();
		bindView();
		addListener();
		loadAd();
	}
	
	private void loadAd(){
	     try{
	     // Shown from onAdLoaded as soon as it finishes loading, so it appears over this screen
	     // with no user action; a failed load is ignored.
	     final InterstitialAd interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId(getString(R.string.admob_inter));
			AdRequest adRequest1 = new AdRequest.Builder().build();
			interstitial.loadAd(adRequest1);
			interstitial.setAdListener(new AdListener() {

				public void onAdLoaded() {
					if (interstitial != null) {
						if (interstitial.isLoaded()) {
							interstitial.show();
						}
					}
				}

				public void onAdFailedToLoad(int errorCode) {

				};
			});
	     }
	     catch(Exception e){
	     	e.printStackTrace();
	     }
	     // The banner request sits outside the try, so it is still made when the interstitial
	     // setup throws.
	     AdView adView = (AdView) this.findViewById(R.id.adView1);
	     AdRequest request = new AdRequest.Builder().build();
	     adView.loadAd(request);
		}

	@Override
	protected void onResume() {
		super.onResume();
		isFirstTimeLoad=false;
	}

	public void init() {

		pref = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());

	}

	private void bindView() {

		
		Utility.setHeaderFont(this, R.id.tvHeaderForAddImg);
		Utility.setFont(this, R.id.tvCenterImgForAddImg);
		Utility.setFont(this, R.id.tvRotate1ForAddImg);
		Utility.setFont(this, R.id.tvRotate2ForAddImg);
		Utility.setFont(this, R.id.tvRotate3ForAddImg);
		
		
		tbCenter=(ToggleButton)findViewById(R.id.tbCenterImgForAddImg);
		tbRotate1=(ToggleButton)findViewById(R.id.tbRotate1ImgForAddImg);
		tbRotate2=(ToggleButton)findViewById(R.id.tbRotate2ImgForAddImg);
		tbRotate3=(ToggleButton)findViewById(R.id.tbRotate3ImgForAddImg);
	
	}

	/**
	 * Listeners are attached before the stored values are restored, so restoring a value that
	 * differs from a button's current state runs its listener and writes the same value back.
	 */
	private void addListener() {

		findViewById(R.id.llCenterImgForAddImg).setOnClickListener(this);
		findViewById(R.id.llRotateImg1ForAddImg).setOnClickListener(this);
		findViewById(R.id.llRotateImg2ForAddImg).setOnClickListener(this);
		findViewById(R.id.llRotateImg3ForAddImg).setOnClickListener(this);
		tbCenter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// Each change takes a fresh editor into the shared field and commits it at once, so
			// every toggle change reaches storage synchronously.
			editor=pref.edit();
			editor.putBoolean("CENTER", isChecked);
				if(!isFirstTimeLoad){
				    editor.putBoolean("ISUPDATE", true);
				}
		      editor.commit();
			}
		});
		tbRotate1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			editor=pref.edit();
			editor.putBoolean("LR", isChecked);
				if(!isFirstTimeLoad){
			      editor.putBoolean("ISUPDATE", true);
				}
			editor.commit();
			}
		});
		tbRotate2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {	
			editor=pref.edit();
			editor.putBoolean("ALLSIDE", isChecked);
			if(!isFirstTimeLoad){
		       editor.putBoolean("ISUPDATE", true);
				}
				editor.commit();
			}
		});
		tbRotate3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			editor=pref.edit();
			editor.putBoolean("ROTATE", isChecked);
			if(!isFirstTimeLoad){
				    editor.putBoolean("ISUPDATE", true);
				}
				editor.commit();
			}
		});
		// A missing key reads as false; setChecked runs the listener only when it changes the
		// button's state, so a button that already matches writes nothing.
		tbCenter.setChecked(pref.getBoolean("CENTER", false));
		tbRotate1.setChecked(pref.getBoolean("LR", false));
		tbRotate2.setChecked(pref.getBoolean("ALLSIDE", false));
		tbRotate3.setChecked(pref.getBoolean("ROTATE", false));
	}

	@Override
	public void onClick(View v) {

		requestCode = 1;
		Intent i = new Intent(AddImage.this, WriteTextAct.class);
		// Only the four row layouts register this listener, so every click sets one key; for
		// example the first rotate row sends LRcorner.
		switch (v.getId()) {
		case R.id.llCenterImgForAddImg:
			i.putExtra("key", "Center");
			break;
		case R.id.llRotateImg1ForAddImg:
			i.putExtra("key", "LRcorner");
			break;

		case R.id.llRotateImg2ForAddImg:
			i.putExtra("key", "FoursideTravel");
			break;

		case R.id.llRotateImg3ForAddImg:
			i.putExtra("key", "Rotate");
			break;
		}
		startActivity(i);

	}
}
