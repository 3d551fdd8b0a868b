/*
 * Contract for scene effects: init attaches to a scene, update receives elapsed seconds.
 */
package com.gallavan.mynamelivewallpaper;

import org.andengine.entity.scene.Scene;

public interface IWeatherEffect {
	public void init(Scene scene);

	public void update(float secondsElapsed);
}
