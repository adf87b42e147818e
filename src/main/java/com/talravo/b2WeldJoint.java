/*
 * Wraps a native weld joint as a b2Joint subclass, keeping its own handle beside the converted
 * handle held by the base class.
 */
package com.talravo;

public class b2WeldJoint extends b2Joint {
  private int swigCPtr;

  protected b2WeldJoint(int cPtr, boolean cMemoryOwn) {
    // The base class gets the pointer converted to its own type, so inherited methods act on the
    // same native joint.
    super(Box2DWrapJNI.SWIGb2WeldJointUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static int getCPtr(b2WeldJoint obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The derived deleter clears the shared ownership flag before freeing, so super.delete only
   * zeroes the base handle and does not free a second time.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        Box2DWrapJNI.delete_b2WeldJoint(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Unlike field getters, these results are owned vectors, freed when their wrapper is deleted.
   */
  public b2Vec2 GetAnchorA() {
    return new b2Vec2(Box2DWrapJNI.b2WeldJoint_GetAnchorA(swigCPtr), true);
  }

  public b2Vec2 GetAnchorB() {
    return new b2Vec2(Box2DWrapJNI.b2WeldJoint_GetAnchorB(swigCPtr), true);
  }

  public b2Vec2 GetReactionForce(float inv_dt) {
    return new b2Vec2(Box2DWrapJNI.b2WeldJoint_GetReactionForce(swigCPtr, inv_dt), true);
  }

  public float GetReactionTorque(float inv_dt) {
    return Box2DWrapJNI.b2WeldJoint_GetReactionTorque(swigCPtr, inv_dt);
  }

}
