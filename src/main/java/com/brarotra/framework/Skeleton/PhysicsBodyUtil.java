/*
 * Wraps one physics-engine body and converts every value that crosses it: positions and velocities
 * between screen and physics units, and angles between degrees and radians. Instance methods act
 * on the held body and mostly delegate to static helpers that take the body as an argument; most
 * of those helpers do nothing, or return 0 or false, when the body is null. Collision filter
 * values are kept on the instance, so collisions can be switched off with an all-zero filter and
 * restored later. The static scratch vectors are shared by every instance and call, so each call
 * overwrites them.
 */
package com.brarotra.framework.Skeleton;

import com.talravo.b2Body;
import com.talravo.b2BodyDef;
import com.talravo.b2BodyType;
import com.talravo.b2Fixture;
import com.talravo.b2Joint;
import com.talravo.b2MassData;
import com.talravo.b2Vec2;
import com.brarotra.framework.math.MathUtils;
import com.brarotra.framework.math.Vector2;
import com.brarotra.framework.physics.PhysicsManager;

public class PhysicsBodyUtil
{
	/**
	 * Scratch vectors reused to avoid allocation; every call that uses them overwrites their
	 * contents, so no caller should keep a reference to them.
	 */
	private static final Vector2 vector2Copy = new Vector2();
	private static final b2Vec2 b2Vec2Copy = new b2Vec2();
	private static final b2Vec2 b2Vec2Copy2 = new b2Vec2();

	/**
	 * The owned body; it is null until setBody is called and again after destroyBody.
	 */
	private b2Body body;

	/**
	 * The default filter is category 1, all 16 mask bits and group 0; these fields are stored so
	 * setCollision(true) can reapply them after collisions were turned off.
	 */
	private boolean isCollision = true;
	private int categoryBits = 0x0001;
	private int maskBits = 0xFFFF;
	private int groupIndex = 0;

	public b2Body getBody()
	{
		return body;
	}

	public void setBody(b2Body body)
	{
		this.body = body;
	}

	/**
	 * Any existing body is destroyed first so it does not stay in the world; the new body is
	 * dynamic, x and y are screen units and angle is in degrees.
	 */
	public void setBody(int id, float x, float y, float angle)
	{
		destroyBody();
		body = createBody(x, y, angle);
		body.SetId(id);
	}

	public void destroyBody()
	{
		if (body != null)
		{
			destroyBody(body);
			body = null;
		}
	}

	/**
	 * The new bits are stored even without a body, but setCollision returns early in that case, so
	 * they reach the body only on a later setCollision(true).
	 */
	public void setFilterData(int categoryBits, int maskBits, int groupIndex)
	{
		this.categoryBits = categoryBits;
		this.maskBits = maskBits;
		this.groupIndex = groupIndex;
		setCollision(true);
	}

	public boolean isCollison()
	{
		return isCollision;
	}

	/**
	 * Turning collision off sets category and mask to 0, so the body's category matches no mask
	 * and it collides with nothing; turning it on reapplies the stored bits. The body is woken
	 * before the filter changes.
	 */
	public void setCollision(boolean isCollision)
	{
		if (body == null)
			return;

		body.SetAwake(true);
		this.isCollision = isCollision;
		if (isCollision)
			body.setFilter(categoryBits, maskBits, groupIndex);
		else
			body.setFilter(0, 0, 0);
	}

	public void setBodyType(b2BodyType type)
	{
		if (body != null)
			body.SetType(type);
	}

	/**
	 * There is no null check, so a body must exist. The current mass data is read first so mass
	 * and inertia keep their values and only the centre changes; the offsets are screen units,
	 * converted before use.
	 */
	public void setMassCenter(float offsetX, float offsetY)
	{
		b2MassData massData = new b2MassData();
		body.GetMassData(massData);
		b2Vec2Copy.Set(PhysicsManager.screenToPhysics(offsetX), PhysicsManager.screenToPhysics(offsetY));
		massData.setCenter(b2Vec2Copy);
		body.SetMassData(massData);
	}

