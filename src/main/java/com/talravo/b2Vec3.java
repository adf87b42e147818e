/*
 * Wraps a native three-component float vector behind an integer handle. Every accessor forwards
 * that handle to Box2DWrapJNI, so reads and writes go straight to native memory and no Java-side
 * copy of x, y or z is kept.
 */
package com.talravo;

public class b2Vec3 {
  private int swigCPtr;
  protected boolean swigCMemOwn;

  protected b2Vec3(int cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static int getCPtr(b2Vec3 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Only a wrapper whose ownership flag is set frees the native vector; a wrapper made as a view
   * just drops its handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        Box2DWrapJNI.delete_b2Vec3(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public b2Vec3() {
    this(Box2DWrapJNI.new_b2Vec3__SWIG_0(), true);
  }

  /**
   * Both public constructors mark the wrapper as owner, so delete or finalize frees the native
   * vector.
   */
  public b2Vec3(float x, float y, float z) {
    this(Box2DWrapJNI.new_b2Vec3__SWIG_1(x, y, z), true);
  }

  public void SetZero() {
    Box2DWrapJNI.b2Vec3_SetZero(swigCPtr);
  }

  public void Set(float x_, float y_, float z_) {
    Box2DWrapJNI.b2Vec3_Set(swigCPtr, x_, y_, z_);
  }

  public void setX(float value) {
    Box2DWrapJNI.b2Vec3_x_set(swigCPtr, value);
  }

  public float getX() {
    return Box2DWrapJNI.b2Vec3_x_get(swigCPtr);
  }

  public void setY(float value) {
    Box2DWrapJNI.b2Vec3_y_set(swigCPtr, value);
  }

  public float getY() {
    return Box2DWrapJNI.b2Vec3_y_get(swigCPtr);
  }

  public void setZ(float value) {
    Box2DWrapJNI.b2Vec3_z_set(swigCPtr, value);
  }

  public float getZ() {
    return Box2DWrapJNI.b2Vec3_z_get(swigCPtr);
  }

}
