// AndEngine stand-in: it draws nothing. Created, it runs the game lifecycle; a frame advances its Engine.
package org.andengine.extension.ui.livewallpaper;

import android.service.wallpaper.WallpaperService;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseLiveWallpaperService extends WallpaperService {

	public interface OnCreateResourcesCallback {
		void onCreateResourcesFinished();
	}

	public interface OnCreateSceneCallback {
		void onCreateSceneFinished(Scene scene);
	}

	public interface OnPopulateSceneCallback {
		void onPopulateSceneFinished();
	}

	public abstract EngineOptions onCreateEngineOptions();

	public abstract void onCreateResources(OnCreateResourcesCallback callback);

	public abstract void onCreateScene(OnCreateSceneCallback callback);

	public abstract void onPopulateScene(Scene scene, OnPopulateSceneCallback callback);

	private org.andengine.engine.Engine engine;

	@Override
	public void onCreate() {
		super.onCreate();
		engine = new org.andengine.engine.Engine(onCreateEngineOptions());
		// The whole game lifecycle runs here at creation, whereas AndEngine waits for its GL
		// surface.
		onCreateResources(() -> onCreateScene(scene -> {
			engine.setScene(scene);
			onPopulateScene(scene, () -> {
			});
		}));
	}

	@Override
	public Engine onCreateEngine() {
		// A plain wallpaper engine with no renderer, unlike AndEngine's GL one.
		return new Engine();
	}

	public org.andengine.engine.Engine getEngine() {
		return engine;
	}

	public TextureManager getTextureManager() {
		return engine.getTextureManager();
	}

	public FontManager getFontManager() {
		return engine.getFontManager();
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return engine.getVertexBufferObjectManager();
	}
}
