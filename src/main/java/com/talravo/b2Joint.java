/*
 * Wraps a native joint of any type through an int handle, and GetType reports which kind it is via
 * b2JointType. Bodies, the next joint and user data come back as non-owning wrappers, or null for
 * handle 0. Anchors and the reaction force come back as vectors whose wrappers own their handles.
 * No public constructor or finalize() appears, so the native joint is not freed from this class.
 */
package com.talravo;

public class b2Joint {
  protected boolean swigCMemOwn;
  private int swigCPtr;

  protected b2Joint(int cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Public, unlike the protected getCPtr in the other classes shown.
   */
  public static int getCPtr(b2Joint obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // The flag is already cleared, so a second call skips this throw and only zeroes the
        // handle.
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr = 0;
    }
  }

  public b2JointType GetType() {
    return b2JointType.swigToEnum(Box2DWrapJNI.b2Joint_GetType(swigCPtr));
  }

  public b2Body GetBodyA() {
    int cPtr = Box2DWrapJNI.b2Joint_GetBodyA(swigCPtr);
    return (cPtr == 0) ? null : new b2Body(cPtr, false);
  }

  public b2Body GetBodyB() {
    int cPtr = Box2DWrapJNI.b2Joint_GetBodyB(swigCPtr);
    return (cPtr == 0) ? null : new b2Body(cPtr, false);
  }

  public b2Vec2 GetAnchorA() {
    return new b2Vec2(Box2DWrapJNI.b2Joint_GetAnchorA(swigCPtr), true);
  }

  public b2Vec2 GetAnchorB() {
    return new b2Vec2(Box2DWrapJNI.b2Joint_GetAnchorB(swigCPtr), true);
  }

  public b2Vec2 GetReactionForce(float inv_dt) {
    return new b2Vec2(Box2DWrapJNI.b2Joint_GetReactionForce(swigCPtr, inv_dt), true);
  }

  public float GetReactionTorque(float inv_dt) {
    return Box2DWrapJNI.b2Joint_GetReactionTorque(swigCPtr, inv_dt);
  }

  public b2Joint GetNext() {
    int cPtr = Box2DWrapJNI.b2Joint_GetNext(swigCPtr);
    return (cPtr == 0) ? null : new b2Joint(cPtr, false);
  }

  public SWIGTYPE_p_void GetUserData() {
    int cPtr = Box2DWrapJNI.b2Joint_GetUserData(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public void SetUserData(SWIGTYPE_p_void data) {
        Box2DWrapJNI.b2Joint_SetUserData(swigCPtr, SWIGTYPE_p_void.getCPtr(data));
  }

  public boolean IsActive() {
    return Box2DWrapJNI.b2Joint_IsActive(swigCPtr);
  }

}
