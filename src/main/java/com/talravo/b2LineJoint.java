/*
 * Wraps a native line joint as a subclass of b2Joint. It keeps its own handle in swigCPtr, while
 * the base holds the handle returned by the upcast call. Query and control methods forward to
 * Box2DWrapJNI with the subclass handle. Vector results come back as new owning b2Vec2 wrappers,
 * each of which frees its native handle on delete or finalize.
 */
package com.talravo;

public class b2LineJoint extends b2Joint {
	private int swigCPtr;

	protected b2LineJoint(int cPtr, boolean cMemoryOwn) {
		// The base class receives the handle returned by SWIGb2LineJointUpcast, not cPtr itself,
		// and this class keeps cPtr for its own native calls.
		super(Box2DWrapJNI.SWIGb2LineJointUpcast(cPtr), cMemoryOwn);
		swigCPtr = cPtr;
	}

	protected static int getCPtr(b2LineJoint obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			// swigCMemOwn is the inherited flag, so clearing it before super.delete() runs means
			// the base sees an unowned object.
			if (swigCMemOwn) {
				swigCMemOwn = false;
				Box2DWrapJNI.delete_b2LineJoint(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	public b2Vec2 GetAnchorA() {
		return new b2Vec2(Box2DWrapJNI.b2LineJoint_GetAnchorA(swigCPtr), true);
	}

	public b2Vec2 GetAnchorB() {
		return new b2Vec2(Box2DWrapJNI.b2LineJoint_GetAnchorB(swigCPtr), true);
	}

	public b2Vec2 GetReactionForce(float inv_dt) {
		return new b2Vec2(Box2DWrapJNI.b2LineJoint_GetReactionForce(swigCPtr, inv_dt), true);
	}

	public float GetReactionTorque(float inv_dt) {
		return Box2DWrapJNI.b2LineJoint_GetReactionTorque(swigCPtr, inv_dt);
	}

	public float GetJointTranslation() {
		return Box2DWrapJNI.b2LineJoint_GetJointTranslation(swigCPtr);
	}

	public float GetJointSpeed() {
		return Box2DWrapJNI.b2LineJoint_GetJointSpeed(swigCPtr);
	}

	public boolean IsLimitEnabled() {
		return Box2DWrapJNI.b2LineJoint_IsLimitEnabled(swigCPtr);
	}

	public void EnableLimit(boolean flag) {
		Box2DWrapJNI.b2LineJoint_EnableLimit(swigCPtr, flag);
	}

	public float GetLowerLimit() {
		return Box2DWrapJNI.b2LineJoint_GetLowerLimit(swigCPtr);
	}

	public float GetUpperLimit() {
		return Box2DWrapJNI.b2LineJoint_GetUpperLimit(swigCPtr);
	}

	public void SetLimits(float lower, float upper) {
		Box2DWrapJNI.b2LineJoint_SetLimits(swigCPtr, lower, upper);
	}

	public boolean IsMotorEnabled() {
		return Box2DWrapJNI.b2LineJoint_IsMotorEnabled(swigCPtr);
	}

	public void EnableMotor(boolean flag) {
		Box2DWrapJNI.b2LineJoint_EnableMotor(swigCPtr, flag);
	}

	public void SetMotorSpeed(float speed) {
		Box2DWrapJNI.b2LineJoint_SetMotorSpeed(swigCPtr, speed);
	}

	public float GetMotorSpeed() {
		return Box2DWrapJNI.b2LineJoint_GetMotorSpeed(swigCPtr);
	}

	public void SetMaxMotorForce(float force) {
		Box2DWrapJNI.b2LineJoint_SetMaxMotorForce(swigCPtr, force);
	}

	public float GetMaxMotorForce() {
		return Box2DWrapJNI.b2LineJoint_GetMaxMotorForce(swigCPtr);
	}

	public float GetMotorForce() {
		return Box2DWrapJNI.b2LineJoint_GetMotorForce(swigCPtr);
	}

}
