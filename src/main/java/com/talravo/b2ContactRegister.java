/*
 * Wraps a native register entry holding a create function, a destroy function and a primary flag.
 * The two function fields are opaque pointer wrappers: setters store their handles, and getters
 * rewrap the stored handle without ownership or return null for 0. The public constructor makes an
 * owned entry that delete frees, whether called directly or from the finalizer.
 */
package com.talravo;

public class b2ContactRegister {
  private int swigCPtr;
  protected boolean swigCMemOwn;

  protected b2ContactRegister(int cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static int getCPtr(b2ContactRegister obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        Box2DWrapJNI.delete_b2ContactRegister(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setCreateFcn(SWIGTYPE_p_f_p_b2Fixture_p_b2Fixture_p_b2BlockAllocator__p_b2Contact value) {
    // A null argument stores handle 0, clearing the function field.
    Box2DWrapJNI.b2ContactRegister_createFcn_set(swigCPtr, SWIGTYPE_p_f_p_b2Fixture_p_b2Fixture_p_b2BlockAllocator__p_b2Contact.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_b2Fixture_p_b2Fixture_p_b2BlockAllocator__p_b2Contact getCreateFcn() {
    int cPtr = Box2DWrapJNI.b2ContactRegister_createFcn_get(swigCPtr);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_b2Fixture_p_b2Fixture_p_b2BlockAllocator__p_b2Contact(cPtr, false);
  }

  public void setDestroyFcn(SWIGTYPE_p_f_p_b2Contact_p_b2BlockAllocator__void value) {
    Box2DWrapJNI.b2ContactRegister_destroyFcn_set(swigCPtr, SWIGTYPE_p_f_p_b2Contact_p_b2BlockAllocator__void.getCPtr(value));
  }

  public SWIGTYPE_p_f_p_b2Contact_p_b2BlockAllocator__void getDestroyFcn() {
    int cPtr = Box2DWrapJNI.b2ContactRegister_destroyFcn_get(swigCPtr);
    // The returned wrapper shares the stored handle but does not own it, so deleting it only
    // zeroes its own handle and leaves the entry intact.
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_b2Contact_p_b2BlockAllocator__void(cPtr, false);
  }

  public void setPrimary(boolean value) {
    Box2DWrapJNI.b2ContactRegister_primary_set(swigCPtr, value);
  }

  public boolean getPrimary() {
    return Box2DWrapJNI.b2ContactRegister_primary_get(swigCPtr);
  }

  public b2ContactRegister() {
    this(Box2DWrapJNI.new_b2ContactRegister(), true);
  }

}
