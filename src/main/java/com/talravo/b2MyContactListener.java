/*
 * Wraps a native contact listener whose state lives on the native side, since the Java object
 * holds only a handle and an ownership flag. Contact callbacks, capacity setup through initiate,
 * indexed put, clear, both count queries and the impulse threshold go straight to Box2DWrapJNI.
 */
package com.talravo;

public class b2MyContactListener {
  protected boolean swigCMemOwn;
  private int swigCPtr;

  protected b2MyContactListener(int cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static int getCPtr(b2MyContactListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native listener only when this wrapper allocated it. Clearing the flag and zeroing
   * the handle make repeated calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        Box2DWrapJNI.delete_b2MyContactListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public b2MyContactListener() {
    this(Box2DWrapJNI.new_b2MyContactListener(), true);
  }

  public void BeginContact(b2Contact contact) {
    Box2DWrapJNI.b2MyContactListener_BeginContact(swigCPtr, b2Contact.getCPtr(contact));
  }

  public void EndContact(b2Contact contact) {
    Box2DWrapJNI.b2MyContactListener_EndContact(swigCPtr, b2Contact.getCPtr(contact));
  }

  /**
   * The impulse is an opaque pointer type that is passed through without being read in Java.
   */
  public void PostSolve(b2Contact contact, SWIGTYPE_p_b2ContactImpulse impulse) {
    Box2DWrapJNI.b2MyContactListener_PostSolve(swigCPtr, b2Contact.getCPtr(contact), SWIGTYPE_p_b2ContactImpulse.getCPtr(impulse));
  }

  public void initiate(int maxContactsCount, int maxSensorsCount) {
    Box2DWrapJNI.b2MyContactListener_initiate(swigCPtr, maxContactsCount, maxSensorsCount);
  }

  /**
   * The two put overloads pick different native entry points by argument type, one for contact
   * wrappers and one for sensor wrappers. A null argument is sent as handle 0.
   */
  public void put(int index, b2ContactWrapper pContact) {
    Box2DWrapJNI.b2MyContactListener_put__SWIG_0(swigCPtr, index, b2ContactWrapper.getCPtr(pContact));
  }

  public void put(int index, b2SensorContactWrapper pSensor) {
    Box2DWrapJNI.b2MyContactListener_put__SWIG_1(swigCPtr, index, b2SensorContactWrapper.getCPtr(pSensor));
  }

  public void clear() {
    Box2DWrapJNI.b2MyContactListener_clear(swigCPtr);
  }

  public int getContactCount() {
    return Box2DWrapJNI.b2MyContactListener_getContactCount(swigCPtr);
  }

  public int getSensorContactCount() {
    return Box2DWrapJNI.b2MyContactListener_getSensorContactCount(swigCPtr);
  }

  public void setImpulseThreshold(float threshold) {
    Box2DWrapJNI.b2MyContactListener_setImpulseThreshold(swigCPtr, threshold);
  }

}
