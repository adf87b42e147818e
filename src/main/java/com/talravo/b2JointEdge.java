/*
 * Wraps a native joint-edge record linking a body, a joint and the previous and next edges, read
 * and written through Box2DWrapJNI calls on the handle in swigCPtr. Only a wrapper that owns its
 * native memory frees it in delete().
 */
package com.talravo;

public class b2JointEdge {
	private int swigCPtr;

	protected boolean swigCMemOwn;

	protected b2JointEdge(int cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static int getCPtr(b2JointEdge obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				Box2DWrapJNI.delete_b2JointEdge(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void setOther(b2Body value) {
		Box2DWrapJNI.b2JointEdge_other_set(swigCPtr, b2Body.getCPtr(value));
	}

	public b2Body getOther() {
		int cPtr = Box2DWrapJNI.b2JointEdge_other_get(swigCPtr);
		return (cPtr == 0) ? null : new b2Body(cPtr, false);
	}

	public void setJoint(b2Joint value) {
		Box2DWrapJNI.b2JointEdge_joint_set(swigCPtr, b2Joint.getCPtr(value));
	}

	public b2Joint getJoint() {
		int cPtr = Box2DWrapJNI.b2JointEdge_joint_get(swigCPtr);
		return (cPtr == 0) ? null : new b2Joint(cPtr, false);
	}

	public void setPrev(b2JointEdge value) {
		// getCPtr maps a null argument to handle 0, so null reaches the native setter as 0.
		Box2DWrapJNI.b2JointEdge_prev_set(swigCPtr, b2JointEdge.getCPtr(value));
	}

	public b2JointEdge getPrev() {
		int cPtr = Box2DWrapJNI.b2JointEdge_prev_get(swigCPtr);
		// Each call builds a fresh non-owning wrapper, so two calls give distinct Java objects
		// over the same handle, and == between them is false.
		return (cPtr == 0) ? null : new b2JointEdge(cPtr, false);
	}

	public void setNext(b2JointEdge value) {
		Box2DWrapJNI.b2JointEdge_next_set(swigCPtr, b2JointEdge.getCPtr(value));
	}

	public b2JointEdge getNext() {
		int cPtr = Box2DWrapJNI.b2JointEdge_next_get(swigCPtr);
		return (cPtr == 0) ? null : new b2JointEdge(cPtr, false);
	}

	public b2JointEdge() {
		this(Box2DWrapJNI.new_b2JointEdge(), true);
	}

}
