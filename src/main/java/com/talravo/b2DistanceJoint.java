/*
 * Wraps a native distance joint whose length, frequency and damping ratio can be set and read, and
 * which reports its anchors and its reaction force and torque. There is no public constructor, so
 * instances come only through the protected one. Vectors returned here are new owned wrappers,
 * unlike the non-owning views in the other wrappers, so each is freed when deleted or finalized.
 */
package com.talravo;

public class b2DistanceJoint {
  private int swigCPtr;
  protected boolean swigCMemOwn;

  protected b2DistanceJoint(int cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static int getCPtr(b2DistanceJoint obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        Box2DWrapJNI.delete_b2DistanceJoint(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public b2Vec2 GetAnchorA() {
    return new b2Vec2(Box2DWrapJNI.b2DistanceJoint_GetAnchorA(swigCPtr), true);
  }

  public b2Vec2 GetAnchorB() {
    return new b2Vec2(Box2DWrapJNI.b2DistanceJoint_GetAnchorB(swigCPtr), true);
  }

  public b2Vec2 GetReactionForce(float inv_dt) {
    // The inverse time step is passed through unchanged; the result is a fresh native vector owned
    // by the returned wrapper.
    return new b2Vec2(Box2DWrapJNI.b2DistanceJoint_GetReactionForce(swigCPtr, inv_dt), true);
  }

  public float GetReactionTorque(float inv_dt) {
    return Box2DWrapJNI.b2DistanceJoint_GetReactionTorque(swigCPtr, inv_dt);
  }

  public void SetLength(float length) {
    Box2DWrapJNI.b2DistanceJoint_SetLength(swigCPtr, length);
  }

  public float GetLength() {
    return Box2DWrapJNI.b2DistanceJoint_GetLength(swigCPtr);
  }

  public void SetFrequency(float hz) {
    Box2DWrapJNI.b2DistanceJoint_SetFrequency(swigCPtr, hz);
  }

  public float GetFrequency() {
    return Box2DWrapJNI.b2DistanceJoint_GetFrequency(swigCPtr);
  }

  public void SetDampingRatio(float ratio) {
    Box2DWrapJNI.b2DistanceJoint_SetDampingRatio(swigCPtr, ratio);
  }

  public float GetDampingRatio() {
    return Box2DWrapJNI.b2DistanceJoint_GetDampingRatio(swigCPtr);
  }

}
