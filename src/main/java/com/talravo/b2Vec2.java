/*
 * Native two-component vector, allocated and owned by its public constructors. It is passed to
 * joint and mass calls by address and read back through getX and getY.
 */
package com.talravo;

/**
 * Wrapper over a native 2-component vector. The accessors read and write native memory directly.
 */
public class b2Vec2 {
  private int swigCPtr;
  protected boolean swigCMemOwn;

  protected b2Vec2(int cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static int getCPtr(b2Vec2 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        Box2DWrapJNI.delete_b2Vec2(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public b2Vec2() {
    this(Box2DWrapJNI.new_b2Vec2__SWIG_0(), true);
  }

  public b2Vec2(float x, float y) {
    this(Box2DWrapJNI.new_b2Vec2__SWIG_1(x, y), true);
  }

  public void Set(float x_, float y_) {
    // Changes the native vector in place, so anything holding the same address sees the new
    // values.
    Box2DWrapJNI.b2Vec2_Set(swigCPtr, x_, y_);
  }

  public float getX() {
    return Box2DWrapJNI.b2Vec2_x_get(swigCPtr);
  }

  public float getY() {
    return Box2DWrapJNI.b2Vec2_y_get(swigCPtr);
  }

}
