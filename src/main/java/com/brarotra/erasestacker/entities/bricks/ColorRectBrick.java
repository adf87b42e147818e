/*
 * A rectangular brick with the Color character that reacts only to touching another Color brick,
 * triggering both. It overrides HandleEvent, so it gets none of Brick's base-collision sparks or
 * collided hook.
 */
package com.brarotra.erasestacker.entities.bricks;

import com.brarotra.framework.entities.Entity;
import com.brarotra.framework.entities.EntityManager;
import com.brarotra.framework.events.AbstractEvent;
import com.brarotra.framework.events.CollisionEvent;

class ColorRectBrick extends RectBrick
{
	public ColorRectBrick(float left, float top, float width, float height, int rotation, float[][] polygons)
	{
		super(left, top, width, height, rotation, polygons);
		// Turns on the collision callback for this body, which the Collide handling below relies
		// on.
		getBody().SetCollisionCallback(true);
		setCharacter(Character.Color);
		setAltasResourceId(fetchAltasResourceId(getCharacter()));
	}
	
	@Override
	public float hitTest(float x, float y)
	{
		// Never reports −1 (inside) and always gives the largest distance, so point hit tests
		// never pick this brick.
		return Float.MAX_VALUE;
	}
	
	@Override
	public void HandleEvent(AbstractEvent e)
	{
		switch (e.getType())
		{
		case Collide:
			CollisionEvent collide = (CollisionEvent) e;
			int otherId = collide.tryGetOtherId(getId());
			// Both bricks go through trigger, so a Waiting pair breaks together, and the event is
			// cancelled only when the other entity is also a ColorRectBrick.
			if (otherId != CollisionEvent.NON_EXIST)
			{
				Entity other = EntityManager.getInstance().getEntityFromID(otherId);
				if (other instanceof ColorRectBrick)
				{
					((ColorRectBrick) other).trigger();
					trigger();
					e.setCancel(true);
				}
			}
			break;
		}
	}
}
