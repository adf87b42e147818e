/*
 * Wraps one native physics body behind an int handle and forwards every call to a static method of
 * Box2DWrapJNI, passing that handle first. Java objects passed in are reduced to their own handles
 * through getCPtr, with null becoming 0. Native pointers that come back are wrapped in fresh
 * objects, or become null when they are 0. Ownership flags decide which wrappers count as owners
 * of native memory: bodies, fixtures, worlds and list nodes come back non-owning, while several
 * vector results are marked as owned. Nothing is cached on the Java side, so each getter reads
 * live native state.
 */
package com.talravo;

public class b2Body {
	  /**
	   * Native address of the body; 0 means no body is attached, and delete sets it to 0 once it
	   * detaches.
	   */
	  private int swigCPtr;
	  /**
	   * True when this wrapper counts as owner of the native body; delete reads it to decide
	   * between throwing and simply detaching.
	   */
	  protected boolean swigCMemOwn;

	  /**
	   * Reachable only from the package and subclasses; within this file GetNext is the one caller
	   * and passes false, so it yields non-owning views.
	   */
	  protected b2Body(int cPtr, boolean cMemoryOwn) {
	    swigCMemOwn = cMemoryOwn;
	    swigCPtr = cPtr;
	  }

	  /**
	   * Returns 0 for null so callers can pass an absent body straight to native methods without a
	   * check.
	   */
	  protected static int getCPtr(b2Body obj) {
	    return (obj == null) ? 0 : obj.swigCPtr;
	  }

	  /**
	   * Synchronized so two threads cannot both act on a nonzero handle. A non-owning wrapper just
	   * drops its handle to 0, and later calls do nothing. An owning one clears the flag and
	   * throws before the handle is reset, so the handle stays set and a second call then takes
	   * the non-owning path and zeroes it.
	   */
	  synchronized public void delete() {
	    if (swigCPtr != 0) {
	      if (swigCMemOwn) {
	        swigCMemOwn = false;
	        throw new UnsupportedOperationException("C++ destructor does not have public access");
	      }
	      swigCPtr = 0;
	    }
	  }

	  /**
	   * The fixture wrapper does not own its native fixture, and a 0 result becomes null rather
	   * than a wrapper around address 0.
	   */
	  public b2Fixture CreateFixture(b2FixtureDef def) {
	    int cPtr = Box2DWrapJNI.b2Body_CreateFixture__SWIG_0(swigCPtr, b2FixtureDef.getCPtr(def));
	    return (cPtr == 0) ? null : new b2Fixture(cPtr, false);
	  }

	  /**
	   * Shape-and-density overload; the same null rule applies to its result.
	   */
	  public b2Fixture CreateFixture(b2Shape shape, float density) {
	    int cPtr = Box2DWrapJNI.b2Body_CreateFixture__SWIG_1(swigCPtr, b2Shape.getCPtr(shape), density);
	    return (cPtr == 0) ? null : new b2Fixture(cPtr, false);
	  }

	  /**
	   * The wrapper passed in keeps its handle afterwards; nothing on the Java side marks it as
	   * detached.
	   */
	  public void DestroyFixture(b2Fixture fixture) {
	    Box2DWrapJNI.b2Body_DestroyFixture(swigCPtr, b2Fixture.getCPtr(fixture));
	  }

	  public void DestroyAllFixture() {
	    Box2DWrapJNI.b2Body_DestroyAllFixture(swigCPtr);
	  }

	  /**
	   * Takes the position as a vector handle; SetPosition and SetAngle below take plain floats
	   * instead.
	   */
	  public void SetTransform(b2Vec2 position, float angle) {
	    Box2DWrapJNI.b2Body_SetTransform(swigCPtr, b2Vec2.getCPtr(position), angle);
	  }

	  public void SetPosition(float x, float y) {
	    Box2DWrapJNI.b2Body_SetPosition(swigCPtr, x, y);
	  }

	  public void SetAngle(float angle) {
	    Box2DWrapJNI.b2Body_SetAngle(swigCPtr, angle);
	  }

	  /**
	   * Passes false, so the returned transform does not own the native memory it points at,
	   * unlike the velocity and point results further down, which pass true.
	   */
	  public b2Transform GetTransform() {
	    return new b2Transform(Box2DWrapJNI.b2Body_GetTransform(swigCPtr), false);
	  }

	  public b2Vec2 GetPosition() {
	    return new b2Vec2(Box2DWrapJNI.b2Body_GetPosition(swigCPtr), false);
	  }

