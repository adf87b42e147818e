/*
 * A type-safe enumeration of four point states, each with a name and an int value that swigToEnum
 * maps back to its constant.
 */
package com.talravo;

public final class b2PointState {
  public final static b2PointState b2_nullState = new b2PointState("b2_nullState");
  public final static b2PointState b2_addState = new b2PointState("b2_addState");
  public final static b2PointState b2_persistState = new b2PointState("b2_persistState");
  public final static b2PointState b2_removeState = new b2PointState("b2_removeState");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static b2PointState swigToEnum(int swigValue) {
    // Values 0 to 3 match their array index, so swigToEnum(2) returns b2_persistState at once. Any
    // other value gets a linear scan, and an unknown one such as -1 throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + b2PointState.class + " with value " + swigValue);
  }

  private b2PointState(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private b2PointState(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private b2PointState(String swigName, b2PointState swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static b2PointState[] swigValues = { b2_nullState, b2_addState, b2_persistState, b2_removeState };
  /**
   * Static fields initialize in textual order. The constants run first and take 0 to 3 from
   * swigNext, and only then is swigNext reset to 0 here.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
