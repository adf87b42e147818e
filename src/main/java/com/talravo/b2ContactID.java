/*
 * Wraps a native contact ID whose key is read and written directly and whose features struct is
 * exposed as a non-owning wrapper. The public constructor yields an owned object that delete
 * frees.
 */
package com.talravo;

public class b2ContactID {
  private int swigCPtr;
  protected boolean swigCMemOwn;

  protected b2ContactID(int cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static int getCPtr(b2ContactID obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        Box2DWrapJNI.delete_b2ContactID(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setKey(int value) {
    Box2DWrapJNI.b2ContactID_key_set(swigCPtr, value);
  }

  public long getKey() {
    // The key is set as an int but read back as a long from the native call.
    return Box2DWrapJNI.b2ContactID_key_get(swigCPtr);
  }

  public b2ContactID_features getFeatures() {
    int cPtr = Box2DWrapJNI.b2ContactID_features_get(swigCPtr);
    return (cPtr == 0) ? null : new b2ContactID_features(cPtr, false);
  }

  public b2ContactID() {
    this(Box2DWrapJNI.new_b2ContactID(), true);
  }

}
