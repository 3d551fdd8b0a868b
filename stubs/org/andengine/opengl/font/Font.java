// AndEngine stand-in: it draws nothing; a font keeps its asset, typeface, size and colour.
package org.andengine.opengl.font;

import android.graphics.Typeface;

public class Font {

	private final String assetPath;
	private final Typeface typeface;
	private final float size;
	private final int color;

	Font(String assetPath, Typeface typeface, float size, int color) {
		this.assetPath = assetPath;
		this.typeface = typeface;
		this.size = size;
		this.color = color;
	}

	public String getAssetPath() {
		return assetPath;
	}

	public Typeface getTypeface() {
		return typeface;
	}

	public float getSize() {
		return size;
	}

	public int getColor() {
		return color;
	}

	public void load() {
	}
}
