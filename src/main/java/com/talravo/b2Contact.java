/*
 * Wraps a native contact that this class cannot destroy: there is no public constructor or
 * finalizer, and instances come from the protected constructor, as with those GetNext builds
 * without ownership. Queries and flag changes forward the handle to Box2DWrapJNI. Linked
 * manifolds, fixtures and the next contact come back as non-owning wrappers, or null for handle 0.
 */
package com.talravo;

public class b2Contact {
  private int swigCPtr;
  protected boolean swigCMemOwn;

  protected b2Contact(int cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static int getCPtr(b2Contact obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // Ownership is cleared before throwing, so a second delete skips this branch and just
        // zeroes the handle; a non-owning wrapper never reaches this throw.
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr = 0;
    }
  }

  public b2Manifold GetManifold() {
    int cPtr = Box2DWrapJNI.b2Contact_GetManifold__SWIG_0(swigCPtr);
    return (cPtr == 0) ? null : new b2Manifold(cPtr, false);
  }

  public void GetWorldManifold(b2WorldManifold worldManifold) {
    Box2DWrapJNI.b2Contact_GetWorldManifold(swigCPtr, b2WorldManifold.getCPtr(worldManifold));
  }

  public boolean IsTouching() {
    return Box2DWrapJNI.b2Contact_IsTouching(swigCPtr);
  }

  public void SetEnabled(boolean flag) {
    Box2DWrapJNI.b2Contact_SetEnabled(swigCPtr, flag);
  }

  public boolean IsEnabled() {
    return Box2DWrapJNI.b2Contact_IsEnabled(swigCPtr);
  }

  public b2Contact GetNext() {
    int cPtr = Box2DWrapJNI.b2Contact_GetNext__SWIG_0(swigCPtr);
    // Handle 0 ends the chain, so callers walk contacts until this returns null.
    return (cPtr == 0) ? null : new b2Contact(cPtr, false);
  }

  public b2Fixture GetFixtureA() {
    int cPtr = Box2DWrapJNI.b2Contact_GetFixtureA__SWIG_0(swigCPtr);
    return (cPtr == 0) ? null : new b2Fixture(cPtr, false);
  }

  public b2Fixture GetFixtureB() {
    int cPtr = Box2DWrapJNI.b2Contact_GetFixtureB__SWIG_0(swigCPtr);
    return (cPtr == 0) ? null : new b2Fixture(cPtr, false);
  }

  public void Evaluate(b2Manifold manifold, b2Transform xfA, b2Transform xfB) {
    Box2DWrapJNI.b2Contact_Evaluate(swigCPtr, b2Manifold.getCPtr(manifold), b2Transform.getCPtr(xfA), b2Transform.getCPtr(xfB));
  }

}
