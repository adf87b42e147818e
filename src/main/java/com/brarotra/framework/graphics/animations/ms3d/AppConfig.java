/*
 * Constant indices 0 to 6 name the models, and MODEL_AMOUNT gives their count. Mutable static
 * flags switch joint display and animation on or off and pick the current model, which starts as
 * the clown.
 */
package com.brarotra.framework.graphics.animations.ms3d;

public class AppConfig
{
	public static final int IDX_MODEL_CAR			= 0;
	public static final int IDX_MODEL_NINJA			= 1;
	public static final int IDX_MODEL_ZOMBIE		= 2;
	public static final int IDX_MODEL_CLOWN			= 3;
	public static final int IDX_MODEL_TRUTLE		= 4;
	public static final int IDX_MODEL_ANT			= 5;
	public static final int IDX_MODEL_TEST			= 6;
	public final static int MODEL_AMOUNT			= 7;
	
	public static boolean gbShowJoints = false;

	public static boolean gbEnableAnimation = true;
	
	public static int gIdxModelSelected = IDX_MODEL_CLOWN;
}
