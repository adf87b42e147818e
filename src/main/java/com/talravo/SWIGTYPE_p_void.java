/*
 * Holds the int handle returned by Box2DWrap.b2Alloc and consumed by b2Free; getCPtr maps null to
 * 0.
 */
package com.talravo;

public class SWIGTYPE_p_void {
  private int swigCPtr;

  protected SWIGTYPE_p_void(int cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_void() {
    swigCPtr = 0;
  }

  protected static int getCPtr(SWIGTYPE_p_void obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
