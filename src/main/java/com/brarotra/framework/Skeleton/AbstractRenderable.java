/*
 * Delegates priority and visibility to a private RenderableUtil. With no setter here, the priority
 * stays MIDDLE unless a subclass overrides getPriority.
 */
package com.brarotra.framework.Skeleton;

import com.brarotra.framework.graphics.Renderable;

/**
 * A renderable that is not an entity: whoever owns it updates it. Starts hidden.
 */
public abstract class AbstractRenderable implements Renderable
{
	private final RenderableUtil renderableUtil = new RenderableUtil();

	@Override
	public PRIORITY getPriority()
	{
		return renderableUtil.getPriority();
	}

	public void setVisible(boolean visible)
	{
		renderableUtil.setVisible(this, visible);
	}
}
