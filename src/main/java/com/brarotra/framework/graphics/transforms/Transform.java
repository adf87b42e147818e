package com.brarotra.framework.graphics.transforms;

/**
 * One step of a TransformsGroup.
 */
public interface Transform
{
	/**
	 * Multiplies this step into the column-major matrix, on its right.
	 */
	void apply(float[] matrix);
}
