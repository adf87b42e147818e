/*
 * Exposes a native mouse joint as a b2Joint. The constructor gives the base class an upcast handle
 * and keeps the subclass handle for its own JNI calls. Anchors and reaction force come back as
 * owned copies, while GetTarget returns a non-owned view.
 */
package com.talravo;

public class b2MouseJoint extends b2Joint {
  private int swigCPtr;

  protected b2MouseJoint(int cPtr, boolean cMemoryOwn) {
    // The base class stores the pointer converted by SWIGb2MouseJointUpcast, and this class keeps
    // cPtr, so each calls native code with the handle its own entry points take.
    super(Box2DWrapJNI.SWIGb2MouseJointUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static int getCPtr(b2MouseJoint obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees through the subclass entry point when owned and clears the inherited swigCMemOwn flag
   * before super.delete() runs, so the base sees it as false.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        Box2DWrapJNI.delete_b2MouseJoint(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public b2Vec2 GetAnchorA() {
    return new b2Vec2(Box2DWrapJNI.b2MouseJoint_GetAnchorA(swigCPtr), true);
  }

  public b2Vec2 GetAnchorB() {
    return new b2Vec2(Box2DWrapJNI.b2MouseJoint_GetAnchorB(swigCPtr), true);
  }

  public b2Vec2 GetReactionForce(float inv_dt) {
    return new b2Vec2(Box2DWrapJNI.b2MouseJoint_GetReactionForce(swigCPtr, inv_dt), true);
  }

  public float GetReactionTorque(float inv_dt) {
    return Box2DWrapJNI.b2MouseJoint_GetReactionTorque(swigCPtr, inv_dt);
  }

  public void SetTarget(b2Vec2 target) {
    Box2DWrapJNI.b2MouseJoint_SetTarget(swigCPtr, b2Vec2.getCPtr(target));
  }

  public b2Vec2 GetTarget() {
    // Wrapped with ownership false, unlike the anchors, so it refers to the joint's own storage
    // rather than a copy.
    return new b2Vec2(Box2DWrapJNI.b2MouseJoint_GetTarget(swigCPtr), false);
  }

  public void SetMaxForce(float force) {
    Box2DWrapJNI.b2MouseJoint_SetMaxForce(swigCPtr, force);
  }

  public float GetMaxForce() {
    return Box2DWrapJNI.b2MouseJoint_GetMaxForce(swigCPtr);
  }

  public void SetFrequency(float hz) {
    Box2DWrapJNI.b2MouseJoint_SetFrequency(swigCPtr, hz);
  }

  public float GetFrequency() {
    return Box2DWrapJNI.b2MouseJoint_GetFrequency(swigCPtr);
  }

  public void SetDampingRatio(float ratio) {
    Box2DWrapJNI.b2MouseJoint_SetDampingRatio(swigCPtr, ratio);
  }

  public float GetDampingRatio() {
    return Box2DWrapJNI.b2MouseJoint_GetDampingRatio(swigCPtr);
  }

}
