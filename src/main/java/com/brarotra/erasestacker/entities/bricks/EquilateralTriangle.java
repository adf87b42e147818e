/*
 * A triangular brick whose texture is 1.3 times the given width and height, rotated in 180-degree
 * steps.
 */
package com.brarotra.erasestacker.entities.bricks;

import com.brarotra.supertumblelite.R;

public class EquilateralTriangle extends Brick
{
	private static final float sizeScale = 1.3f;
	
	public EquilateralTriangle(float left, float top, float width, float height, int rotation, float[][] polygons)
	{
		super(width * sizeScale, height * sizeScale);
		float centerX = left + 0.5f * width;
		float centerY = top + 0.5f * height;

		// Rotation 0 keeps the polygons as given; rotation 1 turns them by 180 degrees, upside
		// down.
		initiate(centerX, centerY, rotation * 180, polygons);
		setAltasResourceId(R.array.altas1_equilateraltriangle);
	}
}
