/*
 * Shows a textured UI area backed by a physics body and fires its callback when a collision event
 * names the area's id. createPhysics builds a rectangle body at the area's center, sized by the
 * two rate fields, and leaves the area inactive. setActive(true) must follow, because it turns
 * collision on and registers the area for Collide events. syncPosition then copies the body's
 * position and angle onto the texture. hitTest uses the same rates as the body, so touch and
 * collision extents agree.
 */
package com.brarotra.framework.ui;

import com.brarotra.framework.Skeleton.PhysicsBodyUtil;
import com.brarotra.framework.entities.EntityManager;
import com.brarotra.framework.events.AbstractEvent;
import com.brarotra.framework.events.CollisionEvent;
import com.brarotra.framework.events.EventListener;
import com.brarotra.framework.events.EventManager;
import com.brarotra.framework.events.EventType;
import com.brarotra.framework.graphics.textures.StaticTexture;
import com.brarotra.framework.math.Vector2;
import com.brarotra.framework.physics.PhysicsManager;

import javax.microedition.khronos.opengles.GL10;

public class CollisionUIArea extends UIArea implements EventListener
{
	/**
	 * Allocated once per instance; passed as the body id in createPhysics and matched against each
	 * collision event in HandleEvent.
	 */
	private final int id = EntityManager.getInstance().allocateId();
	
	/**
	 * Reused buffer filled by every syncPosition call, so no new vector is built per call.
	 */
	private Vector2 position = new Vector2();
	private PhysicsBodyUtil physicsBodyUtil = new PhysicsBodyUtil();
	/**
	 * Multipliers on width and height that size both the physics rectangle and the hitTest box.
	 */
	private final float physicsWidthRate;
	private final float physicsHeightRate;
	
	private StaticTexture texture;
	
	public CollisionUIArea(int resourceId, float centerX, float centerY, float width, float height, float physicsWidthRate, float physicsHeightRate, Excutable callback)
	{
		super(centerX, centerY, width, height, callback);
		this.physicsWidthRate = physicsWidthRate;
		this.physicsHeightRate = physicsHeightRate;
		
		texture = new StaticTexture(width, height);
		texture.setResourceId(resourceId);
		
		// The texture is moved only when a body already exists, so this call changes it only if
		// physicsBodyUtil already holds a body at construction.
		syncPosition();
	}

	public void HandleEvent(AbstractEvent event) 
	{
		if (event.getType().equals(EventType.Collide))
		{
			// The cast depends on every Collide event being a CollisionEvent.
			CollisionEvent collisionEvent = (CollisionEvent)event;
			// NON_EXIST means this area was not part of the collision
			if (collisionEvent.tryGetOtherId(getId()) != CollisionEvent.NON_EXIST)
				excute();
		}
	}

	@Override
	public void setActive(boolean isActive)
	{
		super.setActive(isActive);
		physicsBodyUtil.setCollision(isActive);
		// Unregistering while inactive stops Collide events reaching this area; excute also checks
		// the active flag.
		if (isActive)
			EventManager.getInstance().addListener(EventType.Collide, this);
		else
			EventManager.getInstance().removeListener(EventType.Collide, this);
	}
	
	@Override
	public boolean hitTest(float x, float y)
	{
		// Each gap from the center is compared with the full scaled size, so a rate of 0.5 gives a
		// box as wide as the area: width 40, rate 0.5 hits when |x - centerX| < 20.
		float xGap =  Math.abs(x - getX());
		float yGap = Math.abs(y - getY());
		return xGap < getWidth() * physicsWidthRate &&  yGap < getHeight() * physicsHeightRate;
	}
	
	public void render(GL10 gl, float elapsedTime)
	{
		if (texture != null)
			texture.render(gl, elapsedTime);
	}
	
	public void syncPosition()
	{
		if (texture != null && physicsBodyUtil.getBody() != null)
		{
			physicsBodyUtil.getPosition(position);
			texture.setPosition(position.X, position.Y, physicsBodyUtil.getAngle());
		}
	}
	
	public void setCollision(boolean isCollision)
	{
		physicsBodyUtil.setCollision(isCollision);
	}
	
	public int getId()
	{
		return id;
	}
	
	public void createPhysics()
	{
		// Clears any earlier body first, so repeated calls leave one body; this also deactivates
		// the area, so setActive(true) is needed afterwards.
		destroyPhysics();
		physicsBodyUtil.setBody(getId(), getX(), getY(), 0f);
		PhysicsManager.getInstance().createRect(physicsBodyUtil.getBody(), getWidth() * physicsWidthRate, getHeight() * physicsHeightRate, 1f, 0.4f, 0f);
	}
	
	public void destroyPhysics()
	{
		// Deactivating first removes the Collide listener and turns off collision before the body
		// is destroyed.
		setActive(false);
		physicsBodyUtil.destroyBody();
	}
}