	  /**
	   * Scalar accessors like this one return a float directly and avoid allocating a b2Vec2
	   * wrapper on each call.
	   */
	  public float getPositionX() {
	    return Box2DWrapJNI.b2Body_getPositionX(swigCPtr);
	  }

	  public float getPositionY() {
	    return Box2DWrapJNI.b2Body_getPositionY(swigCPtr);
	  }

	  public float GetAngle() {
	    return Box2DWrapJNI.b2Body_GetAngle(swigCPtr);
	  }

	  public b2Vec2 GetWorldCenter() {
	    return new b2Vec2(Box2DWrapJNI.b2Body_GetWorldCenter(swigCPtr), false);
	  }

	  public float GetWorldCenterX() {
	    return Box2DWrapJNI.b2Body_GetWorldCenterX(swigCPtr);
	  }

	  public float GetWorldCenterY() {
	    return Box2DWrapJNI.b2Body_GetWorldCenterY(swigCPtr);
	  }

	  public b2Vec2 GetLocalCenter() {
	    return new b2Vec2(Box2DWrapJNI.b2Body_GetLocalCenter(swigCPtr), false);
	  }

	  public float GetLocalCenterX() {
	    return Box2DWrapJNI.b2Body_GetLocalCenterX(swigCPtr);
	  }

	  public float GetLocalCenterY() {
	    return Box2DWrapJNI.b2Body_GetLocalCenterY(swigCPtr);
	  }

	  public void SetLinearVelocity(b2Vec2 v) {
	    Box2DWrapJNI.b2Body_SetLinearVelocity(swigCPtr, b2Vec2.getCPtr(v));
	  }

	  /**
	   * Unlike GetPosition, the result is flagged as owned (true), so this wrapper counts as
	   * holder of its native vector.
	   */
	  public b2Vec2 GetLinearVelocity() {
	    return new b2Vec2(Box2DWrapJNI.b2Body_GetLinearVelocity(swigCPtr), true);
	  }

	  public float GetLinearVelocityX() {
	    return Box2DWrapJNI.b2Body_GetLinearVelocityX(swigCPtr);
	  }

	  public float GetLinearVelocityY() {
	    return Box2DWrapJNI.b2Body_GetLinearVelocityY(swigCPtr);
	  }

	  public void SetAngularVelocity(float omega) {
	    Box2DWrapJNI.b2Body_SetAngularVelocity(swigCPtr, omega);
	  }

	  public float GetAngularVelocity() {
	    return Box2DWrapJNI.b2Body_GetAngularVelocity(swigCPtr);
	  }

	  /**
	   * Force and point go as two vector handles; the float overload below sends the four
	   * components directly and needs no b2Vec2 objects.
	   */
	  public void ApplyForce(b2Vec2 force, b2Vec2 point) {
	    Box2DWrapJNI.b2Body_ApplyForce__SWIG_0(swigCPtr, b2Vec2.getCPtr(force), b2Vec2.getCPtr(point));
	  }

	  public void ApplyForce(float forceX, float forceY, float pointX, float pointY) {
	    Box2DWrapJNI.b2Body_ApplyForce__SWIG_1(swigCPtr, forceX, forceY, pointX, pointY);
	  }

	  public void ApplyTorque(float torque) {
	    Box2DWrapJNI.b2Body_ApplyTorque(swigCPtr, torque);
	  }

	  public void ApplyLinearImpulse(b2Vec2 impulse, b2Vec2 point) {
	    Box2DWrapJNI.b2Body_ApplyLinearImpulse__SWIG_0(swigCPtr, b2Vec2.getCPtr(impulse), b2Vec2.getCPtr(point));
	  }

	  public void ApplyLinearImpulse(float impulseX, float impulseY, float pointX, float pointY) {
	    Box2DWrapJNI.b2Body_ApplyLinearImpulse__SWIG_1(swigCPtr, impulseX, impulseY, pointX, pointY);
	  }

	  public void ApplyAngularImpulse(float impulse) {
	    Box2DWrapJNI.b2Body_ApplyAngularImpulse(swigCPtr, impulse);
	  }

	  public float GetMass() {
	    return Box2DWrapJNI.b2Body_GetMass(swigCPtr);
	  }

	  public float GetInertia() {
	    return Box2DWrapJNI.b2Body_GetInertia(swigCPtr);
	  }

	  /**
	   * Returns nothing, so any mass values reach the caller only through the native object behind
	   * data.
	   */
	  public void GetMassData(b2MassData data) {
	    Box2DWrapJNI.b2Body_GetMassData(swigCPtr, b2MassData.getCPtr(data));
	  }

