/*
 * Wraps a native fixture that this class never allocates. No public constructor is present, and
 * every wrapper it creates for other objects (shape, body, next fixture, user data, filter,
 * bounds) is non-owning. Density, friction, restitution, the sensor flag and the filter are read
 * and written by static Box2DWrapJNI calls keyed by the int handle. TestPoint, RayCast and
 * GetMassData pass their argument handles straight through. There is no finalize(), so nothing
 * here frees the native fixture.
 */
package com.talravo;

public class b2Fixture {
  protected boolean swigCMemOwn;
  private int swigCPtr;

  protected b2Fixture(int cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static int getCPtr(b2Fixture obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * If owned, the flag is cleared and the call throws before the handle is zeroed; a second call
   * then finds the flag false and only sets the handle to 0. A non-owning wrapper simply drops its
   * handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr = 0;
    }
  }

  public b2Shape.Type GetType() {
    // Converts the native integer code to a b2Shape.Type constant through swigToEnum.
    return b2Shape.Type.swigToEnum(Box2DWrapJNI.b2Fixture_GetType(swigCPtr));
  }

  public b2Shape GetShape() {
    int cPtr = Box2DWrapJNI.b2Fixture_GetShape__SWIG_0(swigCPtr);
    return (cPtr == 0) ? null : new b2Shape(cPtr, false);
  }

  public void SetSensor(boolean sensor) {
        Box2DWrapJNI.b2Fixture_SetSensor(swigCPtr, sensor);
  }

  public boolean IsSensor() {
    return Box2DWrapJNI.b2Fixture_IsSensor(swigCPtr);
  }

  public void SetFilterData(b2Filter filter) {
        Box2DWrapJNI.b2Fixture_SetFilterData(swigCPtr, b2Filter.getCPtr(filter));
  }

  public b2Filter GetFilterData() {
    // Unlike the other getters, this has no zero check, so a zero result still yields a non-owning
    // b2Filter wrapper.
    return new b2Filter(Box2DWrapJNI.b2Fixture_GetFilterData(swigCPtr), false);
  }

  public b2Body GetBody() {
    int cPtr = Box2DWrapJNI.b2Fixture_GetBody__SWIG_0(swigCPtr);
    return (cPtr == 0) ? null : new b2Body(cPtr, false);
  }

  public b2Fixture GetNext() {
    // Returns null when the native side reports handle 0, so a loop that calls GetNext until null
    // stops there.
    int cPtr = Box2DWrapJNI.b2Fixture_GetNext__SWIG_0(swigCPtr);
    return (cPtr == 0) ? null : new b2Fixture(cPtr, false);
  }

  public SWIGTYPE_p_void GetUserData() {
    int cPtr = Box2DWrapJNI.b2Fixture_GetUserData(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public void SetUserData(SWIGTYPE_p_void data) {
        Box2DWrapJNI.b2Fixture_SetUserData(swigCPtr, SWIGTYPE_p_void.getCPtr(data));
  }

  public boolean TestPoint(b2Vec2 p) {
    return Box2DWrapJNI.b2Fixture_TestPoint(swigCPtr, b2Vec2.getCPtr(p));
  }

  public boolean RayCast(b2RayCastOutput output, b2RayCastInput input) {
    // Both structs go over by handle, and a null one becomes 0; the boolean is the native result
    // passed back unchanged.
    return Box2DWrapJNI.b2Fixture_RayCast(swigCPtr, b2RayCastOutput.getCPtr(output), b2RayCastInput.getCPtr(input));
  }

  public void GetMassData(b2MassData massData) {
        Box2DWrapJNI.b2Fixture_GetMassData(swigCPtr, b2MassData.getCPtr(massData));
  }

  public void SetDensity(float density) {
        Box2DWrapJNI.b2Fixture_SetDensity(swigCPtr, density);
  }

  public float GetDensity() {
    return Box2DWrapJNI.b2Fixture_GetDensity(swigCPtr);
  }

  public float GetFriction() {
    return Box2DWrapJNI.b2Fixture_GetFriction(swigCPtr);
  }

  public void SetFriction(float friction) {
        Box2DWrapJNI.b2Fixture_SetFriction(swigCPtr, friction);
  }

  public float GetRestitution() {
    return Box2DWrapJNI.b2Fixture_GetRestitution(swigCPtr);
  }

  public void SetRestitution(float restitution) {
        Box2DWrapJNI.b2Fixture_SetRestitution(swigCPtr, restitution);
  }

  public b2AABB GetAABB() {
    return new b2AABB(Box2DWrapJNI.b2Fixture_GetAABB(swigCPtr), false);
  }

}
