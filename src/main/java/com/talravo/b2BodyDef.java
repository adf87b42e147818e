/*
 * Holds the settings for a new body in a native struct that this object creates and owns. Each
 * setter and getter reads or writes one native field through Box2DWrapJNI, so nothing is cached in
 * Java. Freeing happens through delete, called directly or from finalize, and only when the
 * wrapper owns the struct.
 */
package com.talravo;

public class b2BodyDef {
	  /**
	   * Set to 0 once delete has run; later getter or setter calls would then pass 0 to native
	   * code.
	   */
	  private int swigCPtr;
	  protected boolean swigCMemOwn;

	  protected b2BodyDef(int cPtr, boolean cMemoryOwn) {
	    swigCMemOwn = cMemoryOwn;
	    swigCPtr = cPtr;
	  }

	  protected static int getCPtr(b2BodyDef obj) {
	    return (obj == null) ? 0 : obj.swigCPtr;
	  }

	  /**
	   * Lets garbage collection release the native struct when delete was never called; the zeroed
	   * handle makes a second run a no-op.
	   */
	  protected void finalize() {
	    delete();
	  }

	  /**
	   * Ownership is cleared before the native delete, so a repeat call cannot free the same
	   * struct twice.
	   */
	  synchronized public void delete() {
	    if (swigCPtr != 0) {
	      if (swigCMemOwn) {
	        swigCMemOwn = false;
	        Box2DWrapJNI.delete_b2BodyDef(swigCPtr);
	      }
	      swigCPtr = 0;
	    }
	  }

	  /**
	   * Allocates the native struct and marks this wrapper as its owner (true).
	   */
	  public b2BodyDef() {
	    this(Box2DWrapJNI.new_b2BodyDef(), true);
	  }

	  public void setType(b2BodyType value) {
	    Box2DWrapJNI.b2BodyDef_type_set(swigCPtr, value.swigValue());
	  }

	  public b2BodyType getType() {
	    return b2BodyType.swigToEnum(Box2DWrapJNI.b2BodyDef_type_get(swigCPtr));
	  }

	  public void setPosition(b2Vec2 value) {
	    Box2DWrapJNI.b2BodyDef_position_set(swigCPtr, b2Vec2.getCPtr(value));
	  }

	  /**
	   * The vector wraps the def's own field pointer without owning it; a 0 pointer becomes null.
	   */
	  public b2Vec2 getPosition() {
	    int cPtr = Box2DWrapJNI.b2BodyDef_position_get(swigCPtr);
	    return (cPtr == 0) ? null : new b2Vec2(cPtr, false);
	  }

	  /**
	   * Float overload that sets the position without building a b2Vec2.
	   */
	  public void setPosition(float x, float y) {
	    Box2DWrapJNI.b2BodyDef_setPosition(swigCPtr, x, y);
	  }

	  public void setAngle(float value) {
	    Box2DWrapJNI.b2BodyDef_angle_set(swigCPtr, value);
	  }

	  public float getAngle() {
	    return Box2DWrapJNI.b2BodyDef_angle_get(swigCPtr);
	  }

	  public void setLinearVelocity(b2Vec2 value) {
	    Box2DWrapJNI.b2BodyDef_linearVelocity_set(swigCPtr, b2Vec2.getCPtr(value));
	  }

	  public b2Vec2 getLinearVelocity() {
	    int cPtr = Box2DWrapJNI.b2BodyDef_linearVelocity_get(swigCPtr);
	    return (cPtr == 0) ? null : new b2Vec2(cPtr, false);
	  }

	  public void setAngularVelocity(float value) {
	    Box2DWrapJNI.b2BodyDef_angularVelocity_set(swigCPtr, value);
	  }

	  public float getAngularVelocity() {
	    return Box2DWrapJNI.b2BodyDef_angularVelocity_get(swigCPtr);
	  }

	  public void setLinearDamping(float value) {
	    Box2DWrapJNI.b2BodyDef_linearDamping_set(swigCPtr, value);
	  }

	  public float getLinearDamping() {
	    return Box2DWrapJNI.b2BodyDef_linearDamping_get(swigCPtr);
	  }

	  public void setAngularDamping(float value) {
	    Box2DWrapJNI.b2BodyDef_angularDamping_set(swigCPtr, value);
	  }

	  public float getAngularDamping() {
	    return Box2DWrapJNI.b2BodyDef_angularDamping_get(swigCPtr);
	  }

	  public void setAllowSleep(boolean value) {
	    Box2DWrapJNI.b2BodyDef_allowSleep_set(swigCPtr, value);
	  }

	  public boolean getAllowSleep() {
	    return Box2DWrapJNI.b2BodyDef_allowSleep_get(swigCPtr);
	  }

	  public void setAwake(boolean value) {
	    Box2DWrapJNI.b2BodyDef_awake_set(swigCPtr, value);
	  }

	  public boolean getAwake() {
	    return Box2DWrapJNI.b2BodyDef_awake_get(swigCPtr);
	  }

	  public void setFixedRotation(boolean value) {
	    Box2DWrapJNI.b2BodyDef_fixedRotation_set(swigCPtr, value);
	  }

	  public boolean getFixedRotation() {
	    return Box2DWrapJNI.b2BodyDef_fixedRotation_get(swigCPtr);
	  }

	  public void setBullet(boolean value) {
	    Box2DWrapJNI.b2BodyDef_bullet_set(swigCPtr, value);
	  }

	  public boolean getBullet() {
	    return Box2DWrapJNI.b2BodyDef_bullet_get(swigCPtr);
	  }

	  public void setActive(boolean value) {
	    Box2DWrapJNI.b2BodyDef_active_set(swigCPtr, value);
	  }

	  public boolean getActive() {
	    return Box2DWrapJNI.b2BodyDef_active_get(swigCPtr);
	  }

	  /**
	   * Stores an opaque native pointer; null is passed as 0.
	   */
	  public void setUserData(SWIGTYPE_p_void value) {
	    Box2DWrapJNI.b2BodyDef_userData_set(swigCPtr, SWIGTYPE_p_void.getCPtr(value));
	  }

	  public SWIGTYPE_p_void getUserData() {
	    int cPtr = Box2DWrapJNI.b2BodyDef_userData_get(swigCPtr);
	    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
	  }

	  public void setInertiaScale(float value) {
	    Box2DWrapJNI.b2BodyDef_inertiaScale_set(swigCPtr, value);
	  }

	  public float getInertiaScale() {
	    return Box2DWrapJNI.b2BodyDef_inertiaScale_get(swigCPtr);
	  }

	}
