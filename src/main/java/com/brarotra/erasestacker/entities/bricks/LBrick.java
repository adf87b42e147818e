/*
 * Builds an L-shaped brick. The body is 15% larger than the box, its centre is the box centre, and
 * each angle step is 45 degrees.
 */
package com.brarotra.erasestacker.entities.bricks;

import com.brarotra.supertumblelite.R;

public class LBrick extends Brick {
	private final static float sizeScale = 1.15f;
	
	public LBrick(float left, float top, float width, float height, int angle, float[][] triangles){
		super(width * sizeScale, height * sizeScale);		
		float centerX = left + width * 0.5f;
		float centerY = top + height * 0.5f;
		initiate(centerX, centerY, angle * 45, triangles);
		
		setAltasResourceId(R.array.altas1_l);
	}
}
