/*
 * Wraps a native 3x3 matrix reached through an int handle and sends every operation to
 * Box2DWrapJNI. The public constructors allocate native memory that this object owns. delete(),
 * called directly or from finalize(), frees that memory at most once and sets the handle to zero.
 */
package com.talravo;

public class b2Mat33 {
  protected boolean swigCMemOwn;
  private int swigCPtr;

  protected b2Mat33(int cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static int getCPtr(b2Mat33 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent. The ownership flag is cleared before the native free and the
   * handle is zeroed, so a second call or a later finalize() does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        Box2DWrapJNI.delete_b2Mat33(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public b2Mat33() {
    this(Box2DWrapJNI.new_b2Mat33__SWIG_0(), true);
  }

  public b2Mat33(b2Vec3 c1, b2Vec3 c2, b2Vec3 c3) {
    this(Box2DWrapJNI.new_b2Mat33__SWIG_1(b2Vec3.getCPtr(c1), b2Vec3.getCPtr(c2), b2Vec3.getCPtr(c3)), true);
  }

  public void SetZero() {
    Box2DWrapJNI.b2Mat33_SetZero(swigCPtr);
  }

  public b2Vec3 Solve33(b2Vec3 b) {
    // The solution is a new native vector wrapped with ownership true, separate from this matrix's
    // storage.
    return new b2Vec3(Box2DWrapJNI.b2Mat33_Solve33(swigCPtr, b2Vec3.getCPtr(b)), true);
  }

  public b2Vec2 Solve22(b2Vec2 b) {
    return new b2Vec2(Box2DWrapJNI.b2Mat33_Solve22(swigCPtr, b2Vec2.getCPtr(b)), true);
  }

  public void setCol1(b2Vec3 value) {
    Box2DWrapJNI.b2Mat33_col1_set(swigCPtr, b2Vec3.getCPtr(value));
  }

  public b2Vec3 getCol1() {
    // Column getters wrap the native address with ownership false, so the result is a view into
    // this matrix. They return null when the native side gives 0.
    int cPtr = Box2DWrapJNI.b2Mat33_col1_get(swigCPtr);
    return (cPtr == 0) ? null : new b2Vec3(cPtr, false);
  }

  public void setCol2(b2Vec3 value) {
    Box2DWrapJNI.b2Mat33_col2_set(swigCPtr, b2Vec3.getCPtr(value));
  }

  public b2Vec3 getCol2() {
    int cPtr = Box2DWrapJNI.b2Mat33_col2_get(swigCPtr);
    return (cPtr == 0) ? null : new b2Vec3(cPtr, false);
  }

  public void setCol3(b2Vec3 value) {
    Box2DWrapJNI.b2Mat33_col3_set(swigCPtr, b2Vec3.getCPtr(value));
  }

  public b2Vec3 getCol3() {
    int cPtr = Box2DWrapJNI.b2Mat33_col3_get(swigCPtr);
    return (cPtr == 0) ? null : new b2Vec3(cPtr, false);
  }

}
