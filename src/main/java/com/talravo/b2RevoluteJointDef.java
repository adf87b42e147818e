/*
 * Java handle to a native revolute joint definition, filled through Initialize and the setters.
 * This class keeps its own address, while the base class keeps the upcast one; both refer to one
 * native object, and the ownership flag swigCMemOwn is shared.
 */
package com.talravo;

public class b2RevoluteJointDef extends b2JointDef {
  private int swigCPtr;

  protected b2RevoluteJointDef(int cPtr, boolean cMemoryOwn) {
    // The base receives the address converted to the base type, which need not equal cPtr.
    super(Box2DWrapJNI.SWIGb2RevoluteJointDefUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static int getCPtr(b2RevoluteJointDef obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        Box2DWrapJNI.delete_b2RevoluteJointDef(swigCPtr);
      }
      swigCPtr = 0;
    }
    // swigCMemOwn is already cleared at this point, so the base's delete sees the object as not
    // owned.
    super.delete();
  }

  public b2RevoluteJointDef() {
    this(Box2DWrapJNI.new_b2RevoluteJointDef(), true);
  }

  /**
   * Sets both bodies and both local anchors from one world-space anchor, plus the reference angle
   * from the bodies' current angles.
   */
  public void Initialize(b2Body bodyA, b2Body bodyB, b2Vec2 anchor) {
    Box2DWrapJNI.b2RevoluteJointDef_Initialize(swigCPtr, b2Body.getCPtr(bodyA), b2Body.getCPtr(bodyB), b2Vec2.getCPtr(anchor));
  }

  public void setEnableLimit(boolean value) {
    Box2DWrapJNI.b2RevoluteJointDef_enableLimit_set(swigCPtr, value);
  }

  public void setLowerAngle(float value) {
    // Angles are in radians and are measured from the reference angle that Initialize records.
    // Limits apply only once setEnableLimit(true) is set.
    Box2DWrapJNI.b2RevoluteJointDef_lowerAngle_set(swigCPtr, value);
  }

  public void setUpperAngle(float value) {
    Box2DWrapJNI.b2RevoluteJointDef_upperAngle_set(swigCPtr, value);
  }

  public void setEnableMotor(boolean value) {
    Box2DWrapJNI.b2RevoluteJointDef_enableMotor_set(swigCPtr, value);
  }

  /**
   * Motor values matter only once setEnableMotor(true) is set.
   */
  public void setMotorSpeed(float value) {
    Box2DWrapJNI.b2RevoluteJointDef_motorSpeed_set(swigCPtr, value);
  }

  public void setMaxMotorTorque(float value) {
    Box2DWrapJNI.b2RevoluteJointDef_maxMotorTorque_set(swigCPtr, value);
  }

}
