/*
 * An event listener tied to one event type, so SoundManagerBase can route events to it and stop
 * its sounds.
 */
package com.brarotra.framework.sounds;

import com.brarotra.framework.events.EventListener;
import com.brarotra.framework.events.EventType;

/**
 * Plays sounds for the events of one type; stopSounds stops those it may have started.
 */
public interface SoundEventHandler extends EventListener
{
	public EventType getEventType();

	public void stopSounds();
}
