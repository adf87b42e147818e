/*
 * Wraps a native gear joint by int handle, and forwards ratio reads and writes and the anchor and
 * reaction queries to static Box2DWrapJNI calls; the only constructor is protected.
 */
package com.talravo;

public class b2GearJoint {
  protected boolean swigCMemOwn;
  private int swigCPtr;

  protected b2GearJoint(int cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static int getCPtr(b2GearJoint obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
            Box2DWrapJNI.delete_b2GearJoint(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public b2Vec2 GetAnchorA() {
    return new b2Vec2(Box2DWrapJNI.b2GearJoint_GetAnchorA(swigCPtr), true);
  }

  public b2Vec2 GetAnchorB() {
    return new b2Vec2(Box2DWrapJNI.b2GearJoint_GetAnchorB(swigCPtr), true);
  }

  public b2Vec2 GetReactionForce(float inv_dt) {
    // inv_dt goes to the native side unchanged, and the result vector wrapper owns its handle; the
    // torque variant below returns a plain float.
    return new b2Vec2(Box2DWrapJNI.b2GearJoint_GetReactionForce(swigCPtr, inv_dt), true);
  }

  public float GetReactionTorque(float inv_dt) {
    return Box2DWrapJNI.b2GearJoint_GetReactionTorque(swigCPtr, inv_dt);
  }

  public void SetRatio(float ratio) {
        Box2DWrapJNI.b2GearJoint_SetRatio(swigCPtr, ratio);
  }

  public float GetRatio() {
    return Box2DWrapJNI.b2GearJoint_GetRatio(swigCPtr);
  }

}
