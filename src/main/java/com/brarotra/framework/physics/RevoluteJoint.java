/*
 * Collects two bodies and a screen anchor through setters, then jointBodies builds a revolute
 * joint in the physics world; the getters read that joint's state.
 */
package com.brarotra.framework.physics;

import com.talravo.b2Body;
import com.talravo.b2Joint;
import com.talravo.b2RevoluteJoint;
import com.talravo.b2RevoluteJointDef;
import com.talravo.b2Vec2;
import com.brarotra.framework.Skeleton.PhysicsBodyUtil;
import com.brarotra.framework.math.Vector2;

/**
 * Wraps a Box2D revolute joint that exists only after jointBodies; getJointSpeed and
 * getJointAngle need it to have run. Angles are radians and are not scaled.
 */
public class RevoluteJoint
{
	protected b2RevoluteJoint joint;
	protected b2Body body1;
	protected b2Body body2;
	/**
	 * Kept in screen pixels and converted to physics units only when the joint is made, so
	 * setAnchor may be called in any order with the body setters.
	 */
	protected Vector2 anchor = new Vector2();

	public void setBody1(b2Body body1)
	{
		this.body1 = body1;
	}

	public void setBody2(b2Body body2)
	{
		this.body2 = body2;
	}

	/**
	 * The anchor is in screen pixels.
	 */
	public void setAnchor(float x, float y)
	{
		anchor.set(x, y);
	}

	/**
	 * The limit is always on. The motor runs only when enableMotor is set, with motorSpeed in
	 * radians per second and maxMotorTorque passed unscaled.
	 */
	public void jointBodies(float motorSpeed, float maxMotorTorque, float lowerAngle, float upperAngle, boolean enableMotor)
	{
		b2RevoluteJointDef jointDef = new b2RevoluteJointDef();
		b2Vec2 b2vAnchor = new b2Vec2();
		PhysicsBodyUtil.screenToPhysics(anchor, b2vAnchor);

		// Initialize derives each body's local anchor from the world anchor at the bodies' current
		// positions, so the bodies should already be placed where they join.
		jointDef.Initialize(body1, body2, b2vAnchor);
		jointDef.setLowerAngle(lowerAngle);
		jointDef.setUpperAngle(upperAngle);
		jointDef.setEnableLimit(true);
		jointDef.setCollideConnected(false);
		jointDef.setMotorSpeed(motorSpeed);
		jointDef.setMaxMotorTorque(maxMotorTorque);
		jointDef.setEnableMotor(enableMotor);

		// The joint belongs to the world, so the wrapper does not own it.
		int cPtr = b2Joint.getCPtr(PhysicsManager.getInstance().getWorld().CreateJoint(jointDef));
		joint = new b2RevoluteJoint(cPtr, false);
		// The definition is native memory and is not needed once the world has made the joint.
		jointDef.delete();
	}

	public float getJointSpeed()
	{
		return joint.GetJointSpeed();
	}

	public float getJointAngle()
	{
		return joint.GetJointAngle();
	}
}
