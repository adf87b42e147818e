/*
 * Makes a rectangular brick that starts as Preparing and is drawn only while Preparing or Waiting
 * and on screen. startWaiting doubles it in place: the fixtures are rebuilt from polygons scaled
 * by 2, the tile grid is rebuilt at twice the tile size, the filter is reapplied and shaking
 * stops.
 */
package com.brarotra.erasestacker.entities.bricks;

import com.brarotra.framework.math.ArrayVectorUtils;
import com.brarotra.framework.physics.PhysicsManager;

class ZoominRectBrick extends RectBrick{
	public ZoominRectBrick(float left, float top, float width, float height, int angle, float[][] triangles)
	{
		super(left, top, width, height, angle, triangles);	
		
		getBody().SetCollisionCallback(true);
		
		setCharacter(Character.Zoomin);
		setAltasResourceId(fetchAltasResourceId(getCharacter()));
		
		status = Status.Preparing;
	}

	@Override
	protected boolean needRender()
	{
		return (status.equals(Status.Waiting) || status.equals(Status.Preparing)) && camera.isInScreen(getX(), getY(), boundingRadius);
	}
	
	@Override
	protected void startWaiting()
	{
		getBody().DestroyAllFixture();
		for(float[] polygon : polygons)
		{
			// The polygons are scaled in place, so they stay doubled after this.
			ArrayVectorUtils.scale(polygon, polygon.length / 2, 2, 2);
			PhysicsManager.getInstance().createPolygon(getBody(), polygon, polygon.length / 2 - 1, density, friction, restitution);
		}
		setDimention(columns, rows, tileSize * 2);
		
		setFilterData(categoryBits, maskBits, groupIndex);
		isShaking = false;
	}
}
