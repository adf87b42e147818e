/*
 * Wraps a native record of a sensor contact, holding two body ids and a begin flag. Each accessor
 * reads or writes that native record directly through its int handle. The public constructor
 * allocates and owns the record, and delete frees it at most once.
 */
package com.talravo;

public class b2SensorContactWrapper {
	/**
	 * Set from the constructor argument; when true, delete frees the native record.
	 */
	protected boolean swigCMemOwn;
	private int swigCPtr;

	protected b2SensorContactWrapper(int cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static int getCPtr(b2SensorContactWrapper obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				// The flag is cleared before freeing, so a later delete or finalize does not free
				// it again.
				swigCMemOwn = false;
				Box2DWrapJNI.delete_b2SensorContactWrapper(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void setBodyId1(int value) {
		// Ids are passed to native memory as they are, with no range check on the Java side.
		Box2DWrapJNI.b2SensorContactWrapper_bodyId1_set(swigCPtr, value);
	}

	public int getBodyId1() {
		return Box2DWrapJNI.b2SensorContactWrapper_bodyId1_get(swigCPtr);
	}

	public void setBodyId2(int value) {
		Box2DWrapJNI.b2SensorContactWrapper_bodyId2_set(swigCPtr, value);
	}

	public int getBodyId2() {
		return Box2DWrapJNI.b2SensorContactWrapper_bodyId2_get(swigCPtr);
	}

	public void setIsBegin(boolean value) {
		Box2DWrapJNI.b2SensorContactWrapper_isBegin_set(swigCPtr, value);
	}

	public boolean getIsBegin() {
		return Box2DWrapJNI.b2SensorContactWrapper_isBegin_get(swigCPtr);
	}

	public b2SensorContactWrapper() {
		// Creates a new native record, owned by this wrapper.
		this(Box2DWrapJNI.new_b2SensorContactWrapper(), true);
	}
}
