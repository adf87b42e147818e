/*
 * Owns a native gear-joint definition that the public constructor creates and that delete() or
 * finalize() frees once. It links two joints and a ratio, each read or written by a static
 * Box2DWrapJNI call.
 */
package com.talravo;

public class b2GearJointDef {
  protected boolean swigCMemOwn;
  private int swigCPtr;

  protected b2GearJointDef(int cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static int getCPtr(b2GearJointDef obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
            Box2DWrapJNI.delete_b2GearJointDef(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public b2GearJointDef() {
    this(Box2DWrapJNI.new_b2GearJointDef(), true);
  }

  public void setJoint1(b2Joint value) {
        // The joint is passed by handle only, and a null joint is sent as 0; this relies on
        // b2Joint.getCPtr, which is public.
        Box2DWrapJNI.b2GearJointDef_joint1_set(swigCPtr, b2Joint.getCPtr(value));
  }

  public b2Joint getJoint1() {
    // Wraps the stored handle as a base b2Joint without ownership, whatever its concrete joint
    // type.
    int cPtr = Box2DWrapJNI.b2GearJointDef_joint1_get(swigCPtr);
    return (cPtr == 0) ? null : new b2Joint(cPtr, false);
  }

  public void setJoint2(b2Joint value) {
        Box2DWrapJNI.b2GearJointDef_joint2_set(swigCPtr, b2Joint.getCPtr(value));
  }

  public b2Joint getJoint2() {
    int cPtr = Box2DWrapJNI.b2GearJointDef_joint2_get(swigCPtr);
    return (cPtr == 0) ? null : new b2Joint(cPtr, false);
  }

  public void setRatio(float value) {
        Box2DWrapJNI.b2GearJointDef_ratio_set(swigCPtr, value);
  }

  public float getRatio() {
    return Box2DWrapJNI.b2GearJointDef_ratio_get(swigCPtr);
  }

}
