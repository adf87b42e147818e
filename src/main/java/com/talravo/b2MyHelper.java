/*
 * Handle to a native helper bound to one world. Each create method forwards a body, the shape
 * sizes and the density, friction and restitution values to native code, which attaches fixtures
 * to that body. The fixtures and the contact listener come back as wrappers that do not own their
 * objects, so deleting them from Java never frees native memory. Only the helper itself is owned
 * and freed by delete.
 */
package com.talravo;

/**
 * Builds fixtures on bodies of one world. It creates the contact listener and registers it with
 * that world; sizes are in meters.
 */
public class b2MyHelper {
  private int swigCPtr;
  protected boolean swigCMemOwn;

  protected b2MyHelper(int cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static int getCPtr(b2MyHelper obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        Box2DWrapJNI.delete_b2MyHelper(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public b2MyHelper(b2World world) {
    // The world is passed by its native address, and a null world becomes 0.
    this(Box2DWrapJNI.new_b2MyHelper(b2World.getCPtr(world)), true);
  }

  /**
   * The listener belongs to the helper, so the wrapper does not own it.
   */
  public b2MyContactListener getContactListener() {
    int cPtr = Box2DWrapJNI.b2MyHelper_getContactListener(swigCPtr);
    return (cPtr == 0) ? null : new b2MyContactListener(cPtr, false);
  }

  public b2Fixture CreateCircle(b2Body body, float radius, float density, float friction, float restitution) {
    int cPtr = Box2DWrapJNI.b2MyHelper_CreateCircle(swigCPtr, b2Body.getCPtr(body), radius, density, friction, restitution);
    // A 0 address from native code maps to null rather than to a wrapper over address 0.
    return (cPtr == 0) ? null : new b2Fixture(cPtr, false);
  }

  /**
   * A box of the full width and height, centred on the body origin.
   */
  public b2Fixture CreateRect(b2Body body, float width, float height, float density, float friction, float restitution) {
    int cPtr = Box2DWrapJNI.b2MyHelper_CreateRect(swigCPtr, b2Body.getCPtr(body), width, height, density, friction, restitution);
    return (cPtr == 0) ? null : new b2Fixture(cPtr, false);
  }

  /**
   * Returns null when the vertices make no valid convex polygon.
   */
  public b2Fixture CreatePolygon(b2Body body, b2MyVertices vertices, float density, float friction, float restitution) {
    // Vertices go down by native address, so the b2MyVertices must not be deleted before this call
    // returns.
    int cPtr = Box2DWrapJNI.b2MyHelper_CreatePolygon(swigCPtr, b2Body.getCPtr(body), b2MyVertices.getCPtr(vertices), density, friction, restitution);
    return (cPtr == 0) ? null : new b2Fixture(cPtr, false);
  }

  /**
   * One two-sided edge between each pair of consecutive vertices; the chain is left open.
   */
  public void CreateEdges(b2Body body, b2MyVertices vertices, float density, float friction, float restitution) {
    // No fixture handle comes back from this call or from CreateProfileBoxes.
    Box2DWrapJNI.b2MyHelper_CreateEdges(swigCPtr, b2Body.getCPtr(body), b2MyVertices.getCPtr(vertices), density, friction, restitution);
  }

  /**
   * One box of the given full thickness along each segment between consecutive vertices.
   */
  public void CreateProfileBoxes(b2Body body, b2MyVertices vertices, float thickness, float density, float friction, float restitution) {
    Box2DWrapJNI.b2MyHelper_CreateProfileBoxes(swigCPtr, b2Body.getCPtr(body), b2MyVertices.getCPtr(vertices), thickness, density, friction, restitution);
  }

}
