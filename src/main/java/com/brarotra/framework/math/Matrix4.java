/*
 * A plain holder of the six entries needed to apply a 2D affine transform to a point.
 */
package com.brarotra.framework.math;

/**
 * 4x4 matrix; Mij is element i*4+j of the OpenGL column-major array, so M30 and M31 hold the
 * translation. Only the fields Vector2.Transform reads are kept. Starts as the identity.
 */
public class Matrix4
{
	public float M00 = 1;
	public float M01;
	public float M10;
	public float M11 = 1;
	public float M30;
	public float M31;
}
