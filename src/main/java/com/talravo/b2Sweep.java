package com.talravo;

public class b2Sweep {
	protected boolean swigCMemOwn;
	private int swigCPtr;

	protected b2Sweep(int cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static int getCPtr(b2Sweep obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	/**
	 * Ownership is cleared before the native free, so a second call, or the finalizer after an
	 * explicit delete, does nothing.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
			  swigCMemOwn = false;
			  Box2DWrapJNI.delete_b2Sweep(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	/** 
		Get the interpolated transform at a specific time.
		@param xf the world position of the body's origin.
		@param alpha is a factor in [0,1], where 0 indicates t0.
	*/
	public void GetTransform(b2Transform xf, float alpha) { 
		// xf receives the result. A null xf is passed as pointer 0.
		Box2DWrapJNI.b2Sweep_GetTransform( swigCPtr,  b2Transform.getCPtr(xf) , alpha);
	}

	/** Advance the sweep forward, yielding a new initial state.
		@param t the new initial time.
	*/
	public void Advance(float t) { 
		Box2DWrapJNI.b2Sweep_Advance( swigCPtr,  t);
	}

	/** Normalize the angles. */
	public void Normalize() { 
		Box2DWrapJNI.b2Sweep_Normalize( swigCPtr );
	}

	public void setLocalCenter(b2Vec2 value) { 
		Box2DWrapJNI.b2Sweep_localCenter_set( swigCPtr,  b2Vec2.getCPtr(value) );
	}

	//local center of mass position
	public b2Vec2 getLocalCenter() {
		// Returned without ownership, so deleting the vector frees nothing. A 0 pointer gives
		// null.
		int cPtr = Box2DWrapJNI.b2Sweep_localCenter_get(swigCPtr);
		return (cPtr == 0) ? null : new b2Vec2( cPtr, false);
	}

	public void setC0(b2Vec2 value) {
		Box2DWrapJNI.b2Sweep_c0_set(swigCPtr,  b2Vec2.getCPtr(value));
	}

	public b2Vec2 getC0() {
		int cPtr = Box2DWrapJNI.b2Sweep_c0_get(swigCPtr);
		return (cPtr == 0) ? null : new b2Vec2( cPtr, false);
	}

	public void setC(b2Vec2 value) {
		Box2DWrapJNI.b2Sweep_c_set(swigCPtr, b2Vec2.getCPtr(value));
	}

	public b2Vec2 getC() {
		int cPtr = Box2DWrapJNI.b2Sweep_c_get(swigCPtr);
		return (cPtr == 0) ? null : new b2Vec2( cPtr, false);
	}

	public void setA0(float value) {
		Box2DWrapJNI.b2Sweep_a0_set(swigCPtr, value);
	}

	public float getA0() {
		return Box2DWrapJNI.b2Sweep_a0_get(swigCPtr);
	}

	public void setA(float value) {
		Box2DWrapJNI.b2Sweep_a_set(swigCPtr, value);
	}

	public float getA() {
		return Box2DWrapJNI.b2Sweep_a_get(swigCPtr);
	}

	/**
	 * Allocates a native sweep that this wrapper owns.
	 */
	public b2Sweep() {
		this(Box2DWrapJNI.new_b2Sweep(), true);
	}
}
