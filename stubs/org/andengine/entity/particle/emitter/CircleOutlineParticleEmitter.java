// AndEngine stand-in.
package org.andengine.entity.particle.emitter;

public class CircleOutlineParticleEmitter {

	/**
	 * Keeps nothing, unlike AndEngine.
	 */
	public CircleOutlineParticleEmitter(float centerX, float centerY, float radius) {
	}
}
