/*
 * SensorContact event holding a b2SensorContactWrapper; setContact can replace it, so one event
 * object can carry different contacts.
 */
package com.brarotra.framework.events;

import com.talravo.b2SensorContactWrapper;

public class SensorContactEvent extends AbstractEvent
{
	private b2SensorContactWrapper contact;

	public SensorContactEvent(b2SensorContactWrapper contact)
	{
		super(EventType.SensorContact);
		this.contact = contact;
	}

	public void setContact(b2SensorContactWrapper contact)
	{
		this.contact = contact;
	}
}
