/*
 * Builds a chain of rectangular brick bodies linked by revolute joints and hangs it between two
 * bodies. createFixedBridge runs the required order: the private constructor makes the bricks in a
 * row and joins neighbours, arrangePosition then lays them along the line between the two world
 * anchors, and the head and tail are jointed to the end bodies last. The bodies list runs from
 * head to tail, and the joints list runs from the head anchor joint through the brick joints to
 * the tail anchor joint.
 */
package com.brarotra.framework.physics;

import com.talravo.b2Body;
import com.talravo.b2Joint;
import com.talravo.b2RevoluteJointDef;
import com.talravo.b2Vec2;
import com.brarotra.framework.Skeleton.PhysicsBodyUtil;
import com.brarotra.framework.math.Vector2;

import java.util.ArrayList;
import java.util.LinkedList;

public class Bridge
{
	private float length;
	private float brickWidth;
	private float brickHeight;
	private int brickCount;

	private b2RevoluteJointDef jointDef = new b2RevoluteJointDef();
	private ArrayList<b2Body> bodies = new ArrayList<b2Body>();
	private LinkedList<b2Joint> joints = new LinkedList<b2Joint>();

	/**
	 * Create Fixed Bridge
	 */
	public static Bridge createFixedBridge(float brickWidth, float brickHeight, b2Body body1, Vector2 anchorWorld1, b2Body body2, Vector2 anchorWorld2, float length, int brickCount, float density, float friction, float restitution)
	{
		Bridge bridge = new Bridge(length, brickWidth, brickHeight, brickCount, density, friction, restitution);
		// Bricks are moved onto the anchor line before the end joints are made, so those joints
		// are initialized against the bricks' final positions.
		bridge.arrangePosition(anchorWorld1, anchorWorld2);
		bridge.attachAnchorHead(body1, anchorWorld1);
		bridge.attachAnchorTail(body2, anchorWorld2);
		return bridge;
	}

	/**
	 * Construct a chain of rectangular bricks joined one after another
	 */
	private Bridge(float length, float brickWidth, float brickHeight, int brickCount, float density, float friction, float restitution)
	{
		this.length = length;
		this.brickWidth = brickWidth;
		this.brickHeight = brickHeight;
		this.brickCount = brickCount;

		// Building bridge
		float connectingDistance = (length - brickCount * brickWidth) / (brickCount - 1);
		// The gap spreads the length left over after the bricks evenly across brickCount − 1 gaps;
		// e.g. length 40, width 10 and 3 bricks give a gap of 5, bricks at x 0, 15 and 30, and
		// joints at 7.5 and 22.5, the midpoints between neighbours.
		b2Body previousBody = null;
		for (int i = 0; i < brickCount; i++)
		{
			b2Body body = PhysicsBodyUtil.createBody((connectingDistance + brickWidth) * i, 0, 0);
			PhysicsManager.getInstance().createRect(body, brickWidth, brickHeight, density, friction, restitution);
			
			if (previousBody != null)
			{
				b2Joint joint = jointBodies(previousBody, body, new Vector2((connectingDistance + brickWidth) * (i - 0.5f), 0));
				joints.add(joint);
			}
			bodies.add(body);
			previousBody = body;
		}
	}

	/**
	 * Only called when create, arrange bridge position
	 */
	private void arrangePosition(Vector2 anchor1, Vector2 anchor2)
	{
		Vector2 direction = Vector2.substract(anchor2, anchor1);
		// Here the distance between the anchors, not the constructor's length, sets the gaps, and
		// direction becomes a unit vector so that slotPos is a distance along it.
		float length = direction.normalize();
		float angle = direction.getAngleInDegree();

		float connectingDistance = (length - brickCount * brickWidth) / (brickCount - 1);
		for (int i = 0; i < brickCount; i++)
		{
			b2Body body = bodies.get(i);
			// Each brick centre sits half a width plus all earlier bricks and gaps from anchor1;
			// with width 10 and gap 5 the centres are at 5, 20 and 35.
			float slotPos = (0.5f + i) * brickWidth + i * connectingDistance;
			PhysicsBodyUtil.setPosition(body, anchor1.X + direction.X * slotPos, anchor1.Y + direction.Y * slotPos);
			PhysicsBodyUtil.setAngle(body, angle);
		}
	}

	private b2Joint jointBodies(b2Body bodyA, b2Body bodyB, Vector2 anchor)
	{
		// One joint definition is reused for every joint, so each call reinitializes it; bodies
		// joined this way do not collide with each other.
		jointDef.setCollideConnected(false);

		b2Vec2 b2vAnchor = new b2Vec2();
		PhysicsBodyUtil.screenToPhysics(anchor, b2vAnchor);
		jointDef.Initialize(bodyA, bodyB, b2vAnchor);

		return PhysicsManager.getInstance().getWorld().CreateJoint(jointDef);
	}

	public void dispose()
	{
		for (b2Body body : bodies)
		{
			// Joints are only dropped from the list, not destroyed here.
			PhysicsBodyUtil.destroyBody(body);
		}
		bodies.clear();
		joints.clear();
	}

	public void setHeadPosition(float x, float y, float angle)
	{
		b2Body headBody = bodies.get(0);
		PhysicsBodyUtil.setPosition(headBody, x, y);
		PhysicsBodyUtil.setAngle(headBody, angle);
	}

	public void setTailPosition(float x, float y, float angle)
	{
		b2Body tailBody = bodies.get(bodies.size() - 1);
		PhysicsBodyUtil.setPosition(tailBody, x, y);
		PhysicsBodyUtil.setAngle(tailBody, angle);
	}

	public void attachAnchorHead(b2Body plat1, Vector2 anchor)
	{
		b2Body headBody = bodies.get(0);
		b2Joint joint = jointBodies(plat1, headBody, anchor);
		// Added at the front so the joints list keeps its head-to-tail order.
		joints.addFirst(joint);
	}

	public void attachAnchorTail(b2Body plat2, Vector2 anchor)
	{
		b2Body tailBody = bodies.get(bodies.size() - 1);
		b2Joint joint = jointBodies(tailBody, plat2, anchor);
		joints.add(joint);
	}

	/**
	 * Disable collisions for all bridge bodies
	 */
	public void setNoCollision()
	{
		for (b2Body body : bodies)
		{
			body.setFilter(0, 0, 0);
		}
	}

	public float getLength()
	{
		return length;
	}

	public float getBrickWidth()
	{
		return brickWidth;
	}

	public float getBrickHeight()
	{
		return brickHeight;
	}

	public int getBrickCount()
	{
		return brickCount;
	}

	public ArrayList<b2Body> getBodies()
	{
		return bodies;
	}

	public LinkedList<b2Joint> getJoints()
	{
		return joints;
	}
	
	public float getBricksMass()
	{
		float mass = 0;
		// Starts at 1 and stops before the last index, so the head and tail bricks are left out of
		// the sum; fewer than three bricks give 0.
		for (int i = 1; i < bodies.size() - 1; i++)
			mass += bodies.get(i).GetMass();
		return mass;
	}
}
