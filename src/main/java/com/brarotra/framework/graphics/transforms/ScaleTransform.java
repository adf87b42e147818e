/*
 * A Transform that scales x and y, leaving z untouched, by right-multiplying a scale into the
 * matrix.
 */
package com.brarotra.framework.graphics.transforms;

import android.opengl.Matrix;

public class ScaleTransform implements Transform
{
	private final float x;
	private final float y;

	public ScaleTransform(float x, float y)
	{
		this.x = x;
		this.y = y;
	}

	public void apply(float[] matrix)
	{
		Matrix.scaleM(matrix, 0, x, y, 1);
	}
}
