/*
 * Wraps a native polygon shape and sends setup, queries and field access to Box2DWrapJNI. A shape
 * is built with Set, SetAsBox or SetAsEdge, then used for point tests, ray casts, bounding boxes
 * and mass, with results written into the caller's output objects. Vector accessors return
 * ownership-false views into the shape's storage, and Clone returns a non-owned b2Shape made
 * through an opaque allocator.
 */
package com.talravo;

public class b2PolygonShape {
  protected boolean swigCMemOwn;
  private int swigCPtr;

  protected b2PolygonShape(int cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static int getCPtr(b2PolygonShape obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native shape only if this wrapper allocated it. Views obtained from the shape point
   * into that freed storage afterwards.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        Box2DWrapJNI.delete_b2PolygonShape(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public b2PolygonShape() {
    this(Box2DWrapJNI.new_b2PolygonShape(), true);
  }

  public b2Shape Clone(SWIGTYPE_p_b2BlockAllocator allocator) {
    int cPtr = Box2DWrapJNI.b2PolygonShape_Clone(swigCPtr, SWIGTYPE_p_b2BlockAllocator.getCPtr(allocator));
    return (cPtr == 0) ? null : new b2Shape(cPtr, false);
  }

  /**
   * vertices is the handle of a single b2Vec2 used as the start address, and vertexCount tells
   * native code how many consecutive vectors to read from it.
   */
  public void Set(b2Vec2 vertices, int vertexCount) {
    Box2DWrapJNI.b2PolygonShape_Set(swigCPtr, b2Vec2.getCPtr(vertices), vertexCount);
  }

  public void SetAsBox(float hx, float hy) {
    Box2DWrapJNI.b2PolygonShape_SetAsBox__SWIG_0(swigCPtr, hx, hy);
  }

  /**
   * This overload also moves the box to center and rotates it by angle.
   */
  public void SetAsBox(float hx, float hy, b2Vec2 center, float angle) {
    Box2DWrapJNI.b2PolygonShape_SetAsBox__SWIG_1(swigCPtr, hx, hy, b2Vec2.getCPtr(center), angle);
  }

  public void SetAsEdge(b2Vec2 v1, b2Vec2 v2) {
    Box2DWrapJNI.b2PolygonShape_SetAsEdge(swigCPtr, b2Vec2.getCPtr(v1), b2Vec2.getCPtr(v2));
  }

  public boolean TestPoint(b2Transform transform, b2Vec2 p) {
    return Box2DWrapJNI.b2PolygonShape_TestPoint(swigCPtr, b2Transform.getCPtr(transform), b2Vec2.getCPtr(p));
  }

  /**
   * The result says whether the ray hit, and the hit details are written into output.
   */
  public boolean RayCast(b2RayCastOutput output, b2RayCastInput input, b2Transform transform) {
    return Box2DWrapJNI.b2PolygonShape_RayCast(swigCPtr, b2RayCastOutput.getCPtr(output), b2RayCastInput.getCPtr(input), b2Transform.getCPtr(transform));
  }

  public void ComputeAABB(b2AABB aabb, b2Transform transform) {
    Box2DWrapJNI.b2PolygonShape_ComputeAABB(swigCPtr, b2AABB.getCPtr(aabb), b2Transform.getCPtr(transform));
  }

  public void ComputeMass(b2MassData massData, float density) {
    Box2DWrapJNI.b2PolygonShape_ComputeMass(swigCPtr, b2MassData.getCPtr(massData), density);
  }

  /**
   * Returns an index for direction d, while GetSupportVertex returns a view of the vertex for the
   * same d.
   */
  public int GetSupport(b2Vec2 d) {
    return Box2DWrapJNI.b2PolygonShape_GetSupport(swigCPtr, b2Vec2.getCPtr(d));
  }

  public b2Vec2 GetSupportVertex(b2Vec2 d) {
    return new b2Vec2(Box2DWrapJNI.b2PolygonShape_GetSupportVertex(swigCPtr, b2Vec2.getCPtr(d)), false);
  }

  public int GetVertexCount() {
    return Box2DWrapJNI.b2PolygonShape_GetVertexCount(swigCPtr);
  }

  /**
   * index is not checked in Java and goes straight to native code. The result is a view into the
   * shape.
   */
  public b2Vec2 GetVertex(int index) {
    return new b2Vec2(Box2DWrapJNI.b2PolygonShape_GetVertex(swigCPtr, index), false);
  }

  public void setM_centroid(b2Vec2 value) {
    Box2DWrapJNI.b2PolygonShape_m_centroid_set(swigCPtr, b2Vec2.getCPtr(value));
  }

  public b2Vec2 getM_centroid() {
    int cPtr = Box2DWrapJNI.b2PolygonShape_m_centroid_get(swigCPtr);
    return (cPtr == 0) ? null : new b2Vec2(cPtr, false);
  }

  public void setM_vertices(b2Vec2 value) {
    Box2DWrapJNI.b2PolygonShape_m_vertices_set(swigCPtr, b2Vec2.getCPtr(value));
  }

  /**
   * Wraps only the first element of the native vertex array, with ownership false.
   */
  public b2Vec2 getM_vertices() {
    int cPtr = Box2DWrapJNI.b2PolygonShape_m_vertices_get(swigCPtr);
    return (cPtr == 0) ? null : new b2Vec2(cPtr, false);
  }

  public void setM_normals(b2Vec2 value) {
    Box2DWrapJNI.b2PolygonShape_m_normals_set(swigCPtr, b2Vec2.getCPtr(value));
  }

  public b2Vec2 getM_normals() {
    int cPtr = Box2DWrapJNI.b2PolygonShape_m_normals_get(swigCPtr);
    return (cPtr == 0) ? null : new b2Vec2(cPtr, false);
  }

  public void setM_vertexCount(int value) {
    Box2DWrapJNI.b2PolygonShape_m_vertexCount_set(swigCPtr, value);
  }

  public int getM_vertexCount() {
    return Box2DWrapJNI.b2PolygonShape_m_vertexCount_get(swigCPtr);
  }

}
