// AndEngine stand-in: it draws nothing and keeps what is set on it.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

public class Entity {

	private final List<Entity> children = new ArrayList<>();
	protected float x, y, width, height, rotation;

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public float getRotation() {
		return rotation;
	}

	public void setRotation(float rotation) {
		this.rotation = rotation;
	}

	/**
	 * Sets no parent, unlike AndEngine, which throws for a child that already has one.
	 */
	public void attachChild(Entity child) {
		children.add(child);
	}

	public void detachChildren() {
		children.clear();
	}

	public int getChildCount() {
		return children.size();
	}

	public Entity getChildByIndex(int index) {
		return children.get(index);
	}
}
