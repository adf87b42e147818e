/*
 * Implementations hold their own motion state: update advances it, and the getters report the
 * result.
 */
package com.brarotra.framework.graphics;

/**
 * Moves a tile layer: updated on every render, its deltas add to the layer's left/top and its scale
 * multiplies the tile size.
 */
public interface LayerMovement
{
	void update();

	float getXDelta();

	float getYDelta();

	float getScale();
}
