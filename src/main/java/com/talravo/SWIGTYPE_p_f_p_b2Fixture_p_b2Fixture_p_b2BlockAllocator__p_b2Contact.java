/*
 * Stores one int handle; code in this package reads it with getCPtr, which returns 0 for null, and
 * nothing here creates, changes or frees the referenced value.
 */
package com.talravo;

public class SWIGTYPE_p_f_p_b2Fixture_p_b2Fixture_p_b2BlockAllocator__p_b2Contact {
  private int swigCPtr;

  protected SWIGTYPE_p_f_p_b2Fixture_p_b2Fixture_p_b2BlockAllocator__p_b2Contact(
      int cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_f_p_b2Fixture_p_b2Fixture_p_b2BlockAllocator__p_b2Contact() {
    swigCPtr = 0;
  }

  protected static int getCPtr(SWIGTYPE_p_f_p_b2Fixture_p_b2Fixture_p_b2BlockAllocator__p_b2Contact obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
