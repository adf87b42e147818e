/*
 * Wraps a prismatic (sliding) joint between two bodies. The constructor only stores the bodies,
 * anchor and axis; jointBodies later builds the native joint with translation limits and an
 * optional motor. Anchor and limits are given in screen pixels and scaled to meters. The motor and
 * translation accessors act on the built joint, so jointBodies must run before them.
 */
package com.brarotra.framework.physics;

import com.talravo.b2Body;
import com.talravo.b2Joint;
import com.talravo.b2PrismaticJoint;
import com.talravo.b2PrismaticJointDef;
import com.talravo.b2Vec2;
import com.brarotra.framework.Skeleton.PhysicsBodyUtil;
import com.brarotra.framework.math.Vector2;

public class PrismaticJoint
{
	protected b2PrismaticJoint joint;
	protected b2Body body1;
	protected b2Body body2;
	protected Vector2 anchor;
	protected Vector2 axis;

	public PrismaticJoint(b2Body body1, b2Body body2, Vector2 anchor, Vector2 axis)
	{
		this.body1 = body1;
		this.body2 = body2;
		// The anchor and axis are kept by reference, and the axis is normalized in place, so the
		// caller's axis vector is changed.
		this.anchor = anchor;
		this.axis = axis;
		this.axis.normalize();
	}

	public b2Body getBody1()
	{
		return body1;
	}

	public b2Body getBody2()
	{
		return body2;
	}

	public Vector2 getAnchor()
	{
		return anchor;
	}

	public Vector2 getAxis()
	{
		return axis;
	}

	public boolean isJointed()
	{
		return joint != null;
	}

	public void jointBodies(float lowerTranslation, float upperTranslation)
	{
		jointBodies(lowerTranslation, upperTranslation, 0, 0);
	}

	public void jointBodies(float lowerTranslation, float upperTranslation, float motorForce, float motorSpeed)
	{
		b2PrismaticJointDef jointDef = new b2PrismaticJointDef();
		b2Vec2 b2vAnchor = new b2Vec2();
		b2Vec2 b2vAxis = new b2Vec2();

		PhysicsBodyUtil.screenToPhysics(anchor, b2vAnchor);
		// The axis is a direction only, so it is not scaled.
		b2vAxis.Set(axis.X, axis.Y);

		jointDef.Initialize(body1, body2, b2vAnchor, b2vAxis);
		jointDef.setLowerTranslation(PhysicsManager.screenToPhysics(lowerTranslation));
		jointDef.setUpperTranslation(PhysicsManager.screenToPhysics(upperTranslation));
		jointDef.setEnableLimit(true);
		jointDef.setCollideConnected(false);

		// The motor is enabled only for a nonzero speed; the force is passed unscaled, while the
		// speed is scaled like a length.
		if (motorSpeed != 0)
		{
			jointDef.setMaxMotorForce(motorForce);
			jointDef.setMotorSpeed(PhysicsManager.screenToPhysics(motorSpeed));
			jointDef.setEnableMotor(true);
		}

		// The created joint is rewrapped as a prismatic joint by its native pointer, and the
		// definition is freed afterwards; calling again replaces the field with a new joint.
		int cPtr = b2Joint.getCPtr(PhysicsManager.getInstance().getWorld().CreateJoint(jointDef));
		joint = new b2PrismaticJoint(cPtr, false);
		jointDef.delete();
	}

	public void EnableMotor(boolean flag)
	{
		joint.EnableMotor(flag);
	}

	public void SetMotorSpeed(float speed)
	{
		// Unlike jointBodies, this passes the speed straight to the joint without
		// screen-to-physics scaling.
		joint.SetMotorSpeed(speed);
	}

	public float GetMotorSpeed()
	{
		return joint.GetMotorSpeed();
	}

	public void SetMaxMotorForce(float force)
	{
		joint.SetMaxMotorForce(force);
	}

	public float getJointTranslation()
	{
		// The translation is converted from meters to pixels; e.g. 0.5 with the default scale
		// gives 10.
		return PhysicsManager.physicsToScreen(joint.GetJointTranslation());
	}
}
