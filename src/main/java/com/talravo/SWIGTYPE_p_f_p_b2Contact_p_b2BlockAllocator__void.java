/*
 * Holds an int handle that can only be stored at construction and read back through getCPtr, with
 * null read as 0 and the default constructor storing 0.
 */
package com.talravo;

public class SWIGTYPE_p_f_p_b2Contact_p_b2BlockAllocator__void {
  private int swigCPtr;

  protected SWIGTYPE_p_f_p_b2Contact_p_b2BlockAllocator__void(int cPtr,
      boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_f_p_b2Contact_p_b2BlockAllocator__void() {
    swigCPtr = 0;
  }

  protected static int getCPtr(SWIGTYPE_p_f_p_b2Contact_p_b2BlockAllocator__void obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
