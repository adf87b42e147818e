/*
 * Base event carrying the type EventManager uses to pick listeners; any listener may set cancel to
 * stop the rest of delivery.
 */
package com.brarotra.framework.events;

/**
 * A cancelled event is not delivered to any further listeners.
 */
public class AbstractEvent
{
	private final EventType type;
	private boolean cancel;

	public AbstractEvent(EventType type)
	{
		this.type = type;
	}

	public EventType getType()
	{
		return type;
	}

	public void setCancel(boolean cancel)
	{
		this.cancel = cancel;
	}

	public boolean isCancel()
	{
		return cancel;
	}
}
