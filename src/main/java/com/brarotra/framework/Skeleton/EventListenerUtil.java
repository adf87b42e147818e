/*
 * Keeps a list of event types so that an owner can subscribe itself to all of them with one call
 * and drop them all with another. A type added after addListener is subscribed only at the next
 * addListener call.
 */
package com.brarotra.framework.Skeleton;

import com.brarotra.framework.events.EventListener;
import com.brarotra.framework.events.EventManager;
import com.brarotra.framework.events.EventType;

import java.util.ArrayList;

/**
 * Remembers event types and subscribes or unsubscribes a listener for all of them at once.
 */
public class EventListenerUtil
{
	private final ArrayList<EventType> eventTypes = new ArrayList<EventType>();

	/**
	 * A type already remembered is not added again.
	 */
	public void addEventType(EventType type)
	{
		if (!eventTypes.contains(type))
			eventTypes.add(type);
	}

	/**
	 * EventManager ignores a pair already registered, so calling this again subscribes nothing twice.
	 */
	public void addListener(EventListener listener)
	{
		for (EventType type : eventTypes)
			EventManager.getInstance().addListener(type, listener);
	}

	public void removeListener(EventListener listener)
	{
		// Removing a pair that was never subscribed does nothing, because EventManager skips null
		// lists and ArrayList.remove ignores absent entries.
		for (EventType type : eventTypes)
			EventManager.getInstance().removeListener(type, listener);
	}
}
