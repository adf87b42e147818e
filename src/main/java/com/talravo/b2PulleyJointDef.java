/*
 * Wraps a native pulley joint definition whose fields are read and written through Box2DWrapJNI
 * calls on an int handle. Callers either fill the fields one by one with the setters or call
 * Initialize once with the bodies, anchors and ratio. The public constructor allocates and owns
 * the native object. delete frees it at most once and then runs the base definition's delete.
 */
package com.talravo;

public class b2PulleyJointDef extends b2JointDef {
	/**
	 * Handle of the native pulley definition; it is 0 once delete has run.
	 */
	private int swigCPtr;

	protected b2PulleyJointDef(int cPtr, boolean cMemoryOwn) {
		// The base receives the upcast handle, and this class keeps cPtr for the pulley-specific
		// field accessors.
		super(Box2DWrapJNI.SWIGb2PulleyJointDefUpcast(cPtr), cMemoryOwn);
		swigCPtr = cPtr;
	}

	protected static int getCPtr(b2PulleyJointDef obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				// The inherited flag is cleared before freeing, so a second delete, from code or
				// finalize, does not free the object again.
				swigCMemOwn = false;
				Box2DWrapJNI.delete_b2PulleyJointDef(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	public b2PulleyJointDef() {
		// Allocates a new native definition and passes true, so this wrapper owns it and delete or
		// finalize frees it.
		this(Box2DWrapJNI.new_b2PulleyJointDef(), true);
	}

	public void Initialize(b2Body bA, b2Body bB, b2Vec2 groundA, b2Vec2 groundB, b2Vec2 anchorA, b2Vec2 anchorB, float r) 
	{
		// Each body and vector is reduced to its handle by getCPtr. A null argument becomes 0 and
		// is passed to the native call unchanged.
		Box2DWrapJNI.b2PulleyJointDef_Initialize(swigCPtr,  b2Body.getCPtr(bA),  b2Body.getCPtr(bB), b2Vec2.getCPtr(groundA), b2Vec2.getCPtr(groundB), b2Vec2.getCPtr(anchorA), b2Vec2.getCPtr(anchorB), r);
	}

	public void setGroundAnchorA(b2Vec2 value) {
		// The vector goes over as its handle, so a null value reaches the native setter as 0.
		Box2DWrapJNI.b2PulleyJointDef_groundAnchorA_set(swigCPtr, b2Vec2.getCPtr(value));
	}

	public b2Vec2 getGroundAnchorA() {
		int cPtr = Box2DWrapJNI.b2PulleyJointDef_groundAnchorA_get(swigCPtr);
		// A 0 handle yields null. Otherwise the b2Vec2 gets false as its second argument, unlike
		// the true used by b2PulleyJoint's getters.
		return (cPtr == 0) ? null : new b2Vec2( cPtr, false);
	}

	public void setGroundAnchorB(b2Vec2 value) {
		Box2DWrapJNI.b2PulleyJointDef_groundAnchorB_set(swigCPtr, b2Vec2.getCPtr(value));
	}

	public b2Vec2 getGroundAnchorB() {
		int cPtr = Box2DWrapJNI.b2PulleyJointDef_groundAnchorB_get(swigCPtr);
		return (cPtr == 0) ? null : new b2Vec2( cPtr, false);
	}

	public void setLocalAnchorA(b2Vec2 value) {
		Box2DWrapJNI.b2PulleyJointDef_localAnchorA_set(swigCPtr, b2Vec2.getCPtr(value));
	}

	public b2Vec2 getLocalAnchorA() {
		int cPtr = Box2DWrapJNI.b2PulleyJointDef_localAnchorA_get(swigCPtr);
		return (cPtr == 0) ? null : new b2Vec2( cPtr, false);
	}

	public void setLocalAnchorB(b2Vec2 value) {
		Box2DWrapJNI.b2PulleyJointDef_localAnchorB_set(swigCPtr, b2Vec2.getCPtr(value));
	}

	public b2Vec2 getLocalAnchorB() {
		int cPtr = Box2DWrapJNI.b2PulleyJointDef_localAnchorB_get(swigCPtr);
		return (cPtr == 0) ? null : new b2Vec2( cPtr, false);
	}

	/**
	 * Scalar fields live only in native memory; each getter reads the current native value, and no
	 * Java copy is kept.
	 */
	public void setLengthA(float value) { Box2DWrapJNI.b2PulleyJointDef_lengthA_set(swigCPtr, value); }
	public float getLengthA()  { return Box2DWrapJNI.b2PulleyJointDef_lengthA_get(swigCPtr);  }
	public void setMaxLengthA(float value) { Box2DWrapJNI.b2PulleyJointDef_maxLengthA_set(swigCPtr, value); }
	public float getMaxLengthA()  { return Box2DWrapJNI.b2PulleyJointDef_maxLengthA_get(swigCPtr); }
	public void setLengthB(float value) { Box2DWrapJNI.b2PulleyJointDef_lengthB_set(swigCPtr, value); }
	public float getLengthB()  { return Box2DWrapJNI.b2PulleyJointDef_lengthB_get(swigCPtr); }
	public void setMaxLengthB(float value) { Box2DWrapJNI.b2PulleyJointDef_maxLengthB_set(swigCPtr, value); }
	public float getMaxLengthB()  { return Box2DWrapJNI.b2PulleyJointDef_maxLengthB_get(swigCPtr); }
	public void setRatio(float value)  { Box2DWrapJNI.b2PulleyJointDef_ratio_set(swigCPtr, value); }
	public float getRatio()  { return Box2DWrapJNI.b2PulleyJointDef_ratio_get(swigCPtr);  }
}
