/*
 * Holds a native fixture definition whose fields are shape, user data, friction, restitution,
 * density, sensor flag and collision filter. Each field is read and written through its own static
 * Box2DWrapJNI call. The no-argument constructor allocates the native object and makes this
 * wrapper its owner, so delete(), called directly or from finalize(), frees it once. Object-valued
 * getters wrap the stored handle without ownership and return null for handle 0.
 */
package com.talravo;

public class b2FixtureDef {
  protected boolean swigCMemOwn;
  private int swigCPtr;

  protected b2FixtureDef(int cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static int getCPtr(b2FixtureDef obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * If delete() already ran, the handle is 0 and this call does nothing, so garbage collection
   * cannot free the object a second time.
   */
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
            Box2DWrapJNI.delete_b2FixtureDef(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public b2FixtureDef() {
    this(Box2DWrapJNI.new_b2FixtureDef(), true);
  }

  public void setShape(b2Shape value) {
        // Passing null sends handle 0 as the shape.
        Box2DWrapJNI.b2FixtureDef_shape_set(swigCPtr, b2Shape.getCPtr(value));
  }

  public b2Shape getShape() {
    int cPtr = Box2DWrapJNI.b2FixtureDef_shape_get(swigCPtr);
    return (cPtr == 0) ? null : new b2Shape(cPtr, false);
  }

  public void setUserData(SWIGTYPE_p_void value) {
        Box2DWrapJNI.b2FixtureDef_userData_set(swigCPtr, SWIGTYPE_p_void.getCPtr(value));
  }

  public SWIGTYPE_p_void getUserData() {
    int cPtr = Box2DWrapJNI.b2FixtureDef_userData_get(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public void setFriction(float value) {
        Box2DWrapJNI.b2FixtureDef_friction_set(swigCPtr, value);
  }

  public float getFriction() {
    return Box2DWrapJNI.b2FixtureDef_friction_get(swigCPtr);
  }

  public void setRestitution(float value) {
        Box2DWrapJNI.b2FixtureDef_restitution_set(swigCPtr, value);
  }

  public float getRestitution() {
    return Box2DWrapJNI.b2FixtureDef_restitution_get(swigCPtr);
  }

  public void setDensity(float value) {
        Box2DWrapJNI.b2FixtureDef_density_set(swigCPtr, value);
  }

  public float getDensity() {
    return Box2DWrapJNI.b2FixtureDef_density_get(swigCPtr);
  }

  public void setIsSensor(boolean value) {
        Box2DWrapJNI.b2FixtureDef_isSensor_set(swigCPtr, value);
  }

  public boolean getIsSensor() {
    return Box2DWrapJNI.b2FixtureDef_isSensor_get(swigCPtr);
  }

  public void setFilter(b2Filter value) {
        Box2DWrapJNI.b2FixtureDef_filter_set(swigCPtr, b2Filter.getCPtr(value));
  }

  public b2Filter getFilter() {
    int cPtr = Box2DWrapJNI.b2FixtureDef_filter_get(swigCPtr);
    return (cPtr == 0) ? null : new b2Filter(cPtr, false);
  }

}
