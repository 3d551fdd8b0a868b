// AndEngine stand-in: it draws nothing; an asset region fails, as the engine's would, when its asset is missing.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;

import org.andengine.opengl.texture.atlas.bitmap.source.FileBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.ITextureRegion;

import java.io.IOException;

public class BitmapTextureAtlasTextureRegionFactory {

	private static String assetBasePath = "";

	public static void setAssetBasePath(String path) {
		assetBasePath = path;
	}

	public static ITextureRegion createFromAsset(BitmapTextureAtlas atlas, Context context, String path, int x, int y) {
		try {
			context.getAssets().open(assetBasePath + path).close();
		} catch (IOException e) {
			throw new IllegalArgumentException(e);
		}
		// The atlas, x and y are ignored, and the region records only the asset path.
		return new ITextureRegion(assetBasePath + path);
	}

	public static ITextureRegion createFromSource(BitmapTextureAtlas atlas, FileBitmapTextureAtlasSource source, int x,
			int y) {
		return new ITextureRegion(source.file.getPath());
	}
}
