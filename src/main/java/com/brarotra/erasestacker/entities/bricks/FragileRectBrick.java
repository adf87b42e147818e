/*
 * Makes a rectangular brick that breaks on impact. Each collision event looks up the other entity
 * and calls trigger() in one of three cases: the other entity is the game's target; the contact's
 * normal impulse divided by the other body's mass is above the threshold; or the other party is
 * the fixed base and the impulse divided by this brick's own mass is above it. Any event whose
 * other entity can be resolved is then cancelled.
 */
package com.brarotra.erasestacker.entities.bricks;

import com.talravo.b2Body;
import com.brarotra.erasestacker.entities.FixedBase;
import com.brarotra.erasestacker.game.GameManager;
import com.brarotra.framework.Skeleton.PhysicsalRenderableListenerEntity;
import com.brarotra.framework.entities.Entity;
import com.brarotra.framework.entities.EntityManager;
import com.brarotra.framework.events.AbstractEvent;
import com.brarotra.framework.events.CollisionEvent;
import com.brarotra.framework.graphics.GraphicsManager;

class FragileRectBrick extends RectBrick {
	/**
	 * The threshold is compared with impulse per unit mass. With a screen height of 1000 it is 8,
	 * so a 2-mass body must hit with a normal impulse above 16 to break the brick.
	 */
	private final static float breakingTreshold = 0.008f * GraphicsManager.screenHeight();
	
	public FragileRectBrick(float left, float top, float width, float height, int angle, float[][] triangles){
		super(left, top, width, height, angle, triangles);	
		
		getBody().SetCollisionCallback(true);
		
		setCharacter(Character.Fragile);
		setAltasResourceId(fetchAltasResourceId(getCharacter()));
	}	

	@Override
	public void HandleEvent(AbstractEvent e)
	{
		switch (e.getType())
		{
		case Collide:
			CollisionEvent ce = (CollisionEvent) e;
			
			int id = ce.tryGetOtherId(getId());
			if (id != CollisionEvent.NON_EXIST)
			{
				Entity entity = EntityManager.getInstance().getEntityFromID(id);
				if(entity == GameManager.getInstance().getTarget())
					trigger();
				else if (entity instanceof PhysicsalRenderableListenerEntity)
				{
					b2Body body = ((PhysicsalRenderableListenerEntity) entity).getBody();
					// The null check skips entities without a body, so the division only happens
					// when a body exists.
					if(body != null && ce.getContact().getNormalImpulse() / body.GetMass() > breakingTreshold)
						trigger();
				}
				else if(id == FixedBase.baseId && getBody() != null && ce.getContact().getNormalImpulse() / getBody().GetMass() > breakingTreshold)
					trigger();
				
				// The event is cancelled whether or not the brick broke.
				e.setCancel(true);
			}

			break;
		}
	}
}
