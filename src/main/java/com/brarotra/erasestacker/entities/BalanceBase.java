/*
 * A tilting platform pinned at its centre to the ground body by a limited revolute joint. Each
 * update it pushes the raised side back toward level with a force that grows with the angle. Three
 * textures (beam, centre piece and leg) follow the body, and once the entity is no longer active
 * it deletes itself. Disposal also removes it from the game manager's bases. isStandingStable
 * decides whether a brick rests on the beam's top edge within a band of distances.
 */
package com.brarotra.erasestacker.entities;

import com.brarotra.erasestacker.entities.bricks.Brick;
import com.brarotra.erasestacker.game.GameManager;
import com.brarotra.framework.graphics.textures.StaticTexture;
import com.brarotra.framework.math.MathUtils;
import com.brarotra.framework.math.Vector2;
import com.brarotra.framework.physics.PhysicsManager;
import com.brarotra.framework.physics.RevoluteJoint;
import com.brarotra.supertumblelite.R;

import javax.microedition.khronos.opengles.GL10;

public class BalanceBase extends Base
{
	/**
	 * Static scratch buffers shared by every instance and reused by isStandingStable, so calls to
	 * it must not overlap.
	 */
	private static Vector2 vector = new Vector2();
	private static float[] segments = new float[4];
	private static float[] line = new float[4];
	private static float[] intersect = new float[2];
	
	private RevoluteJoint joint;
	private float maxForce;
	private float top;
	private StaticTexture texture;
	private StaticTexture clockbaseTexture;
	private StaticTexture clocklegTexture;

	/**
	 * The body height follows the beam texture's aspect ratio: with a 4:1 atlas region and a width
	 * of 200, the body is 200×50. The beam texture itself is drawn 5% wider than the body.
	 */
	public BalanceBase(float x, float y, float width)
	{
		top = y;
		texture = new StaticTexture();
		texture.setAltasResourceId(R.array.altas2_balance);
		texture.setWidthConstrainProportion(width * 1.05f);
		
		clockbaseTexture = new StaticTexture();
		clockbaseTexture.setAltasResourceId(R.array.altas2_balancecenter);
		clockbaseTexture.setWidthConstrainProportion(width * 0.25f);
		
		clocklegTexture = new StaticTexture();
		clocklegTexture.setAltasResourceId(R.array.altas2_clockleg2);
		// The leg is 0.8 of the centre piece's width, which makes it 0.2 of the beam width.
		clocklegTexture.setWidthConstrainProportion(clockbaseTexture.getWidth() * 0.8f);
		
		createPhysics(x, y, width, width * texture.getHeight() / texture.getWidth());
	}
	
	@Override
	protected void disposeInternal()
	{
		super.disposeInternal();
		GameManager.getInstance().removeBase(this);
	}

	@Override
	public void render(GL10 gl, float elapsedTime)
	{
		texture.render(gl, elapsedTime);
		clockbaseTexture.render(gl, elapsedTime);
		clocklegTexture.render(gl, elapsedTime);
	}
	
	@Override
	public void update(float elapsedTime)
	{
		SyncPhysicsPosition();
		
		float angleSpeed = joint.getJointSpeed();
		float angle = joint.getJointAngle();

		// The force grows with the tilt plus half the angular speed times the frame time. It acts
		// at the right end for positive angles and at the left end for negative ones, and an exact
		// 0 applies nothing. With maxForce 30, angle 0.2 and speed 0, the force is 6.
		if (angle > 0.0f)
		{
			float force = maxForce * (0.5f * angleSpeed * elapsedTime + angle);
			applyForce(force * (float) Math.sin(angle), -force * (float) Math.cos(angle), texture.getRight(), texture.getY());
		}
		else if (angle < 0.0f)
		{
			float force = maxForce * (-angle - 0.5f * angleSpeed * elapsedTime);
			applyForce(force * (float) Math.sin(angle), -force * (float) Math.cos(angle), texture.getLeft(), texture.getY());
		}
	}

	@Override
	public int getBottom()
	{
		// Twice the beam texture's height below the initial top, truncated to an int.
		return (int) (top + 2 * texture.getHeight());
	}

	@Override
	public boolean isStandingStable(Brick brick, float radius)
	{
		// Builds the beam's top edge as a segment one texture wide, rotated with the body and
		// centred on the body's x. It then casts a 10-unit line from the brick's centre along the
		// rotated vertical.
		float angle = MathUtils.degToRad(getAngle());
		vector.X = 0.5f * texture.getWidth();
		vector.Y = 0.0f;
		vector.RotateVector(angle);
		segments[0] = getX() - vector.X;
		segments[1] = texture.getTop() - vector.Y;
		segments[2] = getX() + vector.X;
		segments[3] = texture.getTop() + vector.Y;
		
		vector.X = 0.0f;
		vector.Y = 10.0f;
		vector.RotateVector(angle);
		line[0] = brick.getX();
		line[1] = brick.getY();
		line[2] = line[0] + vector.X;
		line[3] = line[1] + vector.Y;
		
		if (MathUtils.intersectOfLineSegment(segments, line, intersect))
		{
			float distance = MathUtils.length(brick.getX() - intersect[0], brick.getY() - intersect[1]);
			// The brick counts as stable only at a distance strictly between half the radius and
			// the radius: with a radius of 20, a distance of 15 is stable but 8 or 20 is not.
			return 0.5f * radius < distance && distance < radius;
		}
		else
			return false;
	}

	@Override
	protected void createPhysics(float x, float y, float width, float height)
	{
		super.createPhysics(x, y, width, height);
		
		joint = new RevoluteJoint();
		joint.setBody1(PhysicsManager.getInstance().getGroundBody());
		joint.setBody2(getBody());
		// Anchoring at the body centre makes the beam pivot about its middle.
		joint.setAnchor(getX(), getY());
		// The limits are -36° and 30°.
		joint.jointBodies(0, 0, -MathUtils.PIOver5, MathUtils.PIOver6, false);
		
		// Three times the beam's weight (mass times gravity Y), so the restoring force scales with
		// the beam's size.
		maxForce = getBody().GetMass() * PhysicsManager.getInstance().getGravityY() * 3.0f;
	}

	@Override 
    public void SyncPhysicsPosition()
    {
        super.SyncPhysicsPosition();
        // An inactive base deletes itself instead of moving its textures.
        if (isActive())
        {
        	texture.setPosition(getX(), getY(), getAngle());
        	clockbaseTexture.setPosition(getX(), getY());
        	clocklegTexture.setPosition(getX(), getY(), getAngle() + 90);
        }
        else
        	delete();
    }
}
