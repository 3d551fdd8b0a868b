// AndEngine stand-in.
package org.andengine.opengl.texture;

public class TextureOptions {

	/**
	 * Both constants carry no filter settings.
	 */
	public static final TextureOptions BILINEAR = new TextureOptions();
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
