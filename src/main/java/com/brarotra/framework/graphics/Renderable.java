/*
 * GraphicsManager calls render with MODELVIEW current. getPriority picks the layer on both add and
 * remove, so it should not change while listed.
 */
package com.brarotra.framework.graphics;

import javax.microedition.khronos.opengles.GL10;

/**
 * Something GraphicsManager draws once per frame while it is visible.
 */
public interface Renderable
{
	/**
	 * Draw order, LOWEST first.
	 */
	enum PRIORITY
	{
		LOWEST, LOW, MIDDLE, HIGH, HIGHEST
	}

	/**
	 * elapsedTime is the frame's elapsed seconds, 0 while the game is paused.
	 */
	void render(GL10 gl, float elapsedTime);

	PRIORITY getPriority();
}
