/*
 * Wraps a native world manifold holding a normal and points. Initialize fills it from a
 * b2Manifold, two b2Transform objects and two radii, and its getters expose the results as
 * non-owning b2Vec2 views.
 */
package com.talravo;

public class b2WorldManifold {
  private int swigCPtr;
  protected boolean swigCMemOwn;

  protected b2WorldManifold(int cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static int getCPtr(b2WorldManifold obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        Box2DWrapJNI.delete_b2WorldManifold(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Every object argument is passed by handle, so a null manifold or transform reaches the native
   * call as 0.
   */
  public void Initialize(b2Manifold manifold, b2Transform xfA, float radiusA, b2Transform xfB, float radiusB) {
    Box2DWrapJNI.b2WorldManifold_Initialize(swigCPtr, b2Manifold.getCPtr(manifold), b2Transform.getCPtr(xfA), radiusA, b2Transform.getCPtr(xfB), radiusB);
  }

  public void setNormal(b2Vec2 value) {
    Box2DWrapJNI.b2WorldManifold_normal_set(swigCPtr, b2Vec2.getCPtr(value));
  }

  /**
   * The vector is a view of this manifold's field and must not be used after this manifold is
   * deleted.
   */
  public b2Vec2 getNormal() {
    int cPtr = Box2DWrapJNI.b2WorldManifold_normal_get(swigCPtr);
    return (cPtr == 0) ? null : new b2Vec2(cPtr, false);
  }

  public void setPoints(b2Vec2 value) {
    Box2DWrapJNI.b2WorldManifold_points_set(swigCPtr, b2Vec2.getCPtr(value));
  }

  /**
   * The points field is returned as one non-owning b2Vec2 view, under the same lifetime rule as
   * getNormal.
   */
  public b2Vec2 getPoints() {
    int cPtr = Box2DWrapJNI.b2WorldManifold_points_get(swigCPtr);
    return (cPtr == 0) ? null : new b2Vec2(cPtr, false);
  }

  /**
   * Allocates a native manifold that this wrapper owns, ready to be filled by Initialize.
   */
  public b2WorldManifold() {
    this(Box2DWrapJNI.new_b2WorldManifold(), true);
  }

}
