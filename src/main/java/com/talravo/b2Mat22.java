/*
 * Wraps a native 2x2 matrix with two column-vector fields, and each overloaded constructor and Set
 * method maps to its own numbered Box2DWrapJNI entry point. Every public constructor, and the
 * results of GetInverse and Solve, give owning wrappers freed by delete or finalize. getCol1 and
 * getCol2 return non-owning wrappers over the column handles.
 */
package com.talravo;

public class b2Mat22 {
	private int swigCPtr;

	protected boolean swigCMemOwn;

	protected b2Mat22(int cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static int getCPtr(b2Mat22 obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				Box2DWrapJNI.delete_b2Mat22(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public b2Mat22() {
		// The suffix picks the native constructor: SWIG_0 takes no arguments, SWIG_1 two columns,
		// SWIG_2 four entries, SWIG_3 an angle.
		this(Box2DWrapJNI.new_b2Mat22__SWIG_0(), true);
	}

	public b2Mat22(b2Vec2 c1, b2Vec2 c2) {
		this(Box2DWrapJNI.new_b2Mat22__SWIG_1(b2Vec2.getCPtr(c1), b2Vec2.getCPtr(c2)), true);
	}

	public b2Mat22(float a11, float a12, float a21, float a22) {
		this(Box2DWrapJNI.new_b2Mat22__SWIG_2(a11, a12, a21, a22), true);
	}

	public b2Mat22(float angle) {
		this(Box2DWrapJNI.new_b2Mat22__SWIG_3(angle), true);
	}

	public void Set(b2Vec2 c1, b2Vec2 c2) {
		Box2DWrapJNI.b2Mat22_Set__SWIG_0(swigCPtr, b2Vec2.getCPtr(c1), b2Vec2.getCPtr(c2));
	}

	public void Set(float angle) {
		Box2DWrapJNI.b2Mat22_Set__SWIG_1(swigCPtr, angle);
	}

	public void SetIdentity() {
		Box2DWrapJNI.b2Mat22_SetIdentity(swigCPtr);
	}

	public void SetZero() {
		Box2DWrapJNI.b2Mat22_SetZero(swigCPtr);
	}

	public float GetAngle() {
		return Box2DWrapJNI.b2Mat22_GetAngle(swigCPtr);
	}

	public b2Mat22 GetInverse() {
		// The result is a new owning matrix, separate from this one, that frees its handle on
		// delete or finalize.
		return new b2Mat22(Box2DWrapJNI.b2Mat22_GetInverse(swigCPtr), true);
	}

	public b2Vec2 Solve(b2Vec2 b) {
		return new b2Vec2(Box2DWrapJNI.b2Mat22_Solve(swigCPtr, b2Vec2.getCPtr(b)), true);
	}

	public void setCol1(b2Vec2 value) {
		Box2DWrapJNI.b2Mat22_col1_set(swigCPtr, b2Vec2.getCPtr(value));
	}

	public b2Vec2 getCol1() {
		int cPtr = Box2DWrapJNI.b2Mat22_col1_get(swigCPtr);
		return (cPtr == 0) ? null : new b2Vec2(cPtr, false);
	}

	public void setCol2(b2Vec2 value) {
		Box2DWrapJNI.b2Mat22_col2_set(swigCPtr, b2Vec2.getCPtr(value));
	}

	public b2Vec2 getCol2() {
		int cPtr = Box2DWrapJNI.b2Mat22_col2_get(swigCPtr);
		return (cPtr == 0) ? null : new b2Vec2(cPtr, false);
	}

}
