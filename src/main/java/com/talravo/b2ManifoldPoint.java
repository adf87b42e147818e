/*
 * Wraps a native manifold point holding a local point, normal and tangent impulses and a contact
 * id, each read and written through Box2DWrapJNI on the handle in swigCPtr. Wrappers built with
 * ownership false, as b2Manifold.getPoints builds them, never free native memory on delete.
 */
package com.talravo;

public class b2ManifoldPoint {
	private int swigCPtr;

	protected boolean swigCMemOwn;

	protected b2ManifoldPoint(int cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static int getCPtr(b2ManifoldPoint obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				Box2DWrapJNI.delete_b2ManifoldPoint(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void setLocalPoint(b2Vec2 value) {
		Box2DWrapJNI.b2ManifoldPoint_localPoint_set(swigCPtr, b2Vec2.getCPtr(value));
	}

	public b2Vec2 getLocalPoint() {
		int cPtr = Box2DWrapJNI.b2ManifoldPoint_localPoint_get(swigCPtr);
		return (cPtr == 0) ? null : new b2Vec2(cPtr, false);
	}

	public void setNormalImpulse(float value) {
		Box2DWrapJNI.b2ManifoldPoint_normalImpulse_set(swigCPtr, value);
	}

	public float getNormalImpulse() {
		return Box2DWrapJNI.b2ManifoldPoint_normalImpulse_get(swigCPtr);
	}

	public void setTangentImpulse(float value) {
		Box2DWrapJNI.b2ManifoldPoint_tangentImpulse_set(swigCPtr, value);
	}

	public float getTangentImpulse() {
		return Box2DWrapJNI.b2ManifoldPoint_tangentImpulse_get(swigCPtr);
	}

	/**
	 * The id is passed by handle, and a null value becomes handle 0 through getCPtr.
	 */
	public void setId(b2ContactID value) {
		Box2DWrapJNI.b2ManifoldPoint_id_set(swigCPtr, b2ContactID.getCPtr(value));
	}

	public b2ContactID getId() {
		int cPtr = Box2DWrapJNI.b2ManifoldPoint_id_get(swigCPtr);
		// The result is a non-owning view, so deleting the returned b2ContactID only zeroes that
		// wrapper's handle.
		return (cPtr == 0) ? null : new b2ContactID(cPtr, false);
	}

	public b2ManifoldPoint() {
		this(Box2DWrapJNI.new_b2ManifoldPoint(), true);
	}

}
