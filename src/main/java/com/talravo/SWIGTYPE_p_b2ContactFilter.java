/*
 * Carries one int handle and nothing else; the no-argument constructor sets it to 0 and getCPtr
 * maps null to 0.
 */
package com.talravo;

public class SWIGTYPE_p_b2ContactFilter {
  private int swigCPtr;

  protected SWIGTYPE_p_b2ContactFilter(int cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_b2ContactFilter() {
    swigCPtr = 0;
  }

  protected static int getCPtr(SWIGTYPE_p_b2ContactFilter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
