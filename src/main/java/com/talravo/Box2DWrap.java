/*
 * Exposes native math, collision, allocation and settings routines as static Java methods, each
 * converting its wrapper arguments to int handles with getCPtr and forwarding to Box2DWrapJNI.
 * Results take three forms: primitives passed back unchanged, wrappers built with the flag true
 * around values computed per call, and wrappers built with false around shared globals, which
 * become null when the handle is 0. The void collision methods return nothing to Java, so any
 * result must come back through the objects passed in. Because the class implements
 * Box2DWrapConstants, those constants can be read through this class too.
 */
package com.talravo;

public class Box2DWrap implements Box2DWrapConstants {
	/**
	 * Fetched on each call rather than stored, unlike the fields of Box2DWrapConstants.
	 */
	public static short getB2_nullFeature() {
    return Box2DWrapJNI.b2_nullFeature_get();
  }

	/**
	 * Passes all four arguments as handles; a null point state is sent as 0 because
	 * SWIGTYPE_p_b2PointState.getCPtr maps null to 0.
	 */
	public static void b2GetPointStates(SWIGTYPE_p_b2PointState state1, SWIGTYPE_p_b2PointState state2,
      b2Manifold manifold1, b2Manifold manifold2) {
    Box2DWrapJNI.b2GetPointStates(SWIGTYPE_p_b2PointState.getCPtr(state1),
        SWIGTYPE_p_b2PointState.getCPtr(state2), b2Manifold.getCPtr(manifold1),
        b2Manifold.getCPtr(manifold2));
  }

	public static void b2CollideCircles(b2Manifold manifold, b2CircleShape circle1,
      b2Transform xf1, b2CircleShape circle2, b2Transform xf2) {
    Box2DWrapJNI.b2CollideCircles(b2Manifold.getCPtr(manifold),
        b2CircleShape.getCPtr(circle1), b2Transform.getCPtr(xf1),
        b2CircleShape.getCPtr(circle2), b2Transform.getCPtr(xf2));
  }

	public static void b2CollidePolygonAndCircle(b2Manifold manifold,
      b2PolygonShape polygon, b2Transform xf1, b2CircleShape circle,
      b2Transform xf2) {
    Box2DWrapJNI.b2CollidePolygonAndCircle(b2Manifold.getCPtr(manifold),
        b2PolygonShape.getCPtr(polygon), b2Transform.getCPtr(xf1),
        b2CircleShape.getCPtr(circle), b2Transform.getCPtr(xf2));
  }

	public static void b2CollidePolygons(b2Manifold manifold, b2PolygonShape polygon1,
      b2Transform xf1, b2PolygonShape polygon2, b2Transform xf2) {
    Box2DWrapJNI.b2CollidePolygons(b2Manifold.getCPtr(manifold),
        b2PolygonShape.getCPtr(polygon1), b2Transform.getCPtr(xf1),
        b2PolygonShape.getCPtr(polygon2), b2Transform.getCPtr(xf2));
  }

	/**
	 * Returns the native int unchanged, with no interpretation on the Java side.
	 */
	public static int b2ClipSegmentToLine(b2ClipVertex vOut, b2ClipVertex vIn,
      b2Vec2 normal, float offset) {
    return Box2DWrapJNI.b2ClipSegmentToLine(b2ClipVertex.getCPtr(vOut),
        b2ClipVertex.getCPtr(vIn), b2Vec2.getCPtr(normal), offset);
  }

	/**
	 * Java picks this overload or the b2AABB one by static argument types; they forward to the
	 * _SWIG_0 and _SWIG_1 entry points respectively.
	 */
	public static boolean b2TestOverlap(b2Shape shapeA, b2Shape shapeB, b2Transform xfA,
      b2Transform xfB) {
    return Box2DWrapJNI.b2TestOverlap__SWIG_0(b2Shape.getCPtr(shapeA),
        b2Shape.getCPtr(shapeB), b2Transform.getCPtr(xfA),
        b2Transform.getCPtr(xfB));
  }

	public static boolean b2TestOverlap(b2AABB a, b2AABB b) {
    return Box2DWrapJNI.b2TestOverlap__SWIG_1(b2AABB.getCPtr(a),
        b2AABB.getCPtr(b));
  }

