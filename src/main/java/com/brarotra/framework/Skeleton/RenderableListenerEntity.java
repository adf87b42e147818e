/*
 * Entity counterpart of RenderableListener: drawing comes from RenderableEntity and subscription
 * from its own EventListenerUtil.
 */
package com.brarotra.framework.Skeleton;

import com.brarotra.framework.events.EventListener;
import com.brarotra.framework.events.EventType;

/**
 * A renderable entity that listens to the event types it was given once addListener is called.
 */
public abstract class RenderableListenerEntity extends RenderableEntity implements EventListener
{
	private final EventListenerUtil eventListenerUtil = new EventListenerUtil();

	/**
	 * Unsubscribed first, so a deleted entity receives no more events.
	 */
	@Override
	protected void disposeInternal()
	{
		removeListener();
		super.disposeInternal();
	}

	public void addEventType(EventType type)
	{
		eventListenerUtil.addEventType(type);
	}

	/**
	 * Call this after every addEventType; types added later need another call.
	 */
	public void addListener()
	{
		eventListenerUtil.addListener(this);
	}

	public void removeListener()
	{
		eventListenerUtil.removeListener(this);
	}
}
