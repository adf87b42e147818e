/*
 * Wraps a native contact edge, a list node tying a contact to the other body, with previous and
 * next links. Each setter writes the argument's handle into the native field, so passing null
 * stores 0. Each getter wraps the stored handle without ownership, or returns null for 0. The
 * public constructor makes an owned edge that delete frees.
 */
package com.talravo;

public class b2ContactEdge {
  private int swigCPtr;
  protected boolean swigCMemOwn;

  protected b2ContactEdge(int cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static int getCPtr(b2ContactEdge obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        Box2DWrapJNI.delete_b2ContactEdge(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setOther(b2Body value) {
    Box2DWrapJNI.b2ContactEdge_other_set(swigCPtr, b2Body.getCPtr(value));
  }

  public b2Body getOther() {
    int cPtr = Box2DWrapJNI.b2ContactEdge_other_get(swigCPtr);
    return (cPtr == 0) ? null : new b2Body(cPtr, false);
  }

  public void setContact(b2Contact value) {
    Box2DWrapJNI.b2ContactEdge_contact_set(swigCPtr, b2Contact.getCPtr(value));
  }

  public b2Contact getContact() {
    int cPtr = Box2DWrapJNI.b2ContactEdge_contact_get(swigCPtr);
    return (cPtr == 0) ? null : new b2Contact(cPtr, false);
  }

  public void setPrev(b2ContactEdge value) {
    // Only the handle is stored; the Java wrapper passed in is not kept, so its own ownership and
    // lifetime are unchanged by this call.
    Box2DWrapJNI.b2ContactEdge_prev_set(swigCPtr, b2ContactEdge.getCPtr(value));
  }

  public b2ContactEdge getPrev() {
    int cPtr = Box2DWrapJNI.b2ContactEdge_prev_get(swigCPtr);
    return (cPtr == 0) ? null : new b2ContactEdge(cPtr, false);
  }

  public void setNext(b2ContactEdge value) {
    Box2DWrapJNI.b2ContactEdge_next_set(swigCPtr, b2ContactEdge.getCPtr(value));
  }

  public b2ContactEdge getNext() {
    int cPtr = Box2DWrapJNI.b2ContactEdge_next_get(swigCPtr);
    return (cPtr == 0) ? null : new b2ContactEdge(cPtr, false);
  }

  public b2ContactEdge() {
    this(Box2DWrapJNI.new_b2ContactEdge(), true);
  }

}
