package com.talravo;

public class b2Shape {
	protected boolean swigCMemOwn;
	private int swigCPtr;

	protected b2Shape(int cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static int getCPtr(b2Shape obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				Box2DWrapJNI.delete_b2Shape(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	/**
	 * The clone is wrapped without ownership, so delete() on it never frees it. A 0 pointer from
	 * native gives null.
	 */
	public b2Shape Clone(SWIGTYPE_p_b2BlockAllocator allocator) {
		int cPtr = Box2DWrapJNI.b2Shape_Clone(swigCPtr,  SWIGTYPE_p_b2BlockAllocator.getCPtr(allocator));
		return (cPtr == 0) ? null : new b2Shape(cPtr, false);
	}

	/**
		Get the type of this shape. You can use this to down cast to the concrete shape.
		@return the shape type.
	*/
	public Type GetType() {
		// swigToEnum throws IllegalArgumentException if the native value matches no Type constant.
		return Type.swigToEnum(Box2DWrapJNI.b2Shape_GetType(swigCPtr) );
	}

	/**
		Test a point for containment in this shape. This only works for convex shapes.
		@param xf the shape world transform.
		@param p a point in world coordinates.
	*/
	public boolean TestPoint(b2Transform xf, b2Vec2 p) {
		return Box2DWrapJNI.b2Shape_TestPoint( swigCPtr, b2Transform.getCPtr(xf) , b2Vec2.getCPtr(p) );
	}

	/**
		Cast a ray against this shape.
		@param output the ray-cast results.
		@param input the ray-cast input parameters.
		@param transform the transform to be applied to the shape.
	*/
	public boolean RayCast(b2RayCastOutput output, b2RayCastInput input, b2Transform transform) { 
		return Box2DWrapJNI.b2Shape_RayCast( swigCPtr, b2RayCastOutput.getCPtr(output) , b2RayCastInput.getCPtr(input) , b2Transform.getCPtr(transform) );
	}

	/**
		Given a transform, compute the associated axis aligned bounding box for this shape.
		@param aabb returns the axis aligned box.
		@param xf the world transform of the shape.
	*/
	public void ComputeAABB(b2AABB aabb, b2Transform xf) { 
		Box2DWrapJNI.b2Shape_ComputeAABB(swigCPtr, b2AABB.getCPtr(aabb) , b2Transform.getCPtr(xf) );
	}

	/**
		Compute the mass properties of this shape using its dimensions and density.
		The inertia tensor is computed about the local origin, not the centroid.
		@param massData returns the mass data for this shape.
		@param density the density in kilograms per meter squared.
	*/
	public void ComputeMass(b2MassData massData, float density) { 
		Box2DWrapJNI.b2Shape_ComputeMass( swigCPtr, b2MassData.getCPtr(massData) , density);
	}

	public void setM_type(Type value) { 
		// A null value throws NullPointerException before any native call is made.
		Box2DWrapJNI.b2Shape_m_type_set(swigCPtr, value.swigValue() );
	}

	public Type getM_type() {
		return Type.swigToEnum(Box2DWrapJNI.b2Shape_m_type_get(swigCPtr) );
	}

	public void setM_radius(float value) {
		Box2DWrapJNI.b2Shape_m_radius_set(swigCPtr, value);
	}

	public float getM_radius() {
		return Box2DWrapJNI.b2Shape_m_radius_get(swigCPtr);
	}

	public final static class Type {
		/**
		 * The values are fetched from the native library when the class loads, so they follow the
		 * native enum.
		 */
		public final static Type e_unknown = new Type("e_unknown", Box2DWrapJNI.b2Shape_e_unknown_get() );
		public final static Type e_circle = new Type("e_circle", Box2DWrapJNI.b2Shape_e_circle_get() );
		public final static Type e_polygon = new Type("e_polygon", Box2DWrapJNI.b2Shape_e_polygon_get() );
		public final static Type e_typeCount = new Type("e_typeCount", Box2DWrapJNI.b2Shape_e_typeCount_get() );

		public final int swigValue() {
			return swigValue;
		}

		public String toString() {
			return swigName;
		}

		/**
		 * Fast path: a value equal to its own index is returned directly. For example, if
		 * e_polygon's value is 2 and it sits at swigValues[2], no scan runs. Otherwise a linear
		 * scan runs, and if that fails it throws IllegalArgumentException.
		 */
		public static Type swigToEnum(int swigValue) {
			if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
				return swigValues[swigValue];
			} else {
				for (int i = 0; i < swigValues.length; i++) {
					if (swigValues[i].swigValue == swigValue) {
						return swigValues[i];
					}
				}
				throw new IllegalArgumentException("No enum " + Type.class + " with value " + swigValue);
			}
		}

		private Type(String swigName) {
			this.swigName = swigName;
			this.swigValue = swigNext++;
		}

		/**
		 * For an explicit value, swigNext becomes value + 1, so a later one-argument constant
		 * would follow it.
		 */
		private Type(String swigName, int swigValue) {
			this.swigName = swigName;
			this.swigValue = swigValue;
			swigNext = swigValue + 1;
		}

		private Type(String swigName, Type swigEnum) {
			this.swigName = swigName;
			this.swigValue = swigEnum.swigValue;
			swigNext = this.swigValue + 1;
		}

		/**
		 * The fast path in swigToEnum needs this order to match the values. Any order still
		 * resolves through the scan.
		 */
		private static Type[] swigValues = { e_unknown, e_circle, e_polygon, e_typeCount };
		private static int swigNext = 0;
		private final int swigValue;
		private final String swigName;
	}

}
