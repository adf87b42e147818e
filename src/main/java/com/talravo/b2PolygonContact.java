/*
 * Wraps a native polygon-versus-polygon contact as a b2Contact and keeps its own handle alongside
 * the upcast one held by the base. Creation, destruction through a block allocator, and manifold
 * evaluation are passed to Box2DWrapJNI.
 */
package com.talravo;

public class b2PolygonContact extends b2Contact {
  private int swigCPtr;

  protected b2PolygonContact(int cPtr, boolean cMemoryOwn) {
    super(Box2DWrapJNI.SWIGb2PolygonContactUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static int getCPtr(b2PolygonContact obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears the shared ownership flag before the native free, then lets super.delete() reset the
   * base handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        Box2DWrapJNI.delete_b2PolygonContact(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static b2Contact Create(b2Fixture fixtureA, b2Fixture fixtureB, SWIGTYPE_p_b2BlockAllocator allocator) {
    int cPtr = Box2DWrapJNI.b2PolygonContact_Create(b2Fixture.getCPtr(fixtureA), b2Fixture.getCPtr(fixtureB), SWIGTYPE_p_b2BlockAllocator.getCPtr(allocator));
    // A zero native result becomes null. Otherwise the result is a non-owned b2Contact wrapper,
    // not a b2PolygonContact.
    return (cPtr == 0) ? null : new b2Contact(cPtr, false);
  }

  public static void Destroy(b2Contact contact, SWIGTYPE_p_b2BlockAllocator allocator) {
    Box2DWrapJNI.b2PolygonContact_Destroy(b2Contact.getCPtr(contact), SWIGTYPE_p_b2BlockAllocator.getCPtr(allocator));
  }

  public b2PolygonContact(b2Fixture fixtureA, b2Fixture fixtureB) {
    this(Box2DWrapJNI.new_b2PolygonContact(b2Fixture.getCPtr(fixtureA), b2Fixture.getCPtr(fixtureB)), true);
  }

  public void Evaluate(b2Manifold manifold, b2Transform xfA, b2Transform xfB) {
    Box2DWrapJNI.b2PolygonContact_Evaluate(swigCPtr, b2Manifold.getCPtr(manifold), b2Transform.getCPtr(xfA), b2Transform.getCPtr(xfB));
  }

}
