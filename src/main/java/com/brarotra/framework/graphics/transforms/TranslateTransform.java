/*
 * A Transform that moves by x and y with no z offset, right-multiplied into the matrix.
 */
package com.brarotra.framework.graphics.transforms;

import android.opengl.Matrix;

public class TranslateTransform implements Transform
{
	private final float x;
	private final float y;

	public TranslateTransform(float x, float y)
	{
		this.x = x;
		this.y = y;
	}

	public void apply(float[] matrix)
	{
		Matrix.translateM(matrix, 0, x, y, 0);
	}
}
