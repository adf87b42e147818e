package com.brarotra.framework.events;

import com.talravo.b2ContactWrapper;

/**
 * Wraps a physics contact as a Collide event and finds the body opposite a given one.
 */
public class CollisionEvent extends AbstractEvent
{
	public final static int NON_EXIST = -100;
	
	private b2ContactWrapper contact;
	
	public CollisionEvent(b2ContactWrapper contact)
	{
		super(EventType.Collide);
		
		this.contact = contact;
	}
	
	public void setContact(b2ContactWrapper contact)
	{
		this.contact = contact;
	}
	
	public b2ContactWrapper getContact()
	{
		return contact;
	}
	
	/**
	 * Returns NON_EXIST when bodyId matches neither body; for bodies 4 and 7, bodyId 7 gives 4.
	 */
	public int tryGetOtherId(int bodyId)
	{
		int id1 = contact.getBodyId1();
		int id2 = contact.getBodyId2();
		
		int otherId = NON_EXIST;
		
		if (id1 == bodyId)
			otherId = id2;
		else if (id2 == bodyId)
			otherId = id1;		
		
		return otherId;
	}
}
