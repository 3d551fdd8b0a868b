/*
 * Runs an AndEngine wallpaper whose camera and background match the stored WIDTH and HEIGHT, with
 * up to four configured texts and a weather effect on top. onCreateEngineOptions reads the default
 * preferences first, so pref is ready when onPopulateScene builds the scene and registers this
 * service as its own update handler. From then on, onUpdate rebuilds the scene whenever ISUPDATE
 * is set. It then places each moving text from the total time elapsed, so a text's place depends
 * only on time, not on how many frames ran.
 */
package com.gallavan.mynamelivewallpaper;

import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.PreferenceManager;

import com.gallavan.mynamelivewallpaper.pref.ObjectPreference;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.source.FileBitmapTextureAtlasSource;

import java.io.File;

/**
 * The live wallpaper. Each frame moves the texts as their modes say; ISUPDATE builds them again.
 */
public class LiveWallpaperService extends BaseLiveWallpaperService implements IUpdateHandler {

	// Pixels a second for the moving texts, degrees a second for the turning one.
	private static final float SPEED = 150, TURN = 90;

	private SharedPreferences pref;
	private int width, height;
	/**
	 * Total seconds since the handler was registered. populate leaves it alone, so rebuilt texts
	 * are placed back on their paths in the same frame.
	 */
	private float elapsed;
	private Scene scene;
	private IWeatherEffect weatherEffect;
	/**
	 * Each is null while its mode is off or nothing is stored under its key; the tests read these
	 * fields directly.
	 */
	Text center, lrCorner, foursideTravel, rotate;

	@Override
	public EngineOptions onCreateEngineOptions() {
		pref = PreferenceManager.getDefaultSharedPreferences(this);
		width = pref.getInt("WIDTH", 480);
		height = pref.getInt("HEIGHT", 800);
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(),
				new Camera(0, 0, width, height));
	}

	@Override
	public void onCreateResources(OnCreateResourcesCallback callback) {
		AssetData.load(this, getTextureManager(), getAssets(), getVertexBufferObjectManager());
		callback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback callback) {
		scene = new Scene();
		weatherEffect = new RainEffect();
		callback.onCreateSceneFinished(scene);
	}

	@Override
	public void onPopulateScene(Scene scene, OnPopulateSceneCallback callback) {
		populate();
		getEngine().registerUpdateHandler(this);
		callback.onPopulateSceneFinished();
	}

	// Builds the scene from what is stored: background, the texts whose modes are on, then rain.
	private void populate() {
		// Drops the old children so a rebuild does not stack a second background, set of texts or
		// effect.
		scene.detachChildren();
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(getTextureManager(), width, height, TextureOptions.BILINEAR);
		File file = new File(Environment.getExternalStorageDirectory(), "TempC/appbg1.jpg");
		scene.attachChild(new Sprite(0, 0, width, height, BitmapTextureAtlasTextureRegionFactory
				.createFromSource(atlas, FileBitmapTextureAtlasSource.create(file), 0, 0), getVertexBufferObjectManager()));
		atlas.load();
		// Attach order sets the children's indexes: background at 0, then these texts in this
		// order with nulls skipped, then whatever the effect attaches.
		center = addText("CENTER", "Center");
		lrCorner = addText("LR", "LRcorner");
		foursideTravel = addText("ALLSIDE", "FoursideTravel");
		rotate = addText("ROTATE", "Rotate");
		if (center != null) {
			// Example: a width of 480 and a text 200 wide give x = 140.
			center.setPosition((width - center.getWidth()) / 2, (height - center.getHeight()) / 2);
		}
		if (rotate != null) {
			// Centred across, a quarter of the way down.
			rotate.setPosition((width - rotate.getWidth()) / 2, height / 4);
		}
		weatherEffect.init(scene);
	}

	private Text addText(String mode, String key) {
		FontDetails details = ((ObjectPreference) getApplication()).getComplexPreference().getObject(key, FontDetails.class);
		// The mode flag must be on and details must be stored; if either is missing, this returns
		// null and attaches nothing.
		if (!pref.getBoolean(mode, false) || details == null) {
			return null;
		}
		// Each rebuild creates and loads a new 512 by 512 font texture for every shown text.
		Font font = FontFactory.createFromAsset(getFontManager(), getTextureManager(), 512, 512, getAssets(),
				details.fontPath, details.size, true, details.color);
		font.load();
		Text text = new Text(0, 0, font, details.text, getVertexBufferObjectManager());
		scene.attachChild(text);
		return text;
	}

	@Override
	public void onUpdate(float secondsElapsed) {
		if (pref.getBoolean("ISUPDATE", false)) {
			// The flag is cleared and committed before the rebuild, so one save causes exactly one
			// rebuild.
			pref.edit().putBoolean("ISUPDATE", false).commit();
			populate();
		}
		elapsed += secondsElapsed;
		float distance = elapsed * SPEED;
		if (lrCorner != null) {
			// From the bottom left corner to the bottom right one and back.
			float range = width - lrCorner.getWidth(), d = distance % (2 * range);
			lrCorner.setPosition(d < range ? d : 2 * range - d, height - lrCorner.getHeight());
		}
		if (foursideTravel != null) {
			// Clockwise along the top, right, bottom and left sides.
			float w = width - foursideTravel.getWidth(), h = height - foursideTravel.getHeight();
			// The loop is 2(w + h) long. Example: w 300, h 700, distance 450. d is not under 300,
			// so it becomes 150, which is under 700, giving (300, 150) on the right side.
			float d = distance % (2 * (w + h));
			if (d < w) {
				foursideTravel.setPosition(d, 0);
			} else if ((d -= w) < h) {
				foursideTravel.setPosition(w, d);
			} else if ((d -= h) < w) {
				foursideTravel.setPosition(w - d, h);
			} else {
				// The left side runs upward, from h back to 0.
				foursideTravel.setPosition(0, h - (d - w));
			}
		}
		if (rotate != null) {
			// Example: after 3 seconds the angle is 270 degrees; the modulo keeps it within 0 to
			// 360.
			rotate.setRotation(elapsed * TURN % 360);
		}
		// The same effect object is kept across rebuilds; populate only calls init on it again.
		weatherEffect.update(secondsElapsed);
	}

	@Override
	public void reset() {
	}
}
