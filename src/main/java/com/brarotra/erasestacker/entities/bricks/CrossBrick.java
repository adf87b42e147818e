/*
 * A cross-shaped brick on a square sprite, built from width alone and rotated in 45-degree steps.
 */
package com.brarotra.erasestacker.entities.bricks;

import com.brarotra.supertumblelite.R;

public class CrossBrick extends Brick
{
	private static final float sizeScale = 1.15f;
	
	public CrossBrick(float left, float top, float width, float height, int rotation, float[][] polygons)
	{
		// height is not used: width 20 gives a 23 × 23 texture and a centre 10 right of left and
		// 10 below top.
		super(width * sizeScale, width * sizeScale);
		float centerX = left + 0.5f * width;
		float centerY = top + 0.5f * width;

		initiate(centerX, centerY, rotation * 45, polygons);
		setAltasResourceId(R.array.altas1_cross);
	}
}
