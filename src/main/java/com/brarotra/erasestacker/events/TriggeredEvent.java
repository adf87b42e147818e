/*
 * An event of type Triggered that carries one brick, fixed at construction and read back through
 * getBrick by whoever handles the event.
 */
package com.brarotra.erasestacker.events;

import com.brarotra.erasestacker.entities.bricks.Brick;
import com.brarotra.framework.events.AbstractEvent;
import com.brarotra.framework.events.EventType;

public class TriggeredEvent extends AbstractEvent {
    
    private final Brick brick;

    public TriggeredEvent(Brick brick) {
	super(EventType.Triggered);
	this.brick = brick;
    }

    public Brick getBrick() {
	return brick;
    }
}
