/*
 * Java handle to native mass data. The public constructor allocates the data and owns it, and
 * delete or finalize frees it once.
 */
package com.talravo;

public class b2MassData {
  private int swigCPtr;
  protected boolean swigCMemOwn;

  protected b2MassData(int cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static int getCPtr(b2MassData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        Box2DWrapJNI.delete_b2MassData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Copies the vector's value into the mass data.
   */
  public void setCenter(b2Vec2 value) {
    // getCPtr maps a null vector to address 0, and that 0 is what native code then receives.
    Box2DWrapJNI.b2MassData_center_set(swigCPtr, b2Vec2.getCPtr(value));
  }

  public b2MassData() {
    this(Box2DWrapJNI.new_b2MassData(), true);
  }

}