	public static boolean b2IsValid(float x) {
    return Box2DWrapJNI.b2IsValid(x);
  }

	public static float b2InvSqrt(float x) {
    return Box2DWrapJNI.b2InvSqrt(x);
  }

	public static float b2Abs(float a) {
    return Box2DWrapJNI.b2Abs__SWIG_0(a);
  }

	/**
	 * Each call builds a new wrapper with the flag false over the same global handle, so the
	 * caller does not own it; a 0 handle gives null.
	 */
	public static b2Vec2 getB2Vec2_zero() {
    int cPtr = Box2DWrapJNI.b2Vec2_zero_get();
    return (cPtr == 0) ? null : new b2Vec2(cPtr, false);
  }

	public static b2Mat22 getB2Mat22_identity() {
    int cPtr = Box2DWrapJNI.b2Mat22_identity_get();
    return (cPtr == 0) ? null : new b2Mat22(cPtr, false);
  }

	public static b2Transform getB2Transform_identity() {
    int cPtr = Box2DWrapJNI.b2Transform_identity_get();
    return (cPtr == 0) ? null : new b2Transform(cPtr, false);
  }

	public static float b2Dot(b2Vec2 a, b2Vec2 b) {
    return Box2DWrapJNI.b2Dot__SWIG_0(b2Vec2.getCPtr(a), b2Vec2.getCPtr(b));
  }

	public static float b2Cross(b2Vec2 a, b2Vec2 b) {
    return Box2DWrapJNI.b2Cross__SWIG_0(b2Vec2.getCPtr(a), b2Vec2.getCPtr(b));
  }

	public static b2Vec2 b2Cross(b2Vec2 a, float s) {
    // Unlike the global getters, the result is wrapped with true and is not null-checked, so a 0
    // handle still yields a wrapper object.
    return new b2Vec2(Box2DWrapJNI.b2Cross__SWIG_1(b2Vec2.getCPtr(a), s), true);
  }

	public static b2Vec2 b2Cross(float s, b2Vec2 a) {
    return new b2Vec2(Box2DWrapJNI.b2Cross__SWIG_2(s, b2Vec2.getCPtr(a)), true);
  }

	/**
	 * The b2Mul overloads are told apart by parameter types and reach _SWIG_0 through _SWIG_3;
	 * b2MulT follows the same scheme with _SWIG_0 through _SWIG_2.
	 */
	public static b2Vec2 b2Mul(b2Mat22 A, b2Vec2 v) {
    return new b2Vec2(Box2DWrapJNI.b2Mul__SWIG_0(b2Mat22.getCPtr(A),
        b2Vec2.getCPtr(v)), true);
  }

	public static b2Vec2 b2MulT(b2Mat22 A, b2Vec2 v) {
    return new b2Vec2(Box2DWrapJNI.b2MulT__SWIG_0(b2Mat22.getCPtr(A),
        b2Vec2.getCPtr(v)), true);
  }

	public static float b2Distance(b2Vec2 a, b2Vec2 b) {
    return Box2DWrapJNI.b2Distance(b2Vec2.getCPtr(a), b2Vec2.getCPtr(b));
  }

	public static float b2DistanceSquared(b2Vec2 a, b2Vec2 b) {
    return Box2DWrapJNI.b2DistanceSquared(b2Vec2.getCPtr(a),
        b2Vec2.getCPtr(b));
  }

	public static float b2Dot(b2Vec3 a, b2Vec3 b) {
    return Box2DWrapJNI.b2Dot__SWIG_1(b2Vec3.getCPtr(a), b2Vec3.getCPtr(b));
  }

	public static b2Vec3 b2Cross(b2Vec3 a, b2Vec3 b) {
    return new b2Vec3(Box2DWrapJNI.b2Cross__SWIG_3(b2Vec3.getCPtr(a),
        b2Vec3.getCPtr(b)), true);
  }

	public static b2Mat22 b2Mul(b2Mat22 A, b2Mat22 B) {
    return new b2Mat22(Box2DWrapJNI.b2Mul__SWIG_1(b2Mat22.getCPtr(A),
        b2Mat22.getCPtr(B)), true);
  }

	public static b2Mat22 b2MulT(b2Mat22 A, b2Mat22 B) {
    return new b2Mat22(Box2DWrapJNI.b2MulT__SWIG_1(b2Mat22.getCPtr(A),
        b2Mat22.getCPtr(B)), true);
  }

