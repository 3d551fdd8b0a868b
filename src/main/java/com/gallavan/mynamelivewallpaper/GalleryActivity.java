/*
 * Lets the user pick one of eleven bundled backgrounds from a gallery strip and save it as a JPEG.
 * Selecting an item stores its index in currSelection, shows it in imgMain and redraws the gallery
 * so only that item is highlighted. The button turns the selected drawable into a bitmap, resizes
 * it to the screen and writes it as TempC/appbg1.jpg on external storage, the same file SlapScreen
 * writes on first launch. An interstitial ad is requested on create and shown once it loads.
 */
package com.gallavan.mynamelivewallpaper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class GalleryActivity  extends Activity implements  AdapterView.OnItemSelectedListener, android.view.View.OnClickListener
{

	Gallery gallery;
	GalleryAdapter galleryAdapter;
	int currSelection;
	ImageView imgMain;
	Button btnSetBackground;

	/**
	 * Gallery positions 0 to 10 map straight to these indices; for example position 2 shows bg3.
	 */
	private int[] appsBg = { 
			R.drawable.bg1, 
			R.drawable.bg2,
			R.drawable.bg3,
			R.drawable.bg4,
			R.drawable.bg5,
			R.drawable.bg6,
			R.drawable.bg7, 
			R.drawable.bg8, 
			R.drawable.bg9, 
			R.drawable.bg10, 
			R.drawable.bg11 
			};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gallery_layout);
		// bindView must run before init and addListener, which both use the gallery found there.
		bindView();
		init();
		addListener();
		loadAd();
	}
	
private void loadAd(){
		
		  try{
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
	}
	
	public void bindView() {
		gallery = (Gallery) findViewById(R.id.gallery);
		imgMain = (ImageView) findViewById(R.id.switcher);
	}

	public void init() {
		galleryAdapter = new GalleryAdapter(GalleryActivity.this);
		gallery.setAdapter(galleryAdapter);

	}

	public void addListener() {
		gallery.setOnItemSelectedListener(this);
		// The listener is set first; currSelection also starts at 0, so pressing the button
		// without choosing anything saves bg1.
		gallery.setSelection(0);
		findViewById(R.id.btnBackground).setOnClickListener(this);
	}
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// The position is read back from the gallery rather than taken from the argument. It also drives
		// the highlight in getView.
		currSelection = gallery.getSelectedItemPosition();
		imgMain.setImageResource(appsBg[currSelection]);
		// Sends each visible item through getView again so the highlight moves to the new
		// selection.
		galleryAdapter.notifyDataSetChanged();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {


	}
	private class GalleryAdapter extends BaseAdapter {
		public GalleryAdapter(Context context) {	
		}
		public int getCount() {
			return appsBg.length;
		}

		public Object getItem(int position) {
			return appsBg[position];
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;

			// A new view gets its image only when it is inflated; a recycled view reuses the
			// holder stored in its tag.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = getLayoutInflater().inflate(
						R.layout.gallery_item, null);
				holder.imgCheck = (ImageView) convertView
						.findViewById(R.id.imgGalleryItem);
				convertView.setTag(holder);
	
				
				holder.imgCheck.setImageResource(appsBg[position]);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// The background is set on every call because a recycled view may carry the previous
			// item's highlight; 0 clears it to transparent.
			if (currSelection == position) {
				holder.imgCheck.setBackgroundColor(getResources().getColor(R.color.AliceBlue)); 
			} else {
				holder.imgCheck.setBackgroundColor(0);
			}

			return convertView;
		}
	}


	static class ViewHolder {
		ImageView imgCheck;

	}

	@Override
	public void onClick(View v) {
		// Utility converts the selected drawable to a bitmap before it is saved.
		SaveBG(Utility.getAppsBg(appsBg[currSelection], GalleryActivity.this));
	}

	
	
	void SaveBG(Bitmap bitmap) {
        WindowManager wm =(WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();	
		
		// Resized to the default display, passing its height then its width, to get a full-screen
		// image.
		Bitmap photo = Utility.getResizedBitmap(bitmap, display.getHeight(), display.getWidth());
		File filepath = Environment.getExternalStorageDirectory();

		File dir = new File(filepath.getAbsolutePath() + "/TempC/");
		// Creates TempC if needed; an existing appbg1.jpg is overwritten.
		dir.mkdirs();

		File file = new File(dir,"appbg1.jpg");
		try (OutputStream output = new FileOutputStream(file)) {

			// compress returns false on failure, and throwing sends that case to the same failure
			// toast; the try block closes the stream either way.
			if (!photo.compress(Bitmap.CompressFormat.JPEG, 100, output)) throw new Exception();

			output.flush();
			Toast.makeText(getApplicationContext(), "Background Set Successfully !", Toast.LENGTH_SHORT).show();
			
		} catch (Exception e) {
			// Any failure while writing, such as missing storage access or a full disk, only shows this toast.
			Toast.makeText(getApplicationContext(), "Background Not Set Successfully !", Toast.LENGTH_SHORT).show();
			
		}
		
	}
	
	
}
