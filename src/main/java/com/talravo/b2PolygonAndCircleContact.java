/*
 * Wraps a native polygon-versus-circle contact as a b2Contact and keeps its own handle while the
 * base gets the upcast one. The static Create and Destroy pair works through an opaque block
 * allocator. Evaluate passes a manifold and two transforms to native code.
 */
package com.talravo;

public class b2PolygonAndCircleContact extends b2Contact {
  private int swigCPtr;

  protected b2PolygonAndCircleContact(int cPtr, boolean cMemoryOwn) {
    super(Box2DWrapJNI.SWIGb2PolygonAndCircleContactUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static int getCPtr(b2PolygonAndCircleContact obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The inherited ownership flag is cleared before the native free and before super.delete() runs,
   * so the base sees it as false.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        Box2DWrapJNI.delete_b2PolygonAndCircleContact(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static b2Contact Create(b2Fixture fixtureA, b2Fixture fixtureB, SWIGTYPE_p_b2BlockAllocator allocator) {
    int cPtr = Box2DWrapJNI.b2PolygonAndCircleContact_Create(b2Fixture.getCPtr(fixtureA), b2Fixture.getCPtr(fixtureB), SWIGTYPE_p_b2BlockAllocator.getCPtr(allocator));
    // Returns a plain b2Contact wrapper with ownership false, or null when native creation yields
    // 0.
    return (cPtr == 0) ? null : new b2Contact(cPtr, false);
  }

  public static void Destroy(b2Contact contact, SWIGTYPE_p_b2BlockAllocator allocator) {
    Box2DWrapJNI.b2PolygonAndCircleContact_Destroy(b2Contact.getCPtr(contact), SWIGTYPE_p_b2BlockAllocator.getCPtr(allocator));
  }

  public b2PolygonAndCircleContact(b2Fixture fixtureA, b2Fixture fixtureB) {
    this(Box2DWrapJNI.new_b2PolygonAndCircleContact(b2Fixture.getCPtr(fixtureA), b2Fixture.getCPtr(fixtureB)), true);
  }

  public void Evaluate(b2Manifold manifold, b2Transform xfA, b2Transform xfB) {
    Box2DWrapJNI.b2PolygonAndCircleContact_Evaluate(swigCPtr, b2Manifold.getCPtr(manifold), b2Transform.getCPtr(xfA), b2Transform.getCPtr(xfB));
  }

}
