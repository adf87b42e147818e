/*
 * A round brick that floats on a string. initiate builds a chain of small physics links between
 * the balloon's bottom and a brick. Each update then applies a constant vertical force sized
 * against the weight of the balloon, the links and 90% of the brick. Rendering draws the string
 * through the joint anchors and then the balloon, and only while the status is Waiting. Disposal
 * frees the chain before the brick cleanup.
 */
package com.brarotra.erasestacker.entities;

import com.talravo.b2Joint;
import com.talravo.b2Vec2;
import com.brarotra.erasestacker.entities.bricks.Brick;
import com.brarotra.framework.graphics.GraphicsManager;
import com.brarotra.framework.math.MathUtils;
import com.brarotra.framework.math.Rect;
import com.brarotra.framework.math.Vector2;
import com.brarotra.framework.physics.Bridge;
import com.brarotra.framework.physics.PhysicsManager;
import com.brarotra.supertumblelite.R;

import javax.microedition.khronos.opengles.GL10;

public class Balloon extends Brick
{
	private static final float sizeScale = 1.1f;
	/**
	 * String thickness is 1% of the screen height and each link is four times that: on an 800-high
	 * screen, 8 and 32.
	 */
	private static final float thick = 0.01f * GraphicsManager.screenHeight();
	private static final float brickLength = 4 * thick;

	private Brick attachedBrick;
	private float radius;
	private float forceY;
	private float[] points;
	private Bridge bridge;
	private Line line;

	public Balloon(float X, float Y, float size)
	{
		// The texture is 10% larger than the size, while the physics circle uses half the unscaled
		// size as its radius.
		super(size * sizeScale, size * sizeScale);
		
		// X and Y are the top-left corner, so the centre sits half the size in from each.
		float centerX = X + 0.5f * size;
		float centerY = Y + 0.5f * size;
		radius = 0.5f * size;
		initiateCriclePhysics(radius);
		setPosition(centerX, centerY);
		setCharacter(Character.Balloon);
		setAltasResourceId(R.array.altas1_balloon);
	}

	@Override
	protected void disposeInternal()
	{
		if (bridge != null)
		{
			bridge.dispose();
			bridge = null;
		}
		super.disposeInternal();
	}
	
	@Override
	protected BrokenParticles fireBrokenParticles()
	{
		BrokenParticles result = super.fireBrokenParticles();
		result.setCollision(false);
		return result;
	}

	/**
	 * Calling this again disposes the previous chain first. The brick must already have a physics
	 * body.
	 */
	public void initiate(Brick brick, float stringLength)
	{
		if (bridge != null)
			bridge.dispose();

		attachedBrick = brick;
		// The link count is truncated: a stringLength of 100 with 32-unit links gives 3.4375, so 3
		// links.
		int bricksCount = (int) (stringLength / brickLength * 1.1f);
		float forceFrequency = 1f;
		float bias = 0f;
		float damping = 0f;
		Vector2 leftAnchor = new Vector2(getX(), getBottom());
		Vector2 rightAnchor = new Vector2(getX(), getBottom() + stringLength);
		bridge = Bridge.createFixedBridge(brickLength, 2 * thick, getBody(), leftAnchor, brick.getBody(), rightAnchor, stringLength, bricksCount, forceFrequency, bias,
				damping);
		bridge.setNoCollision();
		
		// Room for bricksCount + 1 anchor points as x,y pairs.
		points = new float[(bricksCount + 1) * 2];
		line = new Line(points);
		line.setThick(thick);
		
		// The force is opposite in sign to gravity Y and uses only 90% of the brick's mass, so the
		// brick is not quite lifted.
		forceY = -(getBody().GetMass() + bridge.getBricksMass() + brick.getBody().GetMass() * 0.9f) * PhysicsManager.getInstance().getGravityY();
	}

	@Override
	public void update(float elapsedTime)
	{
		super.update(elapsedTime);
		applyForce(0, forceY);
	}

	@Override
	public void render(GL10 gl, float elapsedTime)
	{
		if (status.equals(Status.Waiting))
		{
			// Once the attached brick has lost its body, the last joint is dropped so that the
			// string is no longer drawn to it.
			if (attachedBrick != null && attachedBrick.getBody() == null)
			{
				bridge.getJoints().removeLast();
				attachedBrick = null;
			}
			
			int i = 0;
			for (b2Joint joint : bridge.getJoints())
			{
				b2Vec2 vec2 = joint.GetAnchorA();
				float x = PhysicsManager.physicsToScreen(vec2.getX());
				float y = PhysicsManager.physicsToScreen(vec2.getY());
				// Anchors are converted from physics units to screen units, and i ends as the
				// number of points passed to the line.
				points[i * 2] = x;
				points[i++ * 2 + 1] = y;
			}
			
			line.updateLines(points, i);
			
			gl.glColor4f(0.8509804f, 0.6784314f, 0.50980395f, 1f);
			line.render(gl, elapsedTime);
			texture.render(gl, elapsedTime);
		}
	}
	
	@Override
	public boolean isTouching(Rect rect)
	{
		// Uses the circle's radius rather than a box.
		return rect.isInside(getX(), getY(), radius);
	}

	@Override
	public float hitTest(float x, float y)
	{
		float hitDis = MathUtils.length(x - getX(), y - getY());
		// Returns -1 for a hit inside the radius and the distance otherwise: with a radius of 20,
		// a point 12 away gives -1 and a point 30 away gives 30.
		return hitDis < radius ? -1f : hitDis;
	}
}