	public static b2Body createBody(Vector2 position, float angle)
	{
		return createBody(position.X, position.Y, angle);
	}

	/**
	 * The position is converted to physics units and the angle to radians; the definition is
	 * released once the world has created the body, because the body does not need it afterwards.
	 */
	public static b2Body createBody(float x, float y, float angle)
	{
		b2BodyDef bodyDef = new b2BodyDef();
		bodyDef.setType(b2BodyType.b2_dynamicBody);
		bodyDef.setPosition(PhysicsManager.screenToPhysics(x), PhysicsManager.screenToPhysics(y));
		bodyDef.setAngle(MathUtils.degToRad(angle));
		b2Body body = PhysicsManager.getInstance().getWorld().CreateBody(bodyDef);
		bodyDef.delete();
		return body;
	}

	/**
	 * Unlike most helpers here, there is no null check before the world call.
	 */
	public static void destroyBody(b2Body body)
	{
		PhysicsManager.getInstance().getWorld().DestroyBody(body);
	}

	public static void destroyJoint(b2Joint joint)
	{
		PhysicsManager.getInstance().getWorld().DestroyJoint(joint);
	}

	/**
	 * x and y are screen units; a null fixture counts as not containing the point.
	 */
	public static boolean isInsideFixture(b2Fixture fixture, float x, float y)
	{
		if (fixture != null)
		{
			b2Vec2Copy.Set(PhysicsManager.screenToPhysics(x), PhysicsManager.screenToPhysics(y));
			return fixture.TestPoint(b2Vec2Copy);
		}
		return false;
	}

	public static boolean isActive(b2Body body)
	{
		return body != null ? body.IsActive() : false;
	}

	public static void setPosition(b2Body body, float x, float y)
	{
		if (body != null)
			body.SetPosition(PhysicsManager.screenToPhysics(x), PhysicsManager.screenToPhysics(y));
	}

	/**
	 * When the body is null, pos is left unchanged.
	 */
	public static void getPosition(b2Body body, Vector2 pos)
	{
		if (body != null)
			pos.set(PhysicsManager.physicsToScreen(body.getPositionX()), PhysicsManager.physicsToScreen(body.getPositionY()));
	}

	public void setAngle(float angle)
	{
		setAngle(body, angle);
	}

	public float getAngle()
	{
		return getAngle(body);
	}

	/**
	 * A null body reads as angle 0.
	 */
	public static float getAngle(b2Body body)
	{
		return body != null ? MathUtils.radToDeg(body.GetAngle()) : 0;
	}

	public static void setAngle(b2Body body, float angle)
	{
		if (body != null)
			body.SetAngle(MathUtils.degToRad(angle));
	}

	public void setPosition(float x, float y)
	{
		setPosition(body, x, y);
	}

	public void getPosition(Vector2 pos)
	{
		getPosition(body, pos);
	}

	public void setAwake(boolean isAwake)
	{
		if (body != null)
			body.SetAwake(isAwake);
	}

	public void setActive(boolean isActive)
	{
		if (body != null)
			body.SetActive(isActive);
	}

	public void setLinearVelocity(float x, float y)
	{
		setLinearVelocity(body, x, y);
	}

	public void getLinearVelocity(Vector2 velocity)
	{
		getLinearVelocity(body, velocity);
	}

	/**
	 * Velocity uses the same screen-to-physics scale as positions.
	 */
	public static void setLinearVelocity(b2Body body, float x, float y)
	{
		if (body != null)
		{
			b2Vec2Copy.Set(PhysicsManager.screenToPhysics(x), PhysicsManager.screenToPhysics(y));
			body.SetLinearVelocity(b2Vec2Copy);
		}
	}

