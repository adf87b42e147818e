/*
 * Keeps an entity's screen position and angle in step with a physics body held by a
 * PhysicsBodyUtil. Setters push values into the body, and SyncPhysicsPosition pulls the body's
 * pose back into the entity. When the position is fixed, SyncPhysicsPosition instead pushes the
 * stored pose back and stops the body's motion. The body is created from the entity's current pose
 * by createBody and destroyed on dispose. Leaving the world bounds deactivates the entity.
 */
package com.brarotra.framework.Skeleton;

import com.talravo.b2Body;
import com.talravo.b2BodyType;
import com.brarotra.framework.math.MathUtils;
import com.brarotra.framework.math.Vector2;
import com.brarotra.framework.physics.PhysicsManager;

public abstract class PhysicsalRenderableListenerEntity extends RenderableListenerEntity
{
	/**
	 * The bounds are read once, when the class is initialised, so later changes in PhysicsManager
	 * are not seen.
	 */
	private static final float lowerX;
	private static final float lowerY;
	private static final float upperX;
	private static final float upperY;
	static
	{
		lowerX = PhysicsManager.getInstance().getLowerX();
		lowerY = PhysicsManager.getInstance().getLowerY();
		upperX = PhysicsManager.getInstance().getUpperX();
		upperY = PhysicsManager.getInstance().getUpperY();
	}

	/**
	 * Cached flags; SyncPhysicsPosition refreshes isAwake from the body.
	 */
	private boolean isActive = true;
	private boolean isAwake = true;
	private boolean isFixedPosition;
	private float fixedAngle;
	/**
	 * Stays null until setFixedPosition(true) is called.
	 */
	private Vector2 fixedPosition;
	private PhysicsBodyUtil physicsBodyUtil = new PhysicsBodyUtil();

	@Override
	protected void disposeInternal()
	{
		// The body is removed from the world before the parent's own disposal.
		destroyBody();
		super.disposeInternal();
	}

	public void setAwake(boolean isAwake)
	{
		physicsBodyUtil.setAwake(isAwake);
		this.isAwake = isAwake;
	}

	public boolean isAwake()
	{
		return isAwake;
	}

	public void setActive(boolean isActive)
	{
		physicsBodyUtil.setActive(isActive);
		this.isActive = isActive;
	}

	public boolean isActive()
	{
		return isActive;
	}

	public void getLinearVelocity(Vector2 velocity)
	{
		physicsBodyUtil.getLinearVelocity(velocity);
	}

	public void setLinearVelocity(float velX, float velY)
	{
		physicsBodyUtil.setLinearVelocity(velX, velY);
	}

	public void scaleVelocity(float scale)
	{
		physicsBodyUtil.scaleVelocity(scale);
	}

	public float getAngularVelocity()
	{
		return physicsBodyUtil.getAngularVelocity();
	}

	public void setAngularVelocity(float angularVelocity)
	{
		physicsBodyUtil.setAngularVelocity(angularVelocity);
	}

	/**
	 * The force is applied at the entity's current screen position, which matches the body
	 * position after a sync.
	 */
	public void applyForce(float forceX, float forceY)
	{
		physicsBodyUtil.applyForce(forceX, forceY, position.X, position.Y);
	}

	public void applyForce(float forceX, float forceY, float x, float y)
	{
		physicsBodyUtil.applyForce(forceX, forceY, x, y);
	}

	public void applyImpulse(float forceX, float forceY)
	{
		physicsBodyUtil.applyImpulse(forceX, forceY, position.X, position.Y);
	}

	/**
	 * The comparisons are strict, so a position exactly on a bound still counts as inside.
	 */
	public boolean isOutOfBoundary()
	{
		return position.X < lowerX || position.X > upperX || position.Y < lowerY || position.Y > upperY;
	}

	/**
	 * The angle stored by super, rather than the raw argument, is copied to fixedAngle and to the
	 * body so that all three agree.
	 */
	@Override
	public void setAngle(float angle)
	{
		super.setAngle(angle);
		fixedAngle = this.angle;
		physicsBodyUtil.setAngle(this.angle);
	}

	@Override
	public void setPosition(float x, float y)
	{
		super.setPosition(x, y);
		// fixedPosition is null unless the position is fixed, hence the guard.
		if (isFixedPosition)
			fixedPosition.set(position);
		setOnlyPhysicsPosition(x, y);
	}

	/**
	 * Moves only the body; the entity's position changes at the next sync.
	 */
	public void setOnlyPhysicsPosition(float x, float y)
	{
		physicsBodyUtil.setPosition(x, y);
	}

	public b2Body getBody()
	{
		return physicsBodyUtil.getBody();
	}

	/**
	 * Does nothing for a missing body or an inactive entity. When the body is awake and the
	 * position is fixed, the stored pose is restored and velocity zeroed on every call; otherwise
	 * the body's pose is copied into the entity. The boundary check runs even for a sleeping body,
	 * using the last synced position; once the entity is out of bounds it becomes inactive and
	 * later calls return early.
	 */
	public void SyncPhysicsPosition()
	{
		b2Body body = getBody();
		if (body == null || !isActive)
			return;

		isAwake = body.IsAwake();
		if (isAwake)
		{
			if (isFixedPosition)
			{
				body.SetPosition(PhysicsManager.screenToPhysics(fixedPosition.X), PhysicsManager.screenToPhysics(fixedPosition.Y));
				body.SetAngle(MathUtils.degToRad(fixedAngle));
				physicsBodyUtil.zeroVelocity();
			}
			else
			{
				position.set(PhysicsManager.physicsToScreen(body.getPositionX()), PhysicsManager.physicsToScreen(body.getPositionY()));
				angle = MathUtils.radToDeg(body.GetAngle());
			}
		}
		if (isOutOfBoundary())
			setActive(false);
	}

	public void zeroVelocity()
	{
		physicsBodyUtil.zeroVelocity();
	}

	public void setFilterData(int categoryBits, int maskBits, int groupIndex)
	{
		physicsBodyUtil.setFilterData(categoryBits, maskBits, groupIndex);
	}

	public void setCollision(boolean isCollision)
	{
		physicsBodyUtil.setCollision(isCollision);
	}

	public void setStatic()
	{
		physicsBodyUtil.setBodyType(b2BodyType.b2_staticBody);
	}

	public void setDynamic()
	{
		physicsBodyUtil.setBodyType(b2BodyType.b2_dynamicBody);
	}

	/**
	 * Replaces any previous body with a new one at the entity's current position and angle,
	 * carrying the entity id.
	 */
	public void createBody()
	{
		physicsBodyUtil.setBody(getId(), getX(), getY(), getAngle());
	}

	public void destroyBody()
	{
		physicsBodyUtil.destroyBody();
	}

	public void setMassCenter(float x, float y)
	{
		physicsBodyUtil.setMassCenter(x, y);
	}

	/**
	 * Takes a snapshot of the current pose; turning this off keeps the old snapshot but stops
	 * using it.
	 */
	public void setFixedPosition(boolean isFixedPosition)
	{
		this.isFixedPosition = isFixedPosition;
		if (isFixedPosition)
		{
			if (fixedPosition == null)
				fixedPosition = new Vector2();
			fixedPosition.set(position);
			fixedAngle = angle;
		}
	}
}
