/*
 * Wraps a native physics world and is the entry point of a simulation. Bodies and joints are built
 * from definition objects, the world is advanced with Step, and its state is read through list
 * heads and counts. The world wrapper owns its native object, but the bodies, joints and contacts
 * it hands out are made with ownership false. Their wrappers therefore never free native memory,
 * and removal goes through DestroyBody or DestroyJoint.
 */
package com.talravo;

public class b2World {
  private int swigCPtr;
  protected boolean swigCMemOwn;

  protected b2World(int cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static int getCPtr(b2World obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        Box2DWrapJNI.delete_b2World(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public b2World(b2Vec2 gravity, boolean doSleep) {
    this(Box2DWrapJNI.new_b2World(b2Vec2.getCPtr(gravity), doSleep), true);
  }

  /**
   * The listener is passed only as a handle, and null becomes 0.
   */
  public void SetDestructionListener(SWIGTYPE_p_b2DestructionListener listener) {
    Box2DWrapJNI.b2World_SetDestructionListener(swigCPtr, SWIGTYPE_p_b2DestructionListener.getCPtr(listener));
  }

  public void SetContactFilter(SWIGTYPE_p_b2ContactFilter filter) {
    Box2DWrapJNI.b2World_SetContactFilter(swigCPtr, SWIGTYPE_p_b2ContactFilter.getCPtr(filter));
  }

  public void SetContactListener(SWIGTYPE_p_b2ContactListener listener) {
    Box2DWrapJNI.b2World_SetContactListener(swigCPtr, SWIGTYPE_p_b2ContactListener.getCPtr(listener));
  }

  public void SetDebugDraw(SWIGTYPE_p_b2DebugDraw debugDraw) {
    Box2DWrapJNI.b2World_SetDebugDraw(swigCPtr, SWIGTYPE_p_b2DebugDraw.getCPtr(debugDraw));
  }

  /**
   * Returns null when the native side gives handle 0. Otherwise the wrapper is made with ownership
   * false, so deleting it never frees the body.
   */
  public b2Body CreateBody(b2BodyDef def) {
    int cPtr = Box2DWrapJNI.b2World_CreateBody(swigCPtr, b2BodyDef.getCPtr(def));
    return (cPtr == 0) ? null : new b2Body(cPtr, false);
  }

  /**
   * Only the native body is acted on; a Java wrapper for it keeps its old handle and must not be
   * used afterwards.
   */
  public void DestroyBody(b2Body body) {
    Box2DWrapJNI.b2World_DestroyBody(swigCPtr, b2Body.getCPtr(body));
  }

  /**
   * The result is always wrapped as the base b2Joint, even when def is a b2WeldJointDef. It is
   * therefore not a b2WeldJoint instance and a cast to one fails.
   */
  public b2Joint CreateJoint(b2JointDef def) {
    int cPtr = Box2DWrapJNI.b2World_CreateJoint(swigCPtr, b2JointDef.getCPtr(def));
    return (cPtr == 0) ? null : new b2Joint(cPtr, false);
  }

  /**
   * As with DestroyBody, the joint wrapper keeps its handle after this call and must not be used
   * again.
   */
  public void DestroyJoint(b2Joint joint) {
    Box2DWrapJNI.b2World_DestroyJoint(swigCPtr, b2Joint.getCPtr(joint));
  }

  /**
   * The time step and both iteration counts go to the native solver unchanged; no checks are made
   * here.
   */
  public void Step(float timeStep, int velocityIterations, int positionIterations) {
    Box2DWrapJNI.b2World_Step(swigCPtr, timeStep, velocityIterations, positionIterations);
  }

  public void ClearForces() {
    Box2DWrapJNI.b2World_ClearForces(swigCPtr);
  }

  public void DrawDebugData() {
    Box2DWrapJNI.b2World_DrawDebugData(swigCPtr);
  }

  public void QueryAABB(SWIGTYPE_p_b2QueryCallback callback, b2AABB aabb) {
    Box2DWrapJNI.b2World_QueryAABB(swigCPtr, SWIGTYPE_p_b2QueryCallback.getCPtr(callback), b2AABB.getCPtr(aabb));
  }

  public void RayCast(SWIGTYPE_p_b2RayCastCallback callback, b2Vec2 point1, b2Vec2 point2) {
    Box2DWrapJNI.b2World_RayCast(swigCPtr, SWIGTYPE_p_b2RayCastCallback.getCPtr(callback), b2Vec2.getCPtr(point1), b2Vec2.getCPtr(point2));
  }

  /**
   * Null means the native list is empty. Otherwise the wrapper is a non-owning view of the list
   * head.
   */
  public b2Body GetBodyList() {
    int cPtr = Box2DWrapJNI.b2World_GetBodyList(swigCPtr);
    return (cPtr == 0) ? null : new b2Body(cPtr, false);
  }

  public b2Joint GetJointList() {
    int cPtr = Box2DWrapJNI.b2World_GetJointList(swigCPtr);
    return (cPtr == 0) ? null : new b2Joint(cPtr, false);
  }

  /**
   * Like the body and joint lists, this gives null for no contacts and a non-owning wrapper
   * otherwise.
   */
  public b2Contact GetContactList() {
    int cPtr = Box2DWrapJNI.b2World_GetContactList(swigCPtr);
    return (cPtr == 0) ? null : new b2Contact(cPtr, false);
  }

  public void SetWarmStarting(boolean flag) {
    Box2DWrapJNI.b2World_SetWarmStarting(swigCPtr, flag);
  }

  public void SetContinuousPhysics(boolean flag) {
    Box2DWrapJNI.b2World_SetContinuousPhysics(swigCPtr, flag);
  }

  public int GetProxyCount() {
    return Box2DWrapJNI.b2World_GetProxyCount(swigCPtr);
  }

  public int GetBodyCount() {
    return Box2DWrapJNI.b2World_GetBodyCount(swigCPtr);
  }

  public int GetJointCount() {
    return Box2DWrapJNI.b2World_GetJointCount(swigCPtr);
  }

  public int GetContactCount() {
    return Box2DWrapJNI.b2World_GetContactCount(swigCPtr);
  }

  public void SetGravity(b2Vec2 gravity) {
    Box2DWrapJNI.b2World_SetGravity(swigCPtr, b2Vec2.getCPtr(gravity));
  }

  /**
   * Gravity comes back as an owned vector, unlike body and joint results, so it is freed with its
   * wrapper.
   */
  public b2Vec2 GetGravity() {
    return new b2Vec2(Box2DWrapJNI.b2World_GetGravity(swigCPtr), true);
  }

  public boolean IsLocked() {
    return Box2DWrapJNI.b2World_IsLocked(swigCPtr);
  }

  public void SetAutoClearForces(boolean flag) {
    Box2DWrapJNI.b2World_SetAutoClearForces(swigCPtr, flag);
  }

  public boolean GetAutoClearForces() {
    return Box2DWrapJNI.b2World_GetAutoClearForces(swigCPtr);
  }

}