	  public void SetMassData(b2MassData data) {
	    Box2DWrapJNI.b2Body_SetMassData(swigCPtr, b2MassData.getCPtr(data));
	  }

	  public void ResetMassData() {
	    Box2DWrapJNI.b2Body_ResetMassData(swigCPtr);
	  }

	  /**
	   * Each call yields a new owned vector; the two-argument overload below instead takes a
	   * second vector handle and returns nothing.
	   */
	  public b2Vec2 GetWorldPoint(b2Vec2 localPoint) {
	    return new b2Vec2(Box2DWrapJNI.b2Body_GetWorldPoint__SWIG_0(swigCPtr, b2Vec2.getCPtr(localPoint)), true);
	  }

	  public void GetWorldPoint(b2Vec2 localPoint, b2Vec2 worldPoint) {
	    Box2DWrapJNI.b2Body_GetWorldPoint__SWIG_1(swigCPtr, b2Vec2.getCPtr(localPoint), b2Vec2.getCPtr(worldPoint));
	  }

	  public b2Vec2 GetWorldVector(b2Vec2 localVector) {
	    return new b2Vec2(Box2DWrapJNI.b2Body_GetWorldVector__SWIG_0(swigCPtr, b2Vec2.getCPtr(localVector)), true);
	  }

	  public void GetWorldVector(b2Vec2 localVector, b2Vec2 worldVector) {
	    Box2DWrapJNI.b2Body_GetWorldVector__SWIG_1(swigCPtr, b2Vec2.getCPtr(localVector), b2Vec2.getCPtr(worldVector));
	  }

	  public b2Vec2 GetLocalPoint(b2Vec2 worldPoint) {
	    return new b2Vec2(Box2DWrapJNI.b2Body_GetLocalPoint__SWIG_0(swigCPtr, b2Vec2.getCPtr(worldPoint)), true);
	  }

	  public void GetLocalPoint(b2Vec2 worldPoint, b2Vec2 localPoint) {
	    Box2DWrapJNI.b2Body_GetLocalPoint__SWIG_1(swigCPtr, b2Vec2.getCPtr(worldPoint), b2Vec2.getCPtr(localPoint));
	  }

	  public b2Vec2 GetLocalVector(b2Vec2 worldVector) {
	    return new b2Vec2(Box2DWrapJNI.b2Body_GetLocalVector(swigCPtr, b2Vec2.getCPtr(worldVector)), true);
	  }

	  public b2Vec2 GetLinearVelocityFromWorldPoint(b2Vec2 worldPoint) {
	    return new b2Vec2(Box2DWrapJNI.b2Body_GetLinearVelocityFromWorldPoint(swigCPtr, b2Vec2.getCPtr(worldPoint)), true);
	  }

	  public b2Vec2 GetLinearVelocityFromLocalPoint(b2Vec2 localPoint) {
	    return new b2Vec2(Box2DWrapJNI.b2Body_GetLinearVelocityFromLocalPoint(swigCPtr, b2Vec2.getCPtr(localPoint)), true);
	  }

	  public float GetLinearDamping() {
	    return Box2DWrapJNI.b2Body_GetLinearDamping(swigCPtr);
	  }

	  public void SetLinearDamping(float linearDamping) {
	    Box2DWrapJNI.b2Body_SetLinearDamping(swigCPtr, linearDamping);
	  }

	  public float GetAngularDamping() {
	    return Box2DWrapJNI.b2Body_GetAngularDamping(swigCPtr);
	  }

	  public void SetAngularDamping(float angularDamping) {
	    Box2DWrapJNI.b2Body_SetAngularDamping(swigCPtr, angularDamping);
	  }

	  /**
	   * Converts the enum to its int value for the native side; GetType maps the int back with
	   * swigToEnum.
	   */
	  public void SetType(b2BodyType type) {
	    Box2DWrapJNI.b2Body_SetType(swigCPtr, type.swigValue());
	  }

	  public b2BodyType GetType() {
	    return b2BodyType.swigToEnum(Box2DWrapJNI.b2Body_GetType(swigCPtr));
	  }

	  public void SetBullet(boolean flag) {
	    Box2DWrapJNI.b2Body_SetBullet(swigCPtr, flag);
	  }

	  public boolean IsBullet() {
	    return Box2DWrapJNI.b2Body_IsBullet(swigCPtr);
	  }

	  public void SetSleepingAllowed(boolean flag) {
	    Box2DWrapJNI.b2Body_SetSleepingAllowed(swigCPtr, flag);
	  }

