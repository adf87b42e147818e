/*
 * Java handle to a native filter. It holds the native address and an ownership flag, and delete
 * frees the native object only when that flag is set.
 */
package com.talravo;

public class b2Filter {
  private int swigCPtr;
  protected boolean swigCMemOwn;

  protected b2Filter(int cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static int getCPtr(b2Filter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Zeroing the pointer makes a second delete, such as the one from finalize, do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        Box2DWrapJNI.delete_b2Filter(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
