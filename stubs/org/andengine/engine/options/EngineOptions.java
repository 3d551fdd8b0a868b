// AndEngine stand-in.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;

public class EngineOptions {

	/**
	 * Keeps no options, unlike AndEngine.
	 */
	public EngineOptions(boolean fullscreen, ScreenOrientation screenOrientation, FillResolutionPolicy resolutionPolicy,
			Camera camera) {
	}
}
