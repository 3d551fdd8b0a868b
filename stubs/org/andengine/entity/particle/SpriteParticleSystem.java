// AndEngine stand-in.
package org.andengine.entity.particle;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.emitter.CircleOutlineParticleEmitter;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class SpriteParticleSystem extends Entity {

	/**
	 * Emits no particles and keeps nothing added, unlike AndEngine.
	 */
	public SpriteParticleSystem(CircleOutlineParticleEmitter emitter, float rateMinimum, float rateMaximum,
			int particlesMaximum, ITextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
	}

	public void addParticleInitializer(Object initializer) {
	}

	public void addParticleModifier(Object modifier) {
	}
}
