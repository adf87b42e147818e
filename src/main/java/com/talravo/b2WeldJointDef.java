/*
 * Holds a weld joint definition: two local anchors and a reference angle. These are filled field
 * by field or by Initialize from two bodies and one anchor, and the object can then be passed to
 * b2World.CreateJoint as a b2JointDef.
 */
package com.talravo;

public class b2WeldJointDef extends b2JointDef {
  private int swigCPtr;

  protected b2WeldJointDef(int cPtr, boolean cMemoryOwn) {
    // Passes the converted pointer to b2JointDef so that the inherited definition fields share the
    // same native object.
    super(Box2DWrapJNI.SWIGb2WeldJointDefUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static int getCPtr(b2WeldJointDef obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The ownership flag is cleared before the free, so the super.delete call that follows only
   * zeroes the base handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        Box2DWrapJNI.delete_b2WeldJointDef(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public b2WeldJointDef() {
    this(Box2DWrapJNI.new_b2WeldJointDef(), true);
  }

  /**
   * A null body or anchor reaches the native call as handle 0.
   */
  public void Initialize(b2Body bodyA, b2Body bodyB, b2Vec2 anchor) {
    Box2DWrapJNI.b2WeldJointDef_Initialize(swigCPtr, b2Body.getCPtr(bodyA), b2Body.getCPtr(bodyB), b2Vec2.getCPtr(anchor));
  }

  public void setLocalAnchorA(b2Vec2 value) {
    Box2DWrapJNI.b2WeldJointDef_localAnchorA_set(swigCPtr, b2Vec2.getCPtr(value));
  }

  /**
   * The vector is a view of this definition's field, not an owned copy, so it must not outlive the
   * definition.
   */
  public b2Vec2 getLocalAnchorA() {
    int cPtr = Box2DWrapJNI.b2WeldJointDef_localAnchorA_get(swigCPtr);
    return (cPtr == 0) ? null : new b2Vec2(cPtr, false);
  }

  public void setLocalAnchorB(b2Vec2 value) {
    Box2DWrapJNI.b2WeldJointDef_localAnchorB_set(swigCPtr, b2Vec2.getCPtr(value));
  }

  public b2Vec2 getLocalAnchorB() {
    int cPtr = Box2DWrapJNI.b2WeldJointDef_localAnchorB_get(swigCPtr);
    return (cPtr == 0) ? null : new b2Vec2(cPtr, false);
  }

  public void setReferenceAngle(float value) {
    Box2DWrapJNI.b2WeldJointDef_referenceAngle_set(swigCPtr, value);
  }

  public float getReferenceAngle() {
    return Box2DWrapJNI.b2WeldJointDef_referenceAngle_get(swigCPtr);
  }

}
