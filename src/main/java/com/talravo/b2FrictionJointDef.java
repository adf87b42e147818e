/*
 * Builds and owns a native friction-joint definition: the public constructor allocates it and
 * marks this wrapper as owner, and delete() or finalize() frees it once. Initialize hands two
 * bodies and a single anchor to the native side. The anchors, maxForce and maxTorque can also be
 * set one at a time.
 */
package com.talravo;

public class b2FrictionJointDef {
  protected boolean swigCMemOwn;
  private int swigCPtr;

  protected b2FrictionJointDef(int cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static int getCPtr(b2FrictionJointDef obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // The flag is cleared first, so even if the native delete throws, a repeated call will not
      // free the object a second time.
      if (swigCMemOwn) {
        swigCMemOwn = false;
            Box2DWrapJNI.delete_b2FrictionJointDef(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public b2FrictionJointDef() {
    this(Box2DWrapJNI.new_b2FrictionJointDef(), true);
  }

  public void Initialize(b2Body bodyA, b2Body bodyB, b2Vec2 anchor) {
        Box2DWrapJNI.b2FrictionJointDef_Initialize(swigCPtr, b2Body.getCPtr(bodyA), b2Body.getCPtr(bodyB), b2Vec2.getCPtr(anchor));
  }

  public void setLocalAnchorA(b2Vec2 value) {
        Box2DWrapJNI.b2FrictionJointDef_localAnchorA_set(swigCPtr, b2Vec2.getCPtr(value));
  }

  public b2Vec2 getLocalAnchorA() {
    // Returns null for handle 0, and otherwise a non-owning view.
    int cPtr = Box2DWrapJNI.b2FrictionJointDef_localAnchorA_get(swigCPtr);
    return (cPtr == 0) ? null : new b2Vec2(cPtr, false);
  }

  public void setLocalAnchorB(b2Vec2 value) {
        Box2DWrapJNI.b2FrictionJointDef_localAnchorB_set(swigCPtr, b2Vec2.getCPtr(value));
  }

  public b2Vec2 getLocalAnchorB() {
    int cPtr = Box2DWrapJNI.b2FrictionJointDef_localAnchorB_get(swigCPtr);
    return (cPtr == 0) ? null : new b2Vec2(cPtr, false);
  }

  public void setMaxForce(float value) {
        Box2DWrapJNI.b2FrictionJointDef_maxForce_set(swigCPtr, value);
  }

  public float getMaxForce() {
    return Box2DWrapJNI.b2FrictionJointDef_maxForce_get(swigCPtr);
  }

  public void setMaxTorque(float value) {
        Box2DWrapJNI.b2FrictionJointDef_maxTorque_set(swigCPtr, value);
  }

  public float getMaxTorque() {
    return Box2DWrapJNI.b2FrictionJointDef_maxTorque_get(swigCPtr);
  }

}
