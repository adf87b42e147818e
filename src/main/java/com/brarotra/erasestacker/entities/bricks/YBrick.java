/*
 * Builds a Y-shaped brick from the width alone. Height is ignored, both sides are 95% of the
 * width, and each angle step is 180 degrees.
 */
package com.brarotra.erasestacker.entities.bricks;

import com.brarotra.supertumblelite.R;

public class YBrick extends Brick {
	private final static float sizeScale = 0.95f;
	
	public YBrick(float left, float top, float width, float height, int angle, float[][] triangles){
		super(width * sizeScale, width * sizeScale);		
		float centerX = left + width * 0.5f;
		float centerY = top + width * 0.5f;
		initiate(centerX, centerY, angle * 180, triangles);
		
		setAltasResourceId(R.array.altas1_y);
	}
}
