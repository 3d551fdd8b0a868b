// AndEngine stand-in.
package org.andengine.opengl.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import org.andengine.opengl.texture.TextureManager;

public class FontFactory {

	public static Font createFromAsset(FontManager fontManager, TextureManager textureManager, int textureWidth,
			int textureHeight, AssetManager assetManager, String assetPath, float size, boolean antiAlias, int color) {
		// Ignores texture size, managers and antiAlias, and builds no glyph texture.
		return new Font(assetPath, Typeface.createFromAsset(assetManager, assetPath), size, color);
	}
}