	public static void getLinearVelocity(b2Body body, Vector2 velocity)
	{
		if (body != null)
		{
			velocity.X = PhysicsManager.physicsToScreen(body.GetLinearVelocityX());
			velocity.Y = PhysicsManager.physicsToScreen(body.GetLinearVelocityY());
		}
	}

	/**
	 * Clears both linear and angular velocity.
	 */
	public static void zeroVelocity(b2Body body)
	{
		if (body != null)
		{
			b2Vec2Copy.Set(0, 0);
			body.SetLinearVelocity(b2Vec2Copy);
			body.SetAngularVelocity(0);
		}
	}

	/**
	 * Only the application point is converted to physics units; the force components are passed to
	 * the engine as given.
	 */
	public static void applyForce(b2Body body, float forceX, float forceY, float x, float y)
	{
		if (body != null)
			body.ApplyForce(forceX, forceY, PhysicsManager.screenToPhysics(x), PhysicsManager.screenToPhysics(y));
	}

	public static void applyImpulse(b2Body body, float forceX, float forceY, float x, float y)
	{
		if (body != null)
			body.ApplyLinearImpulse(forceX, forceY, PhysicsManager.screenToPhysics(x), PhysicsManager.screenToPhysics(y));
	}

	/**
	 * Two scratch vectors keep the engine's input and output apart: the local point is converted
	 * in, transformed, and the result is converted back out.
	 */
	public static void getWorldPoint(b2Body body, Vector2 localPoint, Vector2 worldPoint)
	{
		if (body != null)
		{
			screenToPhysics(localPoint, b2Vec2Copy);
			body.GetWorldPoint(b2Vec2Copy, b2Vec2Copy2);
			physicsToScreen(b2Vec2Copy2, worldPoint);
		}
	}

	public static void getLocalPoint(b2Body body, Vector2 worldPoint, Vector2 localPoint)
	{
		if (body != null)
		{
			screenToPhysics(worldPoint, b2Vec2Copy);
			body.GetLocalPoint(b2Vec2Copy, b2Vec2Copy2);
			physicsToScreen(b2Vec2Copy2, localPoint);
		}
	}

	public void zeroVelocity()
	{
		zeroVelocity(body);
	}

	/**
	 * The scale is a ratio, so it is applied to the raw physics velocity without conversion; for
	 * example, 0.5 halves both components and leaves angular velocity unchanged.
	 */
	public void scaleVelocity(float scale)
	{
		if (body != null)
		{
			float velX = body.GetLinearVelocityX();
			float velY = body.GetLinearVelocityY();
			b2Vec2Copy.Set(velX * scale, velY * scale);
			body.SetLinearVelocity(b2Vec2Copy);
		}
	}

	/**
	 * There is no null check, and the raw engine value is returned without conversion to degrees.
	 */
	public float getAngularVelocity()
	{
		return body.GetAngularVelocity();
	}

	public void setAngularVelocity(float angularVelocity)
	{
		body.SetAngularVelocity(angularVelocity);
	}

	public void applyForce(float forceX, float forceY, float x, float y)
	{
		applyForce(body, forceX, forceY, x, y);
	}

	public void applyImpulse(float forceX, float forceY, float x, float y)
	{
		applyImpulse(body, forceX, forceY, x, y);
	}

	/**
	 * p is copied first because the conversion works in place, so the caller's vector stays
	 * unchanged.
	 */
	public static void screenToPhysics(Vector2 p, b2Vec2 b2v)
	{
		vector2Copy.set(p);
		PhysicsManager.screenToPhysics(vector2Copy);
		b2v.Set(vector2Copy.X, vector2Copy.Y);
	}

	/**
	 * p is overwritten with the physics values and then converted to screen units in place.
	 */
	private static void physicsToScreen(b2Vec2 b2v, Vector2 p)
	{
		p.set(b2v.getX(), b2v.getY());
		PhysicsManager.physicsToScreen(p);
	}
}
