/*
 * Wraps a native friction joint through an int handle. Its only constructor is protected, so
 * wrappers are made elsewhere in the package with an ownership flag chosen there. Max force and
 * max torque are read and written by static Box2DWrapJNI calls, and the anchor and reaction
 * queries return vector results.
 */
package com.talravo;

public class b2FrictionJoint {
  protected boolean swigCMemOwn;
  private int swigCPtr;

  protected b2FrictionJoint(int cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static int getCPtr(b2FrictionJoint obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
            Box2DWrapJNI.delete_b2FrictionJoint(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public b2Vec2 GetAnchorA() {
    // The vector wrapper is created as owner of the returned handle and has no zero check, unlike
    // the non-owning views in the definition classes.
    return new b2Vec2(Box2DWrapJNI.b2FrictionJoint_GetAnchorA(swigCPtr), true);
  }

  public b2Vec2 GetAnchorB() {
    return new b2Vec2(Box2DWrapJNI.b2FrictionJoint_GetAnchorB(swigCPtr), true);
  }

  public b2Vec2 GetReactionForce(float inv_dt) {
    return new b2Vec2(Box2DWrapJNI.b2FrictionJoint_GetReactionForce(swigCPtr, inv_dt), true);
  }

  public float GetReactionTorque(float inv_dt) {
    return Box2DWrapJNI.b2FrictionJoint_GetReactionTorque(swigCPtr, inv_dt);
  }

  public void SetMaxForce(float force) {
        Box2DWrapJNI.b2FrictionJoint_SetMaxForce(swigCPtr, force);
  }

  public float GetMaxForce() {
    return Box2DWrapJNI.b2FrictionJoint_GetMaxForce(swigCPtr);
  }

  public void SetMaxTorque(float torque) {
        Box2DWrapJNI.b2FrictionJoint_SetMaxTorque(swigCPtr, torque);
  }

  public float GetMaxTorque() {
    return Box2DWrapJNI.b2FrictionJoint_GetMaxTorque(swigCPtr);
  }

}
