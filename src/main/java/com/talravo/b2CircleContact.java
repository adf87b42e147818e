/*
 * Wraps a native circle contact between two fixtures. The static Create and Destroy pass fixture,
 * contact and allocator handles straight through. The public constructor instead allocates a
 * native contact that this wrapper owns and frees from delete or finalize.
 */
package com.talravo;

public class b2CircleContact {
	  private int swigCPtr;
	  protected boolean swigCMemOwn;

	  protected b2CircleContact(int cPtr, boolean cMemoryOwn) {
	    swigCMemOwn = cMemoryOwn;
	    swigCPtr = cPtr;
	  }

	  protected static int getCPtr(b2CircleContact obj) {
	    return (obj == null) ? 0 : obj.swigCPtr;
	  }

	  protected void finalize() {
	    delete();
	  }

	  synchronized public void delete() {
	    if (swigCPtr != 0) {
	      if (swigCMemOwn) {
	        swigCMemOwn = false;
	        Box2DWrapJNI.delete_b2CircleContact(swigCPtr);
	      }
	      swigCPtr = 0;
	    }
	  }

	  /**
	   * Returns a non-owning b2Contact, or null when the native side yields 0.
	   */
	  public static b2Contact Create(b2Fixture fixtureA, b2Fixture fixtureB, SWIGTYPE_p_b2BlockAllocator allocator) {
	    int cPtr = Box2DWrapJNI.b2CircleContact_Create(b2Fixture.getCPtr(fixtureA), b2Fixture.getCPtr(fixtureB), SWIGTYPE_p_b2BlockAllocator.getCPtr(allocator));
	    return (cPtr == 0) ? null : new b2Contact(cPtr, false);
	  }

	  public static void Destroy(b2Contact contact, SWIGTYPE_p_b2BlockAllocator allocator) {
	    Box2DWrapJNI.b2CircleContact_Destroy(b2Contact.getCPtr(contact), SWIGTYPE_p_b2BlockAllocator.getCPtr(allocator));
	  }

	  public b2CircleContact(b2Fixture fixtureA, b2Fixture fixtureB) {
	    this(Box2DWrapJNI.new_b2CircleContact(b2Fixture.getCPtr(fixtureA), b2Fixture.getCPtr(fixtureB)), true);
	  }

	  /**
	   * Sends the manifold and both transforms as handles; any result lands in those native
	   * objects, not in a return value.
	   */
	  public void Evaluate(b2Manifold manifold, b2Transform xfA, b2Transform xfB) {
	    Box2DWrapJNI.b2CircleContact_Evaluate(swigCPtr, b2Manifold.getCPtr(manifold), b2Transform.getCPtr(xfA), b2Transform.getCPtr(xfB));
	  }

	}
