// AndEngine stand-in.
package org.andengine.opengl.texture.atlas.bitmap.source;

import java.io.File;

public class FileBitmapTextureAtlasSource {

	public final File file;

	private FileBitmapTextureAtlasSource(File file) {
		this.file = file;
	}

	/**
	 * Reads no image size here.
	 */
	public static FileBitmapTextureAtlasSource create(File file) {
		return new FileBitmapTextureAtlasSource(file);
	}
}
