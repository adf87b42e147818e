/*
 * Wraps a native clip vertex holding a vector and a contact ID, reached through getter and setter
 * pairs that pass handles to Box2DWrapJNI. Only the public constructor makes an owned object that
 * delete frees.
 */
package com.talravo;

public class b2ClipVertex {
  private int swigCPtr;
  protected boolean swigCMemOwn;

  protected b2ClipVertex(int cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static int getCPtr(b2ClipVertex obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        Box2DWrapJNI.delete_b2ClipVertex(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setV(b2Vec2 value) {
    Box2DWrapJNI.b2ClipVertex_v_set(swigCPtr, b2Vec2.getCPtr(value));
  }

  public b2Vec2 getV() {
    int cPtr = Box2DWrapJNI.b2ClipVertex_v_get(swigCPtr);
    // Returns a non-owning view of the field, or null when native code reports handle 0.
    return (cPtr == 0) ? null : new b2Vec2(cPtr, false);
  }

  public void setId(b2ContactID value) {
    Box2DWrapJNI.b2ClipVertex_id_set(swigCPtr, b2ContactID.getCPtr(value));
  }

  public b2ContactID getId() {
    int cPtr = Box2DWrapJNI.b2ClipVertex_id_get(swigCPtr);
    return (cPtr == 0) ? null : new b2ContactID(cPtr, false);
  }

  public b2ClipVertex() {
    this(Box2DWrapJNI.new_b2ClipVertex(), true);
  }

}
