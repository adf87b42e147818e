/*
 * Wraps a native pulley joint behind an int handle. Each getter passes that handle to a
 * Box2DWrapJNI call and returns the result. delete releases the native object only if this wrapper
 * owns it, and then hands off to the base joint's delete; finalize reaches the same path. After
 * delete, the handle is 0.
 */
package com.talravo;

public class b2PulleyJoint extends b2Joint {
	/**
	 * Handle used for the pulley-specific native calls; it becomes 0 after delete.
	 */
	private int swigCPtr;

	protected b2PulleyJoint(int cPtr, boolean cMemoryOwn) {
		// The base class receives the handle returned by the upcast call, while this class keeps
		// cPtr itself for its own calls.
		super(Box2DWrapJNI.SWIGb2PulleyJointUpcast(cPtr), cMemoryOwn);
		swigCPtr = cPtr;
	}

	protected static int getCPtr(b2PulleyJoint obj) {
		return obj == null ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				// The inherited ownership flag is cleared before the native delete, so a repeated
				// delete, from user code or finalize, skips freeing.
				swigCMemOwn = false;
				Box2DWrapJNI.delete_b2PulleyJoint(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	public b2Vec2 GetAnchorA(){
		// Each call builds a new b2Vec2 with true as its second argument, so every call returns a
		// separate wrapper.
		return new b2Vec2( Box2DWrapJNI.b2PulleyJoint_GetAnchorA(swigCPtr), true);
	}

	public b2Vec2 GetAnchorB(){
		return new b2Vec2( Box2DWrapJNI.b2PulleyJoint_GetAnchorB(swigCPtr), true);
	}

	public b2Vec2 GetReactionForce(float inv_dt){
		return new b2Vec2( Box2DWrapJNI.b2PulleyJoint_GetReactionForce(swigCPtr, inv_dt), true);
	}

	public float GetReactionTorque(float inv_dt){
		return Box2DWrapJNI.b2PulleyJoint_GetReactionTorque(swigCPtr, inv_dt);
	}

	public b2Vec2 GetGroundAnchorA(){
		return new b2Vec2( Box2DWrapJNI.b2PulleyJoint_GetGroundAnchorA(swigCPtr), true);
	}
	public b2Vec2 GetGroundAnchorB(){ return new b2Vec2(Box2DWrapJNI.b2PulleyJoint_GetGroundAnchorB(swigCPtr), true); } 
	public float GetLength1(){	return Box2DWrapJNI.b2PulleyJoint_GetLength1(swigCPtr); }
	public float GetLength2(){	return Box2DWrapJNI.b2PulleyJoint_GetLength2(swigCPtr); }
	public float GetRatio(){ return Box2DWrapJNI.b2PulleyJoint_GetRatio(swigCPtr); }
}
