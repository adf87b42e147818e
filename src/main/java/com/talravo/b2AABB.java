/*
 * Wraps one native b2AABB through an int handle and a flag saying whether this object must free
 * it. The public constructor allocates through Box2DWrapJNI and owns the result, while the bound
 * getters wrap with false and the vector-returning methods with true. Instance methods pass the
 * current handle as is, so after delete() they send 0.
 */
package com.talravo;

public class b2AABB {
	private int swigCPtr;

	protected boolean swigCMemOwn;

	protected b2AABB(int cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static int getCPtr(b2AABB obj) {
		return obj == null ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		this.delete();
	}

	/**
	 * With handle 5 and ownership true, the first call frees 5, clears the flag and zeroes the
	 * handle; later calls, including from finalize, find 0 and do nothing, and synchronized stops
	 * two threads from freeing it twice.
	 */
	public synchronized void delete() {
		if (this.swigCPtr != 0) {
			if (this.swigCMemOwn) {
				this.swigCMemOwn = false;
				Box2DWrapJNI.delete_b2AABB(this.swigCPtr);
			}
			this.swigCPtr = 0;
		}
	}

	public boolean IsValid() {
		return Box2DWrapJNI.b2AABB_IsValid(this.swigCPtr);
	}

	public b2Vec2 GetCenter() {
		return new b2Vec2(Box2DWrapJNI.b2AABB_GetCenter(this.swigCPtr), true);
	}

	public b2Vec2 GetExtents() {
		return new b2Vec2(Box2DWrapJNI.b2AABB_GetExtents(this.swigCPtr), true);
	}

	public void Combine(b2AABB aabb1, b2AABB aabb2) {
		Box2DWrapJNI.b2AABB_Combine(this.swigCPtr, b2AABB.getCPtr(aabb1), b2AABB.getCPtr(aabb2));
	}

	public boolean Contains(b2AABB aabb) {
		return Box2DWrapJNI.b2AABB_Contains(this.swigCPtr, b2AABB.getCPtr(aabb));
	}

	public boolean RayCast(b2RayCastOutput output, b2RayCastInput input) {
		return Box2DWrapJNI.b2AABB_RayCast(this.swigCPtr, b2RayCastOutput.getCPtr(output), b2RayCastInput.getCPtr(input));
	}

	public void setLowerBound(b2Vec2 value) {
		Box2DWrapJNI.b2AABB_lowerBound_set(this.swigCPtr, b2Vec2.getCPtr(value));
	}

	public b2Vec2 getLowerBound() {
		int cPtr = Box2DWrapJNI.b2AABB_lowerBound_get(this.swigCPtr);
		return cPtr == 0 ? null : new b2Vec2(cPtr, false);
	}

	public void setUpperBound(b2Vec2 value) {
		Box2DWrapJNI.b2AABB_upperBound_set(this.swigCPtr, b2Vec2.getCPtr(value));
	}

	public b2Vec2 getUpperBound() {
		int cPtr = Box2DWrapJNI.b2AABB_upperBound_get(this.swigCPtr);
		return cPtr == 0 ? null : new b2Vec2(cPtr, false);
	}

	public b2AABB() {
		this(Box2DWrapJNI.new_b2AABB(), true);
	}

}
