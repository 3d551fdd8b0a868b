// AndEngine stand-in: it draws nothing; a region keeps the image it comes from.
package org.andengine.opengl.texture.region;

public class ITextureRegion {

	public final String source;

	public ITextureRegion(String source) {
		this.source = source;
	}
}
