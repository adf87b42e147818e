/*
 * Type-safe enumeration of joint limit states exchanged with native code as integers. The counter
 * swigNext numbers them in declaration order: e_inactiveLimit 0, e_atLowerLimit 1, e_atUpperLimit
 * 2, e_equalLimits 3.
 */
package com.talravo;

public final class b2LimitState {
	public static final b2LimitState e_inactiveLimit = new b2LimitState("e_inactiveLimit");
	public static final b2LimitState e_atLowerLimit = new b2LimitState("e_atLowerLimit");
	public static final b2LimitState e_atUpperLimit = new b2LimitState("e_atUpperLimit");
	public static final b2LimitState e_equalLimits = new b2LimitState("e_equalLimits");

	public final int swigValue() {
		return swigValue;
	}

	public String toString() {
		return swigName;
	}

	/**
	 * Returns the constant at index swigValue when its number matches, otherwise scans the array.
	 * Any value outside 0 to 3 throws IllegalArgumentException rather than returning null.
	 */
	public static b2LimitState swigToEnum(int swigValue) {
		if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
			return swigValues[swigValue];
		for (int i = 0; i < swigValues.length; i++)
			if (swigValues[i].swigValue == swigValue)
				return swigValues[i];
		throw new IllegalArgumentException("No enum " + b2LimitState.class + " with value " + swigValue);
	}

	private b2LimitState(String swigName) {
		this.swigName = swigName;
		swigValue = swigNext++;
	}

	/**
	 * Uses an explicit number and makes later constants continue from it: a constant built with 5
	 * would push the next one to 6.
	 */
	private b2LimitState(String swigName, int swigValue) {
		this.swigName = swigName;
		this.swigValue = swigValue;
		swigNext = swigValue+1;
	}

	private b2LimitState(String swigName, b2LimitState swigEnum) {
		this.swigName = swigName;
		swigValue = swigEnum.swigValue;
		swigNext = swigValue+1;
	}

	private static b2LimitState[] swigValues = { e_inactiveLimit, e_atLowerLimit, e_atUpperLimit, e_equalLimits };
	private static int swigNext = 0;
	private final int swigValue;
	private final String swigName;
}