	  public boolean IsSleepingAllowed() {
	    return Box2DWrapJNI.b2Body_IsSleepingAllowed(swigCPtr);
	  }

	  public void SetAwake(boolean flag) {
	    Box2DWrapJNI.b2Body_SetAwake(swigCPtr, flag);
	  }

	  public boolean IsAwake() {
	    return Box2DWrapJNI.b2Body_IsAwake(swigCPtr);
	  }

	  public void SetActive(boolean flag) {
	    Box2DWrapJNI.b2Body_SetActive(swigCPtr, flag);
	  }

	  public boolean IsActive() {
	    return Box2DWrapJNI.b2Body_IsActive(swigCPtr);
	  }

	  public void SetFixedRotation(boolean flag) {
	    Box2DWrapJNI.b2Body_SetFixedRotation(swigCPtr, flag);
	  }

	  public boolean IsFixedRotation() {
	    return Box2DWrapJNI.b2Body_IsFixedRotation(swigCPtr);
	  }

	  /**
	   * Head of a native linked list: 0 becomes null, so a walk stops on null. Each call builds a
	   * new wrapper, so two results for the same fixture are not == to each other.
	   */
	  public b2Fixture GetFixtureList() {
	    int cPtr = Box2DWrapJNI.b2Body_GetFixtureList__SWIG_0(swigCPtr);
	    return (cPtr == 0) ? null : new b2Fixture(cPtr, false);
	  }

	  public b2JointEdge GetJointList() {
	    int cPtr = Box2DWrapJNI.b2Body_GetJointList__SWIG_0(swigCPtr);
	    return (cPtr == 0) ? null : new b2JointEdge(cPtr, false);
	  }

	  public b2ContactEdge GetContactList() {
	    int cPtr = Box2DWrapJNI.b2Body_GetContactList__SWIG_0(swigCPtr);
	    return (cPtr == 0) ? null : new b2ContactEdge(cPtr, false);
	  }

	  /**
	   * Same pattern for the body list; the new body is non-owning, so calling delete on it only
	   * zeroes its handle.
	   */
	  public b2Body GetNext() {
	    int cPtr = Box2DWrapJNI.b2Body_GetNext__SWIG_0(swigCPtr);
	    return (cPtr == 0) ? null : new b2Body(cPtr, false);
	  }

	  /**
	   * The user data is an opaque native pointer; 0 comes back as null, and setting null stores
	   * 0.
	   */
	  public SWIGTYPE_p_void GetUserData() {
	    int cPtr = Box2DWrapJNI.b2Body_GetUserData(swigCPtr);
	    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
	  }

	  public void SetUserData(SWIGTYPE_p_void data) {
	    Box2DWrapJNI.b2Body_SetUserData(swigCPtr, SWIGTYPE_p_void.getCPtr(data));
	  }

	  public b2World GetWorld() {
	    int cPtr = Box2DWrapJNI.b2Body_GetWorld__SWIG_0(swigCPtr);
	    return (cPtr == 0) ? null : new b2World(cPtr, false);
	  }

	  /**
	   * The id is held on the native side, not in this wrapper.
	   */
	  public void SetId(int id) {
	    Box2DWrapJNI.b2Body_SetId(swigCPtr, id);
	  }

	  public int GetId() {
	    return Box2DWrapJNI.b2Body_GetId(swigCPtr);
	  }

	  public void SetCollisionCallback(boolean collisionCallback) {
	    Box2DWrapJNI.b2Body_SetCollisionCallback(swigCPtr, collisionCallback);
	  }

	  public boolean GetCollisionCallback() {
	    return Box2DWrapJNI.b2Body_GetCollisionCallback(swigCPtr);
	  }
	  
	  /**
	   * Like the other calls, this passes the handle first; the three ints go to native code
	   * unchanged.
	   */
	  public void setFilter(int categoryBits, int maskBits, int groupIndex)
	  {
	  	Box2DWrapJNI.b2Body_setFilter(this.swigCPtr, categoryBits, maskBits, groupIndex);
	  }
	  
	  public void setDensity(float density)
	  {
	  	Box2DWrapJNI.b2Body_setDensity(this.swigCPtr, density);
	  }
	  
	  public void setFriction(float f)
	  {
	  	Box2DWrapJNI.b2Body_setFriction(this.swigCPtr, f);
	  }
	  
	  public void setRestitution(float f)
	  {
	  	Box2DWrapJNI.b2Body_setRestitution(this.swigCPtr, f);
	  }
	  
	}
