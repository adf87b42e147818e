/*
 * Wraps a native ray-cast input of two points and a maximum fraction, all held in native memory
 * behind an int handle. b2Shape.RayCast passes it to the native side by that handle. The wrapper
 * frees the native object in delete or finalize only when it owns it.
 */
package com.talravo;

public class b2RayCastInput {
	/**
	 * True when this wrapper must free the native object. The public constructor sets it; for the
	 * protected one, the caller chooses.
	 */
	protected boolean swigCMemOwn;
	private int swigCPtr;

	protected b2RayCastInput(int cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static int getCPtr(b2RayCastInput obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				// The flag is cleared first, and the handle is zeroed after, so later delete calls
				// do nothing.
				swigCMemOwn = false;
				Box2DWrapJNI.delete_b2RayCastInput(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void setP1(b2Vec2 value) {
		Box2DWrapJNI.b2RayCastInput_p1_set(swigCPtr,  b2Vec2.getCPtr(value));
	}

	public b2Vec2 getP1() {
		int cPtr = Box2DWrapJNI.b2RayCastInput_p1_get(swigCPtr);
		// A 0 handle returns null, and a nonzero one is wrapped with false as the second argument.
		return (cPtr == 0) ? null : new b2Vec2( cPtr, false);
	}

	public void setP2(b2Vec2 value) {
		Box2DWrapJNI.b2RayCastInput_p2_set(swigCPtr,  b2Vec2.getCPtr(value));
	}

	public b2Vec2 getP2() {
		int cPtr = Box2DWrapJNI.b2RayCastInput_p2_get( swigCPtr);
		return (cPtr == 0) ? null : new b2Vec2( cPtr, false);
	}

	public void setMaxFraction(float value) {
		Box2DWrapJNI.b2RayCastInput_maxFraction_set(swigCPtr, value);
	}

	public float getMaxFraction() {
		return Box2DWrapJNI.b2RayCastInput_maxFraction_get(swigCPtr);
	}

	public b2RayCastInput() {
		// Allocates a new native input and takes ownership of it.
		this(Box2DWrapJNI.new_b2RayCastInput(), true);
	}
}
