package com.brarotra.framework.events;

import com.brarotra.framework.physics.Edges;

/**
 * Event of a caller-chosen type carrying a fixed Edges reference.
 */
public class EdgeEvent extends AbstractEvent 
{
	private final Edges edges;
	
	public EdgeEvent(EventType eventType, Edges edges)
	{
		super(eventType);		
		this.edges = edges;
	}
	
	public Edges getEdges()
	{
		return edges;
	}
}
