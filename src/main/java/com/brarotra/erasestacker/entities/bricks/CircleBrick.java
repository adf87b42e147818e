/*
 * A round brick with one circle physics shape and a circle sprite. It replaces the polygon-based
 * touch and hit tests with checks against its centre and radius.
 */
package com.brarotra.erasestacker.entities.bricks;

import com.brarotra.framework.math.MathUtils;
import com.brarotra.framework.math.Rect;
import com.brarotra.supertumblelite.R;

public class CircleBrick extends Brick
{
	private static final float sizeScale = 1.1f;
	
	private float radius;
	
	public CircleBrick(float left, float top, float radius)
	{
		// The radius argument acts as a diameter. With radius 40 and left 0, the centre is at 20,
		// the physics radius is 20 and the texture is 44 × 44.
		super(radius * sizeScale, radius * sizeScale);
		float centerX = left + 0.5f * radius;
		float centerY = top + 0.5f * radius;

		this.radius = 0.5f * radius;
		initiateCriclePhysics(this.radius);
		setPosition(centerX, centerY);
		
		setAltasResourceId(R.array.altas1_circle);
	}
	
	@Override
	public boolean isTouching(Rect rect)
	{
		return rect.isInside(getX(), getY(), radius);
	}
	
	@Override
	public float hitTest(float x, float y)
	{
		float distance = MathUtils.length(x - getX(), y - getY());
		// Inside the circle gives −1, matching Brick.hitTest; outside gives the distance to the
		// centre.
		return distance < radius ? -1f : distance;
	}
}
