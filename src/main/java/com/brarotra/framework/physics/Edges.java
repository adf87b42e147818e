/*
 * A chain of points kept in one flat float array; its point count is half the array length.
 */
package com.brarotra.framework.physics;

/**
 * An open chain of edges: vertices holds packed x,y pairs in screen pixels.
 */
public class Edges
{
	public float[] vertices;

	/**
	 * The number of x,y points, not of edges between them.
	 */
	public int getCount()
	{
		return vertices.length / 2;
	}
}
