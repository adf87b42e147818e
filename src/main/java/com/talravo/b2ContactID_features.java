/*
 * Wraps a native features record of four short fields: reference edge, incident edge, incident
 * vertex and flip. Each is read and written straight through Box2DWrapJNI with no checking on the
 * Java side. The public constructor allocates an owned record. A record obtained from
 * b2ContactID.getFeatures is non-owning, so its delete only zeroes the handle.
 */
package com.talravo;

public class b2ContactID_features {
  private int swigCPtr;
  protected boolean swigCMemOwn;

  protected b2ContactID_features(int cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static int getCPtr(b2ContactID_features obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // A zero handle means the record was never bound or was already released, so repeat calls do
    // nothing and never reach native code.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        Box2DWrapJNI.delete_b2ContactID_features(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setReferenceEdge(short value) {
    Box2DWrapJNI.b2ContactID_features_referenceEdge_set(swigCPtr, value);
  }

  public short getReferenceEdge() {
    return Box2DWrapJNI.b2ContactID_features_referenceEdge_get(swigCPtr);
  }

  public void setIncidentEdge(short value) {
    Box2DWrapJNI.b2ContactID_features_incidentEdge_set(swigCPtr, value);
  }

  public short getIncidentEdge() {
    return Box2DWrapJNI.b2ContactID_features_incidentEdge_get(swigCPtr);
  }

  public void setIncidentVertex(short value) {
    Box2DWrapJNI.b2ContactID_features_incidentVertex_set(swigCPtr, value);
  }

  public short getIncidentVertex() {
    return Box2DWrapJNI.b2ContactID_features_incidentVertex_get(swigCPtr);
  }

  public void setFlip(short value) {
    Box2DWrapJNI.b2ContactID_features_flip_set(swigCPtr, value);
  }

  public short getFlip() {
    return Box2DWrapJNI.b2ContactID_features_flip_get(swigCPtr);
  }

  public b2ContactID_features() {
    this(Box2DWrapJNI.new_b2ContactID_features(), true);
  }

}
