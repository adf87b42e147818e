/*
 * Wraps a native structure of two linear vectors and two angular floats, one pair for side A and
 * one for side B. All four are accessed through static Box2DWrapJNI calls keyed by the int handle.
 * SetZero, Set and Compute are native calls, and Set and Compute take vector and angle pairs in
 * the same order as the fields. The public constructor, placed last, allocates and owns the native
 * object, which delete() or finalize() frees once.
 */
package com.talravo;

public class b2Jacobian {
  protected boolean swigCMemOwn;
  private int swigCPtr;

  protected b2Jacobian(int cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static int getCPtr(b2Jacobian obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
            Box2DWrapJNI.delete_b2Jacobian(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setLinearA(b2Vec2 value) {
        Box2DWrapJNI.b2Jacobian_linearA_set(swigCPtr, b2Vec2.getCPtr(value));
  }

  public b2Vec2 getLinearA() {
    // Returns a non-owning view of the stored vector, or null when the handle is 0.
    int cPtr = Box2DWrapJNI.b2Jacobian_linearA_get(swigCPtr);
    return (cPtr == 0) ? null : new b2Vec2(cPtr, false);
  }

  public void setAngularA(float value) {
        Box2DWrapJNI.b2Jacobian_angularA_set(swigCPtr, value);
  }

  public float getAngularA() {
    return Box2DWrapJNI.b2Jacobian_angularA_get(swigCPtr);
  }

  public void setLinearB(b2Vec2 value) {
        Box2DWrapJNI.b2Jacobian_linearB_set(swigCPtr, b2Vec2.getCPtr(value));
  }

  public b2Vec2 getLinearB() {
    int cPtr = Box2DWrapJNI.b2Jacobian_linearB_get(swigCPtr);
    return (cPtr == 0) ? null : new b2Vec2(cPtr, false);
  }

  public void setAngularB(float value) {
        Box2DWrapJNI.b2Jacobian_angularB_set(swigCPtr, value);
  }

  public float getAngularB() {
    return Box2DWrapJNI.b2Jacobian_angularB_get(swigCPtr);
  }

  public void SetZero() {
        Box2DWrapJNI.b2Jacobian_SetZero(swigCPtr);
  }

  public void Set(b2Vec2 x1, float a1, b2Vec2 x2, float a2) {
        Box2DWrapJNI.b2Jacobian_Set(swigCPtr, b2Vec2.getCPtr(x1), a1, b2Vec2.getCPtr(x2), a2);
  }

  public float Compute(b2Vec2 x1, float a1, b2Vec2 x2, float a2) {
    // x1 and x2 are passed by handle, and a null vector goes over as 0.
    return Box2DWrapJNI.b2Jacobian_Compute(swigCPtr, b2Vec2.getCPtr(x1), a1, b2Vec2.getCPtr(x2), a2);
  }

  public b2Jacobian() {
    this(Box2DWrapJNI.new_b2Jacobian(), true);
  }

}
