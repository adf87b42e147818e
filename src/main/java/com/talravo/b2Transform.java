/*
 * Wraps a native transform that pairs a position vector with a rotation matrix, reached by an
 * integer handle. Each method forwards that handle to Box2DWrapJNI. The public constructors make
 * wrappers that own their native memory, while getPosition and getR return views that do not.
 */
package com.talravo;

public class b2Transform {
  private int swigCPtr;
  protected boolean swigCMemOwn;

  protected b2Transform(int cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null maps to handle 0, which is how a missing argument reaches the native calls.
   */
  protected static int getCPtr(b2Transform obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The flag is cleared before freeing and the handle is zeroed afterwards, so a second call, such
   * as the one from finalize, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        Box2DWrapJNI.delete_b2Transform(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public b2Transform() {
    this(Box2DWrapJNI.new_b2Transform__SWIG_0(), true);
  }

  public b2Transform(b2Vec2 position, b2Mat22 R) {
    this(Box2DWrapJNI.new_b2Transform__SWIG_1(b2Vec2.getCPtr(position), b2Mat22.getCPtr(R)), true);
  }

  public void SetIdentity() {
    Box2DWrapJNI.b2Transform_SetIdentity(swigCPtr);
  }

  public void Set(b2Vec2 p, float angle) {
    Box2DWrapJNI.b2Transform_Set(swigCPtr, b2Vec2.getCPtr(p), angle);
  }

  public float GetAngle() {
    return Box2DWrapJNI.b2Transform_GetAngle(swigCPtr);
  }

  public void setPosition(b2Vec2 value) {
    Box2DWrapJNI.b2Transform_position_set(swigCPtr, b2Vec2.getCPtr(value));
  }

  /**
   * The vector reads and writes this transform's own field and must not be used after this
   * transform is deleted.
   */
  public b2Vec2 getPosition() {
    int cPtr = Box2DWrapJNI.b2Transform_position_get(swigCPtr);
    return (cPtr == 0) ? null : new b2Vec2(cPtr, false);
  }

  public void setR(b2Mat22 value) {
    Box2DWrapJNI.b2Transform_R_set(swigCPtr, b2Mat22.getCPtr(value));
  }

  public b2Mat22 getR() {
    int cPtr = Box2DWrapJNI.b2Transform_R_get(swigCPtr);
    return (cPtr == 0) ? null : new b2Mat22(cPtr, false);
  }

}
