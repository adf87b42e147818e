/*
 * Private helper kept by AbstractRenderable and RenderableListener. setVisible is its only link to
 * GraphicsManager's draw lists, and its equality check adds an owner at most once per showing.
 */
package com.brarotra.framework.Skeleton;

import com.brarotra.framework.graphics.GraphicsManager;
import com.brarotra.framework.graphics.Renderable;

/**
 * The priority and visibility of one renderable. Starts hidden, at MIDDLE priority; the priority
 * is read when the owner is shown, so set it before.
 */
public class RenderableUtil
{
	private Renderable.PRIORITY priority = Renderable.PRIORITY.MIDDLE;
	private boolean isVisible;

	public Renderable.PRIORITY getPriority()
	{
		return priority;
	}

	/**
	 * A change made while the owner is visible makes the later removal search the new priority's
	 * layer, so change it only while hidden.
	 */
	public void setPriority(Renderable.PRIORITY priority)
	{
		this.priority = priority;
	}

	public boolean isVisible()
	{
		return isVisible;
	}

	/**
	 * Adds the owner to or removes it from GraphicsManager's draw list; setting the current state
	 * again does nothing.
	 */
	public void setVisible(Renderable owner, boolean visible)
	{
		if (visible == isVisible)
			return;

		isVisible = visible;
		if (visible)
			GraphicsManager.getInstance().addRenderable(owner);
		else
			GraphicsManager.getInstance().removeRenderable(owner);
	}
}
