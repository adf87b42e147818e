/*
 * Java handle to a native prismatic joint definition, filled through Initialize and the setters.
 * This class keeps its own address, while the base class keeps the upcast one; both refer to one
 * native object, and the ownership flag swigCMemOwn is shared.
 */
package com.talravo;

public class b2PrismaticJointDef extends b2JointDef {
  private int swigCPtr;

  protected b2PrismaticJointDef(int cPtr, boolean cMemoryOwn) {
    // The base receives the address converted to the base type, which need not equal cPtr.
    super(Box2DWrapJNI.SWIGb2PrismaticJointDefUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static int getCPtr(b2PrismaticJointDef obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        Box2DWrapJNI.delete_b2PrismaticJointDef(swigCPtr);
      }
      swigCPtr = 0;
    }
    // swigCMemOwn is already cleared at this point, so the base's delete sees the object as not
    // owned.
    super.delete();
  }

  public b2PrismaticJointDef() {
    this(Box2DWrapJNI.new_b2PrismaticJointDef(), true);
  }

  /**
   * Sets both bodies, the local anchors and the local axis from a world anchor and a world axis.
   * The axis is used as given, so pass a unit vector.
   */
  public void Initialize(b2Body bodyA, b2Body bodyB, b2Vec2 anchor, b2Vec2 axis) {
    Box2DWrapJNI.b2PrismaticJointDef_Initialize(swigCPtr, b2Body.getCPtr(bodyA), b2Body.getCPtr(bodyB), b2Vec2.getCPtr(anchor), b2Vec2.getCPtr(axis));
  }

  public void setEnableLimit(boolean value) {
    Box2DWrapJNI.b2PrismaticJointDef_enableLimit_set(swigCPtr, value);
  }

  public void setLowerTranslation(float value) {
    // Limit values matter only once setEnableLimit(true) is set. Keep the lower translation at or
    // below the upper one.
    Box2DWrapJNI.b2PrismaticJointDef_lowerTranslation_set(swigCPtr, value);
  }

  public void setUpperTranslation(float value) {
    Box2DWrapJNI.b2PrismaticJointDef_upperTranslation_set(swigCPtr, value);
  }

  public void setEnableMotor(boolean value) {
    Box2DWrapJNI.b2PrismaticJointDef_enableMotor_set(swigCPtr, value);
  }

  public void setMaxMotorForce(float value) {
    Box2DWrapJNI.b2PrismaticJointDef_maxMotorForce_set(swigCPtr, value);
  }

  public void setMotorSpeed(float value) {
    // Motor values matter only once setEnableMotor(true) is set.
    Box2DWrapJNI.b2PrismaticJointDef_motorSpeed_set(swigCPtr, value);
  }

}
