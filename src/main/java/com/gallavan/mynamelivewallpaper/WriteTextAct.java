/*
 * Loads the FontDetails stored under the intent's key from the shared ComplexPreferences and shows
 * its text for editing. On save it writes the text back and signals the wallpaper through ISUPDATE
 * in the default preferences.
 */
package com.gallavan.mynamelivewallpaper;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.gallavan.mynamelivewallpaper.pref.ComplexPreferences;
import com.gallavan.mynamelivewallpaper.pref.ObjectPreference;

/**
 * Edits the name stored under the "key" extra. Without a stored name it closes at once.
 */
public class WriteTextAct extends Activity implements View.OnClickListener {

	private ComplexPreferences complexPreferences;
	private FontDetails fontDetails;
	private String key;
	private EditText etName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		key = getIntent().getStringExtra("key");
		complexPreferences = ((ObjectPreference) getApplication()).getComplexPreference();
		fontDetails = complexPreferences.getObject(key, FontDetails.class);
		if (fontDetails == null) {
			finish();
			// Returning here leaves the layout unset and etName null, but then no button exists
			// that could reach onClick.
			return;
		}
		setContentView(R.layout.write_text);
		etName = (EditText) findViewById(R.id.etName);
		etName.setText(fontDetails.text);
		findViewById(R.id.btnSave).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Input is trimmed, so spaces alone count as empty and saved names carry no outer spaces.
		String name = etName.getText().toString().trim();
		if (name.isEmpty()) {
			Toast.makeText(this, "Please enter a name", Toast.LENGTH_SHORT).show();
			return;
		}
		// Only the text changes; colour, size and font path keep their stored values.
		fontDetails.text = name;
		// putObject only queues the JSON. Committing before ISUPDATE is raised means the
		// wallpaper's rebuild reads the new text.
		complexPreferences.putObject(key, fontDetails);
		complexPreferences.commit();
		// The wallpaper builds its texts again on its next frame.
		PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("ISUPDATE", true).commit();
		finish();
	}
}
