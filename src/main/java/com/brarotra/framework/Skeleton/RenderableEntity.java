/*
 * Holds a 2D position and angle for a drawable entity, with priority and visibility handled by a
 * RenderableUtil. setX, setY, move and setPosition(Vector2) all go through setPosition(float,
 * float), and rotate goes through setAngle, so a subclass that overrides those two methods sees
 * every change.
 */
package com.brarotra.framework.Skeleton;

import com.brarotra.framework.graphics.Renderable;
import com.brarotra.framework.math.MathUtils;
import com.brarotra.framework.math.Vector2;

public abstract class RenderableEntity extends AbstractEntity implements Renderable
{
	protected Vector2 position = new Vector2();
	protected float angle;

	private RenderableUtil rendrableUtil = new RenderableUtil();

	@Override
	protected void disposeInternal()
	{
		// Hides the entity before the parent's disposal runs.
		setVisible(false);
		super.disposeInternal();
	}

	@Override
	public PRIORITY getPriority()
	{
		return rendrableUtil.getPriority();
	}

	public void setPriority(PRIORITY priority)
	{
		rendrableUtil.setPriority(priority);
	}

	public float getX()
	{
		return position.X;
	}

	public void setX(float x)
	{
		setPosition(x, position.Y);
	}

	public float getY()
	{
		return position.Y;
	}

	public void setY(float y)
	{
		setPosition(position.X, y);
	}

	public float getAngle()
	{
		return angle;
	}

	public void setAngle(float angle)
	{
		// The argument passes through MathUtils before it is stored, so the stored angle can
		// differ from the value given.
		this.angle = MathUtils.constranDegree360(angle);
	}

	public void rotate(float angle)
	{
		// The rotation is relative to the stored angle and goes through setAngle, so overrides
		// apply.
		setAngle(this.angle + angle);
	}

	public void move(float x, float y)
	{
		setPosition(getX() + x, getY() + y);
	}

	public void setPosition(float x, float y)
	{
		position.set(x, y);
	}

	public void setPosition(Vector2 position)
	{
		setPosition(position.X, position.Y);
	}

	public void setVisible(boolean bVisible)
	{
		rendrableUtil.setVisible(this, bVisible);
	}

}
