/*
 * Builds one matrix from a list of Transform steps and multiplies it into GL's current matrix on
 * each transform call. Steps added after initiateMatrix have no effect until it runs again.
 */
package com.brarotra.framework.graphics.transforms;

import android.opengl.Matrix;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

/**
 * Transforms applied in the order added, combined once by initiateMatrix.
 */
public class TransformsGroup
{
	private final ArrayList<Transform> transforms = new ArrayList<Transform>();
	private final float[] matrix = new float[16];

	public void add(Transform transform)
	{
		transforms.add(transform);
	}

	/**
	 * Combines the transforms added so far; call it after the last add.
	 */
	public void initiateMatrix(GL10 gl)
	{
		// Starting from the identity makes a second call rebuild the matrix, not compound it.
		Matrix.setIdentityM(matrix, 0);
		for (Transform transform : transforms)
			transform.apply(matrix);
	}

	/**
	 * Multiplies the current matrix by the combined one.
	 */
	public void transform(GL10 gl)
	{
		gl.glMultMatrixf(matrix, 0);
	}
}
