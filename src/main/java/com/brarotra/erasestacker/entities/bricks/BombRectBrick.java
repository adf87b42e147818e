/*
 * A rectangular brick with the Bomb character that sets off its neighbours. When triggered, it
 * asks GameManipulator to trigger the bricks near its own rectangle, grown by margin on every
 * side.
 */
package com.brarotra.erasestacker.entities.bricks;

import com.brarotra.erasestacker.manipulation.GameManipulator;
import com.brarotra.framework.math.Rect;

class BombRectBrick extends RectBrick
{
	private final static float margin = 2;
	
	public BombRectBrick(float left, float top, float width, float height, int rotation, float[][] polygons)
	{
		super(left, top, width, height, rotation, polygons);
		setCharacter(Character.Bomb);
		setAltasResourceId(fetchAltasResourceId(getCharacter()));
	}
	
	@Override
	protected void triggered()
	{		
		// Example: left 10, top 20, width 30, height 40 with margin 2 gives a rectangle at 8, 18
		// of size 34 × 44.
		Rect bombRect = new Rect();
		bombRect.left = getLeft() - margin;
		bombRect.top = getTop() - margin;
		bombRect.width = getWidth() + 2 * margin;
		bombRect.height = getHeight() + 2 * margin;
		
		GameManipulator.getInstance().triggerBricksNearBy(bombRect);
	}
}
