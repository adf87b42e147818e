/*
 * Singleton event bus. postEvent appends to a FIFO queue, and sendAll drains it, looking up
 * listeners per type in an EnumMap whose lists are created on the first addListener. An event
 * whose type has no list is dropped silently.
 */
package com.brarotra.framework.events;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedList;

/**
 * Queues events and hands them out once a frame in sendAll(), to the listeners of each type in
 * registration order. Listeners may be added or removed, and events posted, while events go out:
 * an event goes to the listeners registered when its delivery starts that are still registered
 * when their turn comes, and events posted during sendAll() go out in the same call.
 */
public final class EventManager
{
	private static final EventManager instance = new EventManager();

	public static EventManager getInstance()
	{
		return instance;
	}

	private final EnumMap<EventType, ArrayList<EventListener>> listeners = new EnumMap<EventType, ArrayList<EventListener>>(EventType.class);
	private final LinkedList<AbstractEvent> queue = new LinkedList<AbstractEvent>();

	private EventManager()
	{
	}

	/**
	 * A pair that is already registered is not added again.
	 */
	public void addListener(EventType type, EventListener listener)
	{
		ArrayList<EventListener> list = listeners.get(type);
		if (list == null)
		{
			list = new ArrayList<EventListener>();
			listeners.put(type, list);
		}
		if (!list.contains(listener))
			list.add(listener);
	}

	public void removeListener(EventType type, EventListener listener)
	{
		ArrayList<EventListener> list = listeners.get(type);
		if (list != null)
			list.remove(listener);
	}

	/**
	 * The event itself is queued, not a copy.
	 */
	public void postEvent(AbstractEvent e)
	{
		queue.add(e);
	}

	public void postEvent(EventType type)
	{
		postEvent(new AbstractEvent(type));
	}

	public void sendAll()
	{
		AbstractEvent e;
		// Polling rather than iterating lets handlers post events that join the tail of this same
		// loop.
		while ((e = queue.poll()) != null)
		{
			ArrayList<EventListener> list = listeners.get(e.getType());
			if (list == null)
				continue;
			// Iterating a copy lets handlers change the list mid-delivery without a
			// ConcurrentModificationException.
			for (EventListener listener : list.toArray(new EventListener[list.size()]))
			{
				// A listener that cancels stops those after it; an event already cancelled when
				// posted reaches nobody.
				if (e.isCancel())
					break;
				if (list.contains(listener))
					listener.HandleEvent(e);
			}
		}
	}

	public void cancelAllEvents()
	{
		// Only queued events are dropped; subscriptions stay.
		queue.clear();
	}
}
