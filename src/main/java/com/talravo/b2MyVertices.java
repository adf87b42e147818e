/*
 * Native vertex array of a fixed count, filled point by point with Set before it is passed to
 * b2MyHelper. The wrapper owns the array.
 */
package com.talravo;

/**
 * A native array of vertices handed to b2MyHelper, which copies them.
 */
public class b2MyVertices {
  private int swigCPtr;
  protected boolean swigCMemOwn;

  protected b2MyVertices(int cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static int getCPtr(b2MyVertices obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        Box2DWrapJNI.delete_b2MyVertices(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public b2MyVertices(int count) {
    this(Box2DWrapJNI.new_b2MyVertices(count), true);
  }

  public void Set(float x, float y, int index) {
    // Writes the point (x, y) at index. The index has to be below the count given to the
    // constructor, because nothing on the Java side checks it.
    Box2DWrapJNI.b2MyVertices_Set(swigCPtr, x, y, index);
  }

}
