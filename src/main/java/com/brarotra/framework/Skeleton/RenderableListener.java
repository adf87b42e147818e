/*
 * Combines a RenderableUtil and an EventListenerUtil so that a non-entity can be both drawn and
 * sent events. Visibility and subscription are independent: a hidden instance still gets events,
 * and a shown one gets none until addListener.
 */
package com.brarotra.framework.Skeleton;

import com.brarotra.framework.events.EventListener;
import com.brarotra.framework.events.EventType;
import com.brarotra.framework.graphics.Renderable;

/**
 * A renderable event listener that is not an entity, so it outlives EntityManager.clear(). Starts
 * hidden and unsubscribed.
 */
public abstract class RenderableListener implements Renderable, EventListener
{
	private final RenderableUtil renderableUtil = new RenderableUtil();
	private final EventListenerUtil eventListenerUtil = new EventListenerUtil();

	@Override
	public PRIORITY getPriority()
	{
		return renderableUtil.getPriority();
	}

	/**
	 * Change the priority only while hidden: GraphicsManager picks the layer by the priority at
	 * each add and remove.
	 */
	public void setPriority(PRIORITY priority)
	{
		renderableUtil.setPriority(priority);
	}

	public void setVisible(boolean visible)
	{
		renderableUtil.setVisible(this, visible);
	}

	public boolean isVisible()
	{
		return renderableUtil.isVisible();
	}

	public void addEventType(EventType type)
	{
		eventListenerUtil.addEventType(type);
	}

	public void addListener()
	{
		eventListenerUtil.addListener(this);
	}

	public void removeListener()
	{
		eventListenerUtil.removeListener(this);
	}
}
