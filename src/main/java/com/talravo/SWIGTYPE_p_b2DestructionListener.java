/*
 * Opaque holder for an int handle, with protected constructors so only package code or subclasses
 * create one; getCPtr yields 0 for null.
 */
package com.talravo;

public class SWIGTYPE_p_b2DestructionListener {
  private int swigCPtr;

  protected SWIGTYPE_p_b2DestructionListener(int cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_b2DestructionListener() {
    swigCPtr = 0;
  }

  protected static int getCPtr(SWIGTYPE_p_b2DestructionListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
