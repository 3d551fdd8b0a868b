/*
 * Rain effect built on an AndEngine sprite particle system that takes the raindrop region and
 * vertex buffer manager from AssetData, so AssetData.load must run first. init builds and
 * configures the system and attaches it to the scene, which then updates it as a child entity;
 * update does nothing.
 */
package com.gallavan.mynamelivewallpaper;

import javax.microedition.khronos.opengles.GL10;

import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.particle.emitter.CircleOutlineParticleEmitter;
import org.andengine.entity.particle.initializer.AlphaParticleInitializer;
import org.andengine.entity.particle.initializer.BlendFunctionParticleInitializer;
import org.andengine.entity.particle.initializer.RotationParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.AlphaParticleModifier;
import org.andengine.entity.particle.modifier.ExpireParticleInitializer;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

public class RainEffect implements IWeatherEffect{

	private SpriteParticleSystem m_ParticleSystem;

	@Override
	public void init(Scene scene) {

		// Particles spawn on a circle outline of radius 400 centred at 350, -50, at 50 to 70 per
		// second, with at most 300 alive at once.
		m_ParticleSystem = new SpriteParticleSystem(
				new CircleOutlineParticleEmitter(350, -50, 400), 50, 70, 300, AssetData.raindropRegion, AssetData.vboManager);

		m_ParticleSystem.addParticleInitializer(new AlphaParticleInitializer<Sprite>(0.2f));
		m_ParticleSystem.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(
				GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA));
		// Each drop gets x velocity 100 to 120 and y velocity 1000 to 1200, so it moves mostly
		// along y with a smaller sideways drift.
		m_ParticleSystem.addParticleInitializer(new VelocityParticleInitializer<Sprite>(100, 120,1000, 1200));
		m_ParticleSystem.addParticleInitializer(new RotationParticleInitializer<Sprite>(0, 0));
		m_ParticleSystem.addParticleInitializer(new ExpireParticleInitializer<Sprite>(1));
		// Fades each drop in from alpha 0 to 1 over its first second.
		m_ParticleSystem.addParticleModifier(new AlphaParticleModifier<Sprite>(0, 1, 0, 1));
		m_ParticleSystem.addParticleModifier(new AlphaParticleModifier<Sprite>(5, 6, 1, 0));
		
		scene.attachChild(m_ParticleSystem);
	}

	@Override
	public void update(float secondsElapsed) {

	}

}
