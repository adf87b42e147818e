/*
 * Wraps a native ray-cast result holding a normal and a fraction. It is passed by handle to
 * b2Shape.RayCast, which fills it in. Ownership and freeing follow the same delete and finalize
 * path as the input wrapper.
 */
package com.talravo;

public class b2RayCastOutput {
	protected boolean swigCMemOwn;
	private int swigCPtr;

	protected b2RayCastOutput(int cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static int getCPtr(b2RayCastOutput obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				// Freeing happens at most once, because the flag is cleared and the handle is
				// zeroed.
				swigCMemOwn = false;
				Box2DWrapJNI.delete_b2RayCastOutput(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void setNormal(b2Vec2 value) {
		Box2DWrapJNI.b2RayCastOutput_normal_set(swigCPtr,  b2Vec2.getCPtr(value));
	}

	public b2Vec2 getNormal() {
		int cPtr = Box2DWrapJNI.b2RayCastOutput_normal_get( swigCPtr);
		// Returns null for a 0 handle; otherwise the b2Vec2 is built with false.
		return (cPtr == 0) ? null : new b2Vec2( cPtr, false);
	}

	public void setFraction(float value) {
		Box2DWrapJNI.b2RayCastOutput_fraction_set(swigCPtr, value);
	}

	public float getFraction() {
		return Box2DWrapJNI.b2RayCastOutput_fraction_get( swigCPtr);
	}

	public b2RayCastOutput() {
		// Allocates a new native output that this wrapper owns.
		this(Box2DWrapJNI.new_b2RayCastOutput(), true);
	}

}
