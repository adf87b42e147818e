/*
 * Holds numeric settings as interface constants, each fetched once from Box2DWrapJNI when the
 * interface is initialized, so a failure in any of those getters surfaces at the first constant
 * read. Counts are declared int and the rest double. Box2DWrap implements the interface, so the
 * values are also reachable through that class.
 */
package com.talravo;

public interface Box2DWrapConstants {
	double b2_pi = Box2DWrapJNI.b2_pi_get();
	int b2_maxManifoldPoints = Box2DWrapJNI.b2_maxManifoldPoints_get();
	int b2_maxPolygonVertices = Box2DWrapJNI.b2_maxPolygonVertices_get();
	double b2_aabbExtension = Box2DWrapJNI.b2_aabbExtension_get();
	double b2_aabbMultiplier = Box2DWrapJNI.b2_aabbMultiplier_get();
	double b2_linearSlop = Box2DWrapJNI.b2_linearSlop_get();
	double b2_angularSlop = Box2DWrapJNI.b2_angularSlop_get();
	double b2_polygonRadius = Box2DWrapJNI.b2_polygonRadius_get();
	int b2_maxTOIContacts = Box2DWrapJNI.b2_maxTOIContacts_get();
	double b2_velocityThreshold = Box2DWrapJNI.b2_velocityThreshold_get();
	double b2_maxLinearCorrection = Box2DWrapJNI.b2_maxLinearCorrection_get();
	double b2_maxAngularCorrection = Box2DWrapJNI.b2_maxAngularCorrection_get();
	double b2_maxTranslation = Box2DWrapJNI.b2_maxTranslation_get();
	/**
	 * Fetched from its own getter, not squared from b2_maxTranslation here.
	 */
	double b2_maxTranslationSquared = Box2DWrapJNI.b2_maxTranslationSquared_get();
	double b2_maxRotation = Box2DWrapJNI.b2_maxRotation_get();
	double b2_maxRotationSquared = Box2DWrapJNI.b2_maxRotationSquared_get();
	double b2_contactBaumgarte = Box2DWrapJNI.b2_contactBaumgarte_get();
	double b2_timeToSleep = Box2DWrapJNI.b2_timeToSleep_get();
	double b2_linearSleepTolerance = Box2DWrapJNI.b2_linearSleepTolerance_get();
	double b2_angularSleepTolerance = Box2DWrapJNI.b2_angularSleepTolerance_get();
}
