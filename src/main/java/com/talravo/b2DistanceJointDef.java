/*
 * Wraps a native distance-joint definition behind an int handle, and forwards every property read
 * and write to a matching static call on Box2DWrapJNI. The public constructor allocates the native
 * object and marks this wrapper as its owner. delete(), whether run directly or from finalize(),
 * frees it at most once and then zeroes the handle. The anchor getters return non-owning b2Vec2
 * views, so discarding them never frees the definition's memory.
 */
package com.talravo;

public class b2DistanceJointDef {
  /**
   * True only while this wrapper must free the native object; it is cleared before the free call,
   * so a later delete() cannot free the object again.
   */
  protected boolean swigCMemOwn;
  private int swigCPtr;

  protected b2DistanceJointDef(int cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Maps a null wrapper to handle 0, so passing null to any setter below sends a zero handle to
   * the native side.
   */
  protected static int getCPtr(b2DistanceJointDef obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Repeat calls do nothing: after the first call the handle is 0, so a later call, including the
   * one from finalize(), returns without work.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
            Box2DWrapJNI.delete_b2DistanceJointDef(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public b2DistanceJointDef() {
    this(Box2DWrapJNI.new_b2DistanceJointDef(), true);
  }

  public void Initialize(b2Body bodyA, b2Body bodyB, b2Vec2 anchorA, b2Vec2 anchorB) {
        // Null bodies or anchors are sent as handle 0 through their getCPtr.
        Box2DWrapJNI.b2DistanceJointDef_Initialize(swigCPtr, b2Body.getCPtr(bodyA), b2Body.getCPtr(bodyB), b2Vec2.getCPtr(anchorA), b2Vec2.getCPtr(anchorB));
  }

  public void setLocalAnchorA(b2Vec2 value) {
        Box2DWrapJNI.b2DistanceJointDef_localAnchorA_set(swigCPtr, b2Vec2.getCPtr(value));
  }

  public b2Vec2 getLocalAnchorA() {
    int cPtr = Box2DWrapJNI.b2DistanceJointDef_localAnchorA_get(swigCPtr);
    return (cPtr == 0) ? null : new b2Vec2(cPtr, false);
  }

  public void setLocalAnchorB(b2Vec2 value) {
        Box2DWrapJNI.b2DistanceJointDef_localAnchorB_set(swigCPtr, b2Vec2.getCPtr(value));
  }

  public b2Vec2 getLocalAnchorB() {
    int cPtr = Box2DWrapJNI.b2DistanceJointDef_localAnchorB_get(swigCPtr);
    return (cPtr == 0) ? null : new b2Vec2(cPtr, false);
  }

  public void setLength(float value) {
        Box2DWrapJNI.b2DistanceJointDef_length_set(swigCPtr, value);
  }

  public float getLength() {
    return Box2DWrapJNI.b2DistanceJointDef_length_get(swigCPtr);
  }

  public void setFrequencyHz(float value) {
        Box2DWrapJNI.b2DistanceJointDef_frequencyHz_set(swigCPtr, value);
  }

  public float getFrequencyHz() {
    return Box2DWrapJNI.b2DistanceJointDef_frequencyHz_get(swigCPtr);
  }

  public void setDampingRatio(float value) {
        Box2DWrapJNI.b2DistanceJointDef_dampingRatio_set(swigCPtr, value);
  }

  public float getDampingRatio() {
    return Box2DWrapJNI.b2DistanceJointDef_dampingRatio_get(swigCPtr);
  }

}
