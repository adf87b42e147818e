/*
 * Callback that EventManager.sendAll invokes for each queued event of a subscribed type.
 */
package com.brarotra.framework.events;

public interface EventListener
{
	void HandleEvent(AbstractEvent e);
}