	public static b2Vec3 b2Mul(b2Mat33 A, b2Vec3 v) {
    return new b2Vec3(Box2DWrapJNI.b2Mul__SWIG_2(b2Mat33.getCPtr(A),
        b2Vec3.getCPtr(v)), true);
  }

	public static b2Vec2 b2Mul(b2Transform T, b2Vec2 v) {
    return new b2Vec2(Box2DWrapJNI.b2Mul__SWIG_3(b2Transform.getCPtr(T),
        b2Vec2.getCPtr(v)), true);
  }

	public static b2Vec2 b2MulT(b2Transform T, b2Vec2 v) {
    return new b2Vec2(Box2DWrapJNI.b2MulT__SWIG_2(b2Transform.getCPtr(T),
        b2Vec2.getCPtr(v)), true);
  }

	/**
	 * b2Abs has three overloads, for float, b2Vec2 and b2Mat22; only the float one returns a
	 * primitive.
	 */
	public static b2Vec2 b2Abs(b2Vec2 a) {
    return new b2Vec2(Box2DWrapJNI.b2Abs__SWIG_1(b2Vec2.getCPtr(a)), true);
  }

	public static b2Mat22 b2Abs(b2Mat22 A) {
    return new b2Mat22(Box2DWrapJNI.b2Abs__SWIG_2(b2Mat22.getCPtr(A)), true);
  }

	public static b2Vec2 b2Min(b2Vec2 a, b2Vec2 b) {
    return new b2Vec2(Box2DWrapJNI.b2Min(b2Vec2.getCPtr(a), b2Vec2.getCPtr(b)),
        true);
  }

	public static b2Vec2 b2Max(b2Vec2 a, b2Vec2 b) {
    return new b2Vec2(Box2DWrapJNI.b2Max(b2Vec2.getCPtr(a), b2Vec2.getCPtr(b)),
        true);
  }

	public static b2Vec2 b2Clamp(b2Vec2 a, b2Vec2 low, b2Vec2 high) {
    return new b2Vec2(Box2DWrapJNI.b2Clamp(b2Vec2.getCPtr(a),
        b2Vec2.getCPtr(low), b2Vec2.getCPtr(high)), true);
  }

	public static int b2NextPowerOfTwo(int x) {
    return Box2DWrapJNI.b2NextPowerOfTwo(x);
  }

	public static boolean b2IsPowerOfTwo(int x) {
    return Box2DWrapJNI.b2IsPowerOfTwo(x);
  }

	/**
	 * The block comes back in a SWIGTYPE_p_void wrapped with false, and that class has no delete,
	 * so memory is released only by passing it to b2Free; a 0 handle gives null.
	 */
	public static SWIGTYPE_p_void b2Alloc(int size) {
    int cPtr = Box2DWrapJNI.b2Alloc(size);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

	/**
	 * Null reaches native code as 0 through SWIGTYPE_p_void.getCPtr; the wrapper keeps its old
	 * handle after the call, since nothing here clears it.
	 */
	public static void b2Free(SWIGTYPE_p_void mem) {
    Box2DWrapJNI.b2Free(SWIGTYPE_p_void.getCPtr(mem));
  }

	/**
	 * Hands the version object's handle to the native setter; getB2_version wraps the same global
	 * without ownership.
	 */
	public static void setB2_version(b2Version value) {
    Box2DWrapJNI.b2_version_set(b2Version.getCPtr(value));
  }

	public static b2Version getB2_version() {
    int cPtr = Box2DWrapJNI.b2_version_get();
    return (cPtr == 0) ? null : new b2Version(cPtr, false);
  }

	/**
	 * Both mix helpers pass two floats and return the native result unchanged.
	 */
	public static float b2MixFriction(float friction1, float friction2) {
    return Box2DWrapJNI.b2MixFriction(friction1, friction2);
  }

	public static float b2MixRestitution(float restitution1, float restitution2) {
    return Box2DWrapJNI.b2MixRestitution(restitution1, restitution2);
  }

	/**
	 * Like getB2_nullFeature, this reads the value on each call instead of caching it.
	 */
	public static float getB2_minPulleyLength() {
    return Box2DWrapJNI.b2_minPulleyLength_get();
  }

}
