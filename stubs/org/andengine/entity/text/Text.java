// AndEngine stand-in: it draws nothing; a text measures itself as Android would draw it.
package org.andengine.entity.text;

import android.graphics.Paint;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Entity {

	private final Font font;
	private final CharSequence text;

	public Text(float x, float y, Font font, CharSequence text, VertexBufferObjectManager vertexBufferObjectManager) {
		setPosition(x, y);
		this.font = font;
		this.text = text;
		Paint paint = new Paint();
		paint.setTypeface(font.getTypeface());
		paint.setTextSize(font.getSize());
		// Width comes from Android's Paint rather than AndEngine's glyph layout.
		width = paint.measureText(text.toString());
		height = font.getSize();
	}

	public Font getFont() {
		return font;
	}

	public CharSequence getText() {
		return text;
	}
}
