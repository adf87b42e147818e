/*
 * Wraps a native contact manifold: its points, local normal, local point, kind and point count,
 * each read and written through Box2DWrapJNI on the handle in swigCPtr. Struct-valued getters
 * return non-owning wrappers, and setters pass the argument's handle, or 0 for null. The nested
 * Type enumeration converts the manifold kind to and from the native integer.
 */
package com.talravo;

public class b2Manifold {
	private int swigCPtr;

	protected boolean swigCMemOwn;

	protected b2Manifold(int cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static int getCPtr(b2Manifold obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				Box2DWrapJNI.delete_b2Manifold(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void setPoints(b2ManifoldPoint value) {
		Box2DWrapJNI.b2Manifold_points_set(swigCPtr, b2ManifoldPoint.getCPtr(value));
	}

	/**
	 * Returns one wrapper over the handle the native getter gives for points, or null for handle
	 * 0. The wrapper does not own its handle, so deleting it frees nothing.
	 */
	public b2ManifoldPoint getPoints() {
		int cPtr = Box2DWrapJNI.b2Manifold_points_get(swigCPtr);
		return (cPtr == 0) ? null : new b2ManifoldPoint(cPtr, false);
	}

	public void setLocalNormal(b2Vec2 value) {
		Box2DWrapJNI.b2Manifold_localNormal_set(swigCPtr, b2Vec2.getCPtr(value));
	}

	public b2Vec2 getLocalNormal() {
		int cPtr = Box2DWrapJNI.b2Manifold_localNormal_get(swigCPtr);
		return (cPtr == 0) ? null : new b2Vec2(cPtr, false);
	}

	public void setLocalPoint(b2Vec2 value) {
		Box2DWrapJNI.b2Manifold_localPoint_set(swigCPtr, b2Vec2.getCPtr(value));
	}

	public b2Vec2 getLocalPoint() {
		int cPtr = Box2DWrapJNI.b2Manifold_localPoint_get(swigCPtr);
		return (cPtr == 0) ? null : new b2Vec2(cPtr, false);
	}

	public void setType(b2Manifold.Type value) {
		Box2DWrapJNI.b2Manifold_type_set(swigCPtr, value.swigValue());
	}

	/**
	 * The native integer goes through Type.swigToEnum, so any value other than 0, 1 or 2 throws
	 * IllegalArgumentException instead of yielding a Type.
	 */
	public b2Manifold.Type getType() {
		return b2Manifold.Type.swigToEnum(Box2DWrapJNI.b2Manifold_type_get(swigCPtr));
	}

	public void setPointCount(int value) {
		Box2DWrapJNI.b2Manifold_pointCount_set(swigCPtr, value);
	}

	public int getPointCount() {
		return Box2DWrapJNI.b2Manifold_pointCount_get(swigCPtr);
	}

	public b2Manifold() {
		this(Box2DWrapJNI.new_b2Manifold(), true);
	}

	/**
	 * Type-safe enumeration numbered in declaration order: e_circles 0, e_faceA 1, e_faceB 2.
	 * swigValue() is the number setType sends.
	 */
	public static final class Type {
		public final static b2Manifold.Type e_circles = new b2Manifold.Type("e_circles");
		public final static b2Manifold.Type e_faceA = new b2Manifold.Type("e_faceA");
		public final static b2Manifold.Type e_faceB = new b2Manifold.Type("e_faceB");

		public final int swigValue() {
			return swigValue;
		}

		public String toString() {
			return swigName;
		}

		public static b2Manifold.Type swigToEnum(int swigValue) {
			if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
				return swigValues[swigValue];
			for (int i = 0; i < swigValues.length; i++)
				if (swigValues[i].swigValue == swigValue)
					return swigValues[i];
			throw new IllegalArgumentException("No enum " + b2Manifold.Type.class + " with value " + swigValue);
		}

		private Type(String swigName) {
			this.swigName = swigName;
			swigValue = swigNext++;
		}

		private Type(String swigName, int swigValue) {
			this.swigName = swigName;
			this.swigValue = swigValue;
			swigNext = swigValue+1;
		}

		private Type(String swigName, b2Manifold.Type swigEnum) {
			this.swigName = swigName;
			swigValue = swigEnum.swigValue;
			swigNext = swigValue+1;
		}

		private static b2Manifold.Type[] swigValues = { e_circles, e_faceA, e_faceB };
		/**
		 * This initializer runs after the constants in text order, so they count from the default
		 * 0, and the counter ends reset to 0.
		 */
		private static int swigNext = 0;
		private final int swigValue;
		private final String swigName;
	}

}
