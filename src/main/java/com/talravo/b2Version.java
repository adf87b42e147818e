/*
 * Wraps a native record of three integers, major, minor and revision, behind an integer handle,
 * with each getter and setter forwarding to Box2DWrapJNI.
 */
package com.talravo;

public class b2Version {
  private int swigCPtr;
  protected boolean swigCMemOwn;

  protected b2Version(int cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static int getCPtr(b2Version obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * After delete the handle is 0, so any later accessor call passes 0 to the native side.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        Box2DWrapJNI.delete_b2Version(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setMajor(int value) {
    Box2DWrapJNI.b2Version_major_set(swigCPtr, value);
  }

  public int getMajor() {
    return Box2DWrapJNI.b2Version_major_get(swigCPtr);
  }

  public void setMinor(int value) {
    Box2DWrapJNI.b2Version_minor_set(swigCPtr, value);
  }

  public int getMinor() {
    return Box2DWrapJNI.b2Version_minor_get(swigCPtr);
  }

  public void setRevision(int value) {
    Box2DWrapJNI.b2Version_revision_set(swigCPtr, value);
  }

  public int getRevision() {
    return Box2DWrapJNI.b2Version_revision_get(swigCPtr);
  }

  /**
   * Allocates a fresh native record that this wrapper owns and frees on delete.
   */
  public b2Version() {
    this(Box2DWrapJNI.new_b2Version(), true);
  }

}
