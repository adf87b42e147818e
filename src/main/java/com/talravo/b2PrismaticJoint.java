/*
 * Exposes a native prismatic joint as a b2Joint, with a public constructor that takes a raw handle
 * and an ownership flag. Besides anchors and reactions, it passes translation, speed, limit and
 * motor calls to Box2DWrapJNI and keeps no state beyond the handle.
 */
package com.talravo;

public class b2PrismaticJoint extends b2Joint {
  private int swigCPtr;

  public b2PrismaticJoint(int cPtr, boolean cMemoryOwn) {
    // The base stores the upcast handle, and this class keeps cPtr for its own native calls.
    super(Box2DWrapJNI.SWIGb2PrismaticJointUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static int getCPtr(b2PrismaticJoint obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears the shared ownership flag before the native free, then super.delete() resets the base
   * handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        Box2DWrapJNI.delete_b2PrismaticJoint(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public b2Vec2 GetAnchorA() {
    // Anchor and reaction vectors are new native values wrapped with ownership true, not views
    // into the joint.
    return new b2Vec2(Box2DWrapJNI.b2PrismaticJoint_GetAnchorA(swigCPtr), true);
  }

  public b2Vec2 GetAnchorB() {
    return new b2Vec2(Box2DWrapJNI.b2PrismaticJoint_GetAnchorB(swigCPtr), true);
  }

  public b2Vec2 GetReactionForce(float inv_dt) {
    return new b2Vec2(Box2DWrapJNI.b2PrismaticJoint_GetReactionForce(swigCPtr, inv_dt), true);
  }

  public float GetReactionTorque(float inv_dt) {
    return Box2DWrapJNI.b2PrismaticJoint_GetReactionTorque(swigCPtr, inv_dt);
  }

  public float GetJointTranslation() {
    return Box2DWrapJNI.b2PrismaticJoint_GetJointTranslation(swigCPtr);
  }

  public float GetJointSpeed() {
    return Box2DWrapJNI.b2PrismaticJoint_GetJointSpeed(swigCPtr);
  }

  public boolean IsLimitEnabled() {
    return Box2DWrapJNI.b2PrismaticJoint_IsLimitEnabled(swigCPtr);
  }

  public void EnableLimit(boolean flag) {
    Box2DWrapJNI.b2PrismaticJoint_EnableLimit(swigCPtr, flag);
  }

  public float GetLowerLimit() {
    return Box2DWrapJNI.b2PrismaticJoint_GetLowerLimit(swigCPtr);
  }

  public float GetUpperLimit() {
    return Box2DWrapJNI.b2PrismaticJoint_GetUpperLimit(swigCPtr);
  }

  /**
   * Both bounds are sent in one call, lower first, then upper.
   */
  public void SetLimits(float lower, float upper) {
    Box2DWrapJNI.b2PrismaticJoint_SetLimits(swigCPtr, lower, upper);
  }

  public boolean IsMotorEnabled() {
    return Box2DWrapJNI.b2PrismaticJoint_IsMotorEnabled(swigCPtr);
  }

  public void EnableMotor(boolean flag) {
    Box2DWrapJNI.b2PrismaticJoint_EnableMotor(swigCPtr, flag);
  }

  public void SetMotorSpeed(float speed) {
    Box2DWrapJNI.b2PrismaticJoint_SetMotorSpeed(swigCPtr, speed);
  }

  public float GetMotorSpeed() {
    return Box2DWrapJNI.b2PrismaticJoint_GetMotorSpeed(swigCPtr);
  }

  public void SetMaxMotorForce(float force) {
    Box2DWrapJNI.b2PrismaticJoint_SetMaxMotorForce(swigCPtr, force);
  }

  public float GetMotorForce() {
    return Box2DWrapJNI.b2PrismaticJoint_GetMotorForce(swigCPtr);
  }

}
