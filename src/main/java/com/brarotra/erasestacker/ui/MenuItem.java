/*
 * Wraps a brick that serves as a menu entry. The constructor launches the brick upward or downward
 * at 80% of screen height per unit of time and registers it with FrameUI. tryToActive claims the
 * entry when the given brick matches, and excute runs the stored callback.
 */
package com.brarotra.erasestacker.ui;

import com.brarotra.erasestacker.entities.bricks.Brick;
import com.brarotra.framework.graphics.GraphicsManager;
import com.brarotra.framework.utilities.Excute;

public class MenuItem
{
	private Brick brick;
	private Excute excute;

	public MenuItem(Brick brick, Excute excute)
	{
		this.brick = brick;
		this.brick.setFallenEffect(false);

		this.brick.setLinearVelocity(0, GraphicsManager.screenHeight() * 0.8f);
		FrameUI.getInstance().addItem(brick);
		this.excute = excute;
		this.brick.getBody().setRestitution(0.3f);
	}

	public void fall()
	{
		if (brick != null)
			brick.getBody().setFilter(0, 0, 1);
	}

	public void setUntriggerable()
	{
		if (brick != null)
			brick.setCharacter(Brick.Character.Untriggerable);
	}

	/**
	 * The comparison is by reference. On a match the field is cleared, so later fall,
	 * setUntriggerable and tryToActive calls no longer touch that brick.
	 */
	public boolean tryToActive(Brick brick)
	{
		if (this.brick == brick)
		{
			this.brick = null;
			return true;
		}

		return false;
	}

	public void excute()
	{
		excute.excute();
	}

	public void remove()
	{
		FrameUI.getInstance().removeItem(brick);
		brick.delete();
		brick = null;
		excute = null;
	}
}
