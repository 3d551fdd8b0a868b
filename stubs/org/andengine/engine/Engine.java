// AndEngine stand-in: it draws nothing and keeps what is set on it.
package org.andengine.engine;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import java.util.ArrayList;
import java.util.List;

public class Engine {

	private final TextureManager textureManager = new TextureManager();
	private final FontManager fontManager = new FontManager();
	private final VertexBufferObjectManager vertexBufferObjectManager = new VertexBufferObjectManager();
	private final List<IUpdateHandler> updateHandlers = new ArrayList<>();
	private Scene scene;

	/**
	 * Ignores its options, unlike AndEngine.
	 */
	public Engine(EngineOptions engineOptions) {
	}

	public TextureManager getTextureManager() {
		return textureManager;
	}

	public FontManager getFontManager() {
		return fontManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return vertexBufferObjectManager;
	}

	public Scene getScene() {
		return scene;
	}

	public void setScene(Scene scene) {
		this.scene = scene;
	}

	public void registerUpdateHandler(IUpdateHandler updateHandler) {
		updateHandlers.add(updateHandler);
	}

	/**
	 * One frame: the update handlers get the time elapsed since the last.
	 */
	public void onUpdate(long nanosecondsElapsed) {
		// Only registered handlers run; AndEngine's Engine also updates the scene and camera each
		// frame.
		for (IUpdateHandler updateHandler : updateHandlers) {
			updateHandler.onUpdate(nanosecondsElapsed / 1e9f);
		}
	}
}
