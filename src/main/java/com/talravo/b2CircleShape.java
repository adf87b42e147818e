/*
 * Wraps a native circle shape behind an int handle, forwarding each call to a static Box2DWrapJNI
 * function with that handle and the handles of its arguments. The public constructor allocates a
 * native object the wrapper owns. delete, called directly or from the finalizer, frees it at most
 * once and zeroes the handle. Values returned from native code come back as wrappers with
 * ownership false, so dropping them frees nothing.
 */
package com.talravo;

public class b2CircleShape {
  /**
   * Native address stored as an int; 0 means none or already released, and every forwarding call
   * passes it without checking.
   */
  private int swigCPtr;
  protected boolean swigCMemOwn;

  protected b2CircleShape(int cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static int getCPtr(b2CircleShape obj) {
    // Null maps to handle 0, which lets callers pass an absent argument down to native code.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        Box2DWrapJNI.delete_b2CircleShape(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public b2CircleShape() {
    this(Box2DWrapJNI.new_b2CircleShape(), true);
  }

  public b2Shape Clone(SWIGTYPE_p_b2BlockAllocator allocator) {
    int cPtr = Box2DWrapJNI.b2CircleShape_Clone(swigCPtr, SWIGTYPE_p_b2BlockAllocator.getCPtr(allocator));
    // A zero handle from the clone call becomes null rather than a wrapper around address 0.
    return (cPtr == 0) ? null : new b2Shape(cPtr, false);
  }

  public boolean TestPoint(b2Transform transform, b2Vec2 p) {
    return Box2DWrapJNI.b2CircleShape_TestPoint(swigCPtr, b2Transform.getCPtr(transform), b2Vec2.getCPtr(p));
  }

  public boolean RayCast(b2RayCastOutput output, b2RayCastInput input, b2Transform transform) {
    return Box2DWrapJNI.b2CircleShape_RayCast(swigCPtr, b2RayCastOutput.getCPtr(output), b2RayCastInput.getCPtr(input), b2Transform.getCPtr(transform));
  }

  public void ComputeAABB(b2AABB aabb, b2Transform transform) {
    Box2DWrapJNI.b2CircleShape_ComputeAABB(swigCPtr, b2AABB.getCPtr(aabb), b2Transform.getCPtr(transform));
  }

  public void ComputeMass(b2MassData massData, float density) {
    Box2DWrapJNI.b2CircleShape_ComputeMass(swigCPtr, b2MassData.getCPtr(massData), density);
  }

  public int GetSupport(b2Vec2 d) {
    return Box2DWrapJNI.b2CircleShape_GetSupport(swigCPtr, b2Vec2.getCPtr(d));
  }

  public b2Vec2 GetSupportVertex(b2Vec2 d) {
    // Wrapped without ownership, so the returned vector is never freed through this wrapper.
    return new b2Vec2(Box2DWrapJNI.b2CircleShape_GetSupportVertex(swigCPtr, b2Vec2.getCPtr(d)), false);
  }

  public int GetVertexCount() {
    return Box2DWrapJNI.b2CircleShape_GetVertexCount(swigCPtr);
  }

  public b2Vec2 GetVertex(int index) {
    return new b2Vec2(Box2DWrapJNI.b2CircleShape_GetVertex(swigCPtr, index), false);
  }

  public void setM_p(b2Vec2 value) {
    Box2DWrapJNI.b2CircleShape_m_p_set(swigCPtr, b2Vec2.getCPtr(value));
  }

  public b2Vec2 getM_p() {
    int cPtr = Box2DWrapJNI.b2CircleShape_m_p_get(swigCPtr);
    return (cPtr == 0) ? null : new b2Vec2(cPtr, false);
  }

  public float GetRadius() {
    return Box2DWrapJNI.b2CircleShape_GetRadius(swigCPtr);
  }

  public void SetRadius(float radius) {
    Box2DWrapJNI.b2CircleShape_SetRadius(swigCPtr, radius);
  }

}
