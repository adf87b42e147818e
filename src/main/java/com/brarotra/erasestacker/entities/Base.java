/*
 * An abstract physics-backed platform that registers itself with the game manager and becomes
 * visible on construction. Subclasses supply its bottom and a stability test for bricks, and they
 * call createPhysics to get a box body.
 */
package com.brarotra.erasestacker.entities;

import com.brarotra.erasestacker.entities.bricks.Brick;
import com.brarotra.erasestacker.game.GameManager;
import com.brarotra.framework.Skeleton.PhysicsalRenderableListenerEntity;
import com.brarotra.framework.events.AbstractEvent;
import com.brarotra.framework.physics.PhysicsManager;

public abstract class Base extends PhysicsalRenderableListenerEntity
{
	public Base()
	{
		GameManager.getInstance().addBase(this);
		setVisible(true);
	}

	@Override
	public void HandleEvent(AbstractEvent e)
	{
	}

	public abstract int getBottom();

	public abstract boolean isStandingStable(Brick brick, float radius);

	protected void createPhysics(float x, float y, float width, float height)
	{
		float halfWidth = 0.5f * width;
		float halfHeight = 0.5f * height;
		// The rectangle repeats its first corner to close, but only 4 vertices (10 / 2 - 1) are
		// passed to the polygon.
		float vert[] = { -halfWidth, -halfHeight, halfWidth, -halfHeight, halfWidth, halfHeight, -halfWidth, halfHeight, -halfWidth, -halfHeight };
		createBody();
		PhysicsManager.getInstance().createPolygon(getBody(), vert, vert.length / 2 - 1, 2.0f, 0.6f, 0.0f);
		getBody().SetCollisionCallback(true);
		// Tags every base body with FixedBase's id.
		getBody().SetId(FixedBase.baseId);
		// x and y are the top-left corner, and the entity is positioned at the box centre.
		setPosition(x + halfWidth, y + halfHeight);
	}
}
