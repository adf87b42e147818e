/*
 * Enum-like constants for body types whose int values match the native ones. swigValue gives the
 * int to pass down, and swigToEnum maps a native int back to its constant.
 */
package com.talravo;

public final class b2BodyType {
	public final static b2BodyType b2_staticBody = new b2BodyType("b2_staticBody", Box2DWrapJNI.b2_staticBody_get());
	public final static b2BodyType b2_kinematicBody = new b2BodyType("b2_kinematicBody");
	public final static b2BodyType b2_dynamicBody = new b2BodyType("b2_dynamicBody");

	public final int swigValue() {
		return swigValue;
	}

	public String toString() {
		return swigName;
	}

	public static b2BodyType swigToEnum(int swigValue) {
		// When the values run from 0 upward, a value is its own index and is found directly, e.g.
		// 2 gives swigValues[2]. Otherwise the array is searched in order, and an unknown value
		// throws.
		if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
			return swigValues[swigValue];
		for (int i = 0; i < swigValues.length; i++)
			if (swigValues[i].swigValue == swigValue)
				return swigValues[i];
		throw new IllegalArgumentException("No enum " + b2BodyType.class + " with value " + swigValue);
	}

	private b2BodyType(String swigName) {
		this.swigName = swigName;
		swigValue = swigNext++;
	}

	/**
	 * Only the first constant takes its value from native code; the next ones count on from it.
	 */
	private b2BodyType(String swigName, int swigValue) {
		this.swigName = swigName;
		this.swigValue = swigValue;
		swigNext = swigValue+1;
	}

	/**
	 * Listed in declaration order, after the constants have been built, so a constant's index
	 * matches its value in the consecutive case.
	 */
	private static b2BodyType[] swigValues = { b2_staticBody, b2_kinematicBody, b2_dynamicBody };
	private static int swigNext = 0;
	private final int swigValue;
	private final String swigName;
}
