package com.talravo;

public class b2RevoluteJoint extends b2Joint {
	private int swigCPtr;

	/**
	 * Public, unlike the pulley joint's constructor, so other code can wrap an existing native
	 * pointer. Pass cMemoryOwn true only if this wrapper should free it.
	 */
	public b2RevoluteJoint(int cPtr, boolean cMemoryOwn) {
		super(Box2DWrapJNI.SWIGb2RevoluteJointUpcast(cPtr), cMemoryOwn);
		swigCPtr = cPtr;
	}

	protected static int getCPtr( b2RevoluteJoint obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	/**
	 * Ownership is cleared before the free and the pointer is zeroed, so a later call or the
	 * finalizer frees nothing twice. The base cleanup runs even when this pointer is already 0.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				Box2DWrapJNI.delete_b2RevoluteJoint(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	public b2Vec2 GetAnchorA(){
		// Each call allocates a new owned vector. Delete it to free native memory early instead of
		// waiting for finalization.
		return new b2Vec2( Box2DWrapJNI.b2RevoluteJoint_GetAnchorA(swigCPtr), true);
	}

	public b2Vec2 GetAnchorB(){
		return new b2Vec2( Box2DWrapJNI.b2RevoluteJoint_GetAnchorB(swigCPtr), true);
	}

	public b2Vec2 GetReactionForce(float inv_dt){
		return new b2Vec2( Box2DWrapJNI.b2RevoluteJoint_GetReactionForce(swigCPtr, inv_dt), true);

	}
	public float GetReactionTorque(float inv_dt){
		return Box2DWrapJNI.b2RevoluteJoint_GetReactionTorque(swigCPtr, inv_dt);

	}

	/// Get the current joint angle in radians.
	public float GetJointAngle(){
		return Box2DWrapJNI.b2RevoluteJoint_GetJointAngle(swigCPtr);
	}

	/// Get the current joint angle speed in radians per second.
	public float GetJointSpeed(){
		return Box2DWrapJNI.b2RevoluteJoint_GetJointSpeed(swigCPtr);
	}

	/// Is the joint limit enabled?
	public boolean IsLimitEnabled(){
		return Box2DWrapJNI.b2RevoluteJoint_IsLimitEnabled(swigCPtr);
	}

	/// Enable/disable the joint limit.
	public void EnableLimit(boolean flag){
		Box2DWrapJNI.b2RevoluteJoint_EnableLimit(swigCPtr, flag);
	}

	/// Get the lower joint limit in radians.
	public float GetLowerLimit(){
		return Box2DWrapJNI.b2RevoluteJoint_GetLowerLimit(swigCPtr);
	}

	/// Get the upper joint limit in radians.
	public float GetUpperLimit(){
		return Box2DWrapJNI.b2RevoluteJoint_GetUpperLimit(swigCPtr);
	}

	/// Set the joint limits in radians.
	public void SetLimits(float lower, float upper){
		Box2DWrapJNI.b2RevoluteJoint_SetLimits(swigCPtr, lower, upper);
	}

	/// Is the joint motor enabled?
	public boolean IsMotorEnabled(){
		return Box2DWrapJNI.b2RevoluteJoint_IsMotorEnabled(swigCPtr);
	}

	/// Enable/disable the joint motor.
	public void EnableMotor(boolean flag){
		Box2DWrapJNI.b2RevoluteJoint_EnableMotor(swigCPtr, flag);
	}

	/// Set the motor speed in radians per second.
	public void SetMotorSpeed(float speed){
		Box2DWrapJNI.b2RevoluteJoint_SetMotorSpeed(swigCPtr, speed);
	}

	/// Get the motor speed in radians per second.
	public float GetMotorSpeed(){
		return Box2DWrapJNI.b2RevoluteJoint_GetMotorSpeed(swigCPtr);
	}

	/// Set the maximum motor torque, usually in N-m.
	public void SetMaxMotorTorque(float torque){
		Box2DWrapJNI.b2RevoluteJoint_SetMaxMotorTorque(swigCPtr, torque);
	}

	/// Get the current motor torque, usually in N-m.
	public float GetMotorTorque(){
		return Box2DWrapJNI.b2RevoluteJoint_GetMotorTorque(swigCPtr);
	}
}
