/*
 * Type-safe enumeration of joint kinds whose integer values are exchanged with native code:
 * swigValue() gives the number sent, and swigToEnum turns a received number back into the shared
 * constant. Constants are numbered in declaration order, e_unknownJoint 0 through e_frictionJoint
 * 9.
 */
package com.talravo;

public final class b2JointType {
	public static final b2JointType e_unknownJoint = new b2JointType("e_unknownJoint");
	public static final b2JointType e_revoluteJoint = new b2JointType("e_revoluteJoint");
	public static final b2JointType e_prismaticJoint = new b2JointType("e_prismaticJoint");
	public static final b2JointType e_distanceJoint = new b2JointType("e_distanceJoint");
	public static final b2JointType e_pulleyJoint = new b2JointType("e_pulleyJoint");
	public static final b2JointType e_mouseJoint = new b2JointType("e_mouseJoint");
	public static final b2JointType e_gearJoint = new b2JointType("e_gearJoint");
	public static final b2JointType e_lineJoint = new b2JointType("e_lineJoint");
	public static final b2JointType e_weldJoint = new b2JointType("e_weldJoint");
	public static final b2JointType e_frictionJoint = new b2JointType("e_frictionJoint");

	public final int swigValue() {
		return swigValue;
	}

	public String toString() {
		return swigName;
	}

	/**
	 * The fast path applies when the value equals its array index, as it does for all ten
	 * constants: 3 returns e_distanceJoint directly. Otherwise a linear scan runs, and 10 or -1
	 * throws IllegalArgumentException. The short-circuit bounds checks run before the array is
	 * indexed.
	 */
	public static b2JointType swigToEnum(int swigValue) {
		if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
			return swigValues[swigValue];
		for (int i = 0; i < swigValues.length; i++)
			if (swigValues[i].swigValue == swigValue)
				return swigValues[i];
		throw new IllegalArgumentException("No enum " + b2JointType.class + " with value " + swigValue);
	}

	private b2JointType(String swigName) {
		this.swigName = swigName;
		swigValue = swigNext++;
	}

	private b2JointType(String swigName, int swigValue) {
		this.swigName = swigName;
		this.swigValue = swigValue;
		swigNext = swigValue+1;
	}

	private b2JointType(String swigName, b2JointType swigEnum) {
		this.swigName = swigName;
		swigValue = swigEnum.swigValue;
		swigNext = swigValue+1;
	}

	private static b2JointType[] swigValues = { e_unknownJoint, e_revoluteJoint, e_prismaticJoint, e_distanceJoint, e_pulleyJoint, e_mouseJoint, e_gearJoint, e_lineJoint, e_weldJoint, e_frictionJoint };
	/**
	 * Static initializers run in text order, so the constants are built before this line and count
	 * up from the field's default 0. This initializer then resets the counter to 0.
	 */
	private static int swigNext = 0;
	private final int swigValue;
	private final String swigName;
}
