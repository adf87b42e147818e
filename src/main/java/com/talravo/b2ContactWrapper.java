/*
 * Wraps a native record of one contact's data: a normal as X and Y, two body ids, a local point as
 * X and Y, and normal and tangent impulses. Every accessor passes the handle and a plain value to
 * Box2DWrapJNI, so reads create no wrapper objects. The public constructor allocates an owned
 * record. delete frees it once and zeroes the handle, and it also runs from the finalizer.
 */
package com.talravo;

public class b2ContactWrapper {
  /**
   * Holds 0 after delete, and the accessors pass it to native code without checking for 0.
   */
  private int swigCPtr;
  protected boolean swigCMemOwn;

  protected b2ContactWrapper(int cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static int getCPtr(b2ContactWrapper obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared before the free, and with delete synchronized, a repeated or concurrent call
        // cannot free the same record twice.
        swigCMemOwn = false;
        Box2DWrapJNI.delete_b2ContactWrapper(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setNormalX(float value) {
    Box2DWrapJNI.b2ContactWrapper_normalX_set(swigCPtr, value);
  }

  public float getNormalX() {
    return Box2DWrapJNI.b2ContactWrapper_normalX_get(swigCPtr);
  }

  public void setNormalY(float value) {
    Box2DWrapJNI.b2ContactWrapper_normalY_set(swigCPtr, value);
  }

  public float getNormalY() {
    return Box2DWrapJNI.b2ContactWrapper_normalY_get(swigCPtr);
  }

  public void setBodyId1(int value) {
    Box2DWrapJNI.b2ContactWrapper_bodyId1_set(swigCPtr, value);
  }

  public int getBodyId1() {
    return Box2DWrapJNI.b2ContactWrapper_bodyId1_get(swigCPtr);
  }

  public void setBodyId2(int value) {
    Box2DWrapJNI.b2ContactWrapper_bodyId2_set(swigCPtr, value);
  }

  public int getBodyId2() {
    return Box2DWrapJNI.b2ContactWrapper_bodyId2_get(swigCPtr);
  }

  public void setLocalX(float value) {
    Box2DWrapJNI.b2ContactWrapper_localX_set(swigCPtr, value);
  }

  public float getLocalX() {
    return Box2DWrapJNI.b2ContactWrapper_localX_get(swigCPtr);
  }

  public void setLocalY(float value) {
    Box2DWrapJNI.b2ContactWrapper_localY_set(swigCPtr, value);
  }

  public float getLocalY() {
    return Box2DWrapJNI.b2ContactWrapper_localY_get(swigCPtr);
  }

  public void setNormalImpulse(float value) {
    Box2DWrapJNI.b2ContactWrapper_normalImpulse_set(swigCPtr, value);
  }

  public float getNormalImpulse() {
    return Box2DWrapJNI.b2ContactWrapper_normalImpulse_get(swigCPtr);
  }

  public void setTangentImpulse(float value) {
    Box2DWrapJNI.b2ContactWrapper_tangentImpulse_set(swigCPtr, value);
  }

  public float getTangentImpulse() {
    return Box2DWrapJNI.b2ContactWrapper_tangentImpulse_get(swigCPtr);
  }

  public b2ContactWrapper() {
    this(Box2DWrapJNI.new_b2ContactWrapper(), true);
  }

}
