/*
 * Stores an int handle with no ownership flag or delete, so this wrapper never releases what it
 * refers to; null converts to 0.
 */
package com.talravo;

public class SWIGTYPE_p_b2ContactListener {
  private int swigCPtr;

  protected SWIGTYPE_p_b2ContactListener(int cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_b2ContactListener() {
    swigCPtr = 0;
  }

  protected static int getCPtr(SWIGTYPE_p_b2ContactListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
