/*
 * Wraps a native joint definition through the handle in swigCPtr, and each accessor forwards to a
 * Box2DWrapJNI native call on that handle. The public constructor makes a new native object and
 * owns it. The protected one wraps an existing handle with the ownership it is given. delete(),
 * also run by finalize, frees the native object only when owned and then zeroes the handle.
 */
package com.talravo;

public class b2JointDef {
	private int swigCPtr;

	protected boolean swigCMemOwn;

	protected b2JointDef(int cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static int getCPtr(b2JointDef obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	/**
	 * Synchronized and safe to repeat: the flag is cleared before the native free, so a second
	 * call, such as from finalize after an explicit delete, frees nothing.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				Box2DWrapJNI.delete_b2JointDef(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void setType(b2JointType value) {
		Box2DWrapJNI.b2JointDef_type_set(swigCPtr, value.swigValue());
	}

	public b2JointType getType() {
		return b2JointType.swigToEnum(Box2DWrapJNI.b2JointDef_type_get(swigCPtr));
	}

	public void setUserData(SWIGTYPE_p_void value) {
		Box2DWrapJNI.b2JointDef_userData_set(swigCPtr, SWIGTYPE_p_void.getCPtr(value));
	}

	public SWIGTYPE_p_void getUserData() {
		int cPtr = Box2DWrapJNI.b2JointDef_userData_get(swigCPtr);
		// A zero handle maps to null; otherwise the wrapper has ownership false, so deleting it
		// never frees the pointed-to data.
		return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
	}

	public void setBodyA(b2Body value) {
		Box2DWrapJNI.b2JointDef_bodyA_set(swigCPtr, b2Body.getCPtr(value));
	}

	public b2Body getBodyA() {
		int cPtr = Box2DWrapJNI.b2JointDef_bodyA_get(swigCPtr);
		return (cPtr == 0) ? null : new b2Body(cPtr, false);
	}

	public void setBodyB(b2Body value) {
		Box2DWrapJNI.b2JointDef_bodyB_set(swigCPtr, b2Body.getCPtr(value));
	}

	public b2Body getBodyB() {
		int cPtr = Box2DWrapJNI.b2JointDef_bodyB_get(swigCPtr);
		return (cPtr == 0) ? null : new b2Body(cPtr, false);
	}

	public void setCollideConnected(boolean value) {
		Box2DWrapJNI.b2JointDef_collideConnected_set(swigCPtr, value);
	}

	public boolean getCollideConnected() {
		return Box2DWrapJNI.b2JointDef_collideConnected_get(swigCPtr);
	}

	public b2JointDef() {
		this(Box2DWrapJNI.new_b2JointDef(), true);
	}

}
