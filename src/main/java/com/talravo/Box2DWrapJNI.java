/*
 * Declares the native entry points through which Java code in this package drives a Box2D physics
 * world. Each C++ object crosses the boundary as an int handle, and each method takes the handle
 * of the object it acts on as its first argument. Methods named Type_field_get and Type_field_set
 * read and write one struct field, Type_Method calls a member function, and new_Type and
 * delete_Type allocate and free a native object, so each handle from a new_ call needs one
 * matching delete_ call. Bodies, fixtures and joints come from b2World and b2Body calls instead
 * and are released through the world. A typical run creates a world, fills definition structs,
 * turns them into bodies, fixtures and joints, then calls b2World_Step repeatedly and reads
 * positions and contacts back. The class holds no Java state, and no method here can run until the
 * native library supplying these symbols has been loaded.
 */
package com.talravo;

/**
 * Every member is static and native, and the class is package-private, so only code in com.talravo
 * can reach these entry points. The JVM binds each method to a native symbol built from the
 * package, class and method name, so renaming or moving any of them breaks the link, and the break
 * shows only as an UnsatisfiedLinkError on first call. Handles are plain ints, so the compiler
 * cannot stop a b2Vec2 handle being passed where a b2Body handle is expected; a handle of 0 stands
 * for a null pointer.
 */
class Box2DWrapJNI {

    /**
     * Each Upcast method maps the handle of a derived object to the handle of its Box2D base: the
     * ...JointDef ones yield a b2JointDef handle, the ...Joint ones a b2Joint handle and the
     * contact ones a b2Contact handle. Pass the converted handle wherever the base is expected, as
     * in b2World_CreateJoint(world, SWIGb2RevoluteJointDefUpcast(def)), rather than the derived
     * handle itself, because in C++ a base pointer need not hold the same address as the derived
     * one.
     */
    public final static native int SWIGb2LineJointDefUpcast(int jarg1);
    public final static native int SWIGb2LineJointUpcast(int jarg1);
    public final static native int SWIGb2MouseJointDefUpcast(int jarg1);
    public final static native int SWIGb2MouseJointUpcast(int jarg1);
    public final static native int SWIGb2PolygonAndCircleContactUpcast(int jarg1);
    public final static native int SWIGb2PolygonContactUpcast(int jarg1);
    public final static native int SWIGb2PrismaticJointDefUpcast(int jarg1);
    public final static native int SWIGb2PrismaticJointUpcast(int jarg1);
    public final static native int SWIGb2PulleyJointDefUpcast(int jarg1);
    public final static native int SWIGb2PulleyJointUpcast(int jarg1);
    public final static native int SWIGb2RevoluteJointDefUpcast(int jarg1);
    public final static native int SWIGb2RevoluteJointUpcast(int jarg1);
    public final static native int SWIGb2WeldJointDefUpcast(int jarg1);
    public final static native int SWIGb2WeldJointUpcast(int jarg1);
    /**
     * b2AABB_Combine overwrites the first box with the union of the other two. Boxes spanning
     * (0,0)-(1,1) and (2,-1)-(3,0) combine into a box spanning (0,-1)-(3,1), taking the smaller
     * lower bound and the larger upper bound on each axis.
     */
    public final static native void b2AABB_Combine(int jarg1, int jarg2,
            int jarg3);
    /**
     * Contains is true when the second box lies entirely inside the first; the comparisons are
     * inclusive, so a box is contained in itself and shared edges still count as inside.
     */
    public final static native boolean b2AABB_Contains(int jarg1, int jarg2);
    /**
     * Center and extents come from the two bounds: lower (0,0) and upper (4,2) give center (2,1),
     * the midpoint, and extents (2,1), half the size on each axis.
     */
    public final static native int b2AABB_GetCenter(int jarg1);
    public final static native int b2AABB_GetExtents(int jarg1);
    /**
     * IsValid checks that upper minus lower is non-negative on both axes and that both bounds are
     * finite numbers, so a box whose bounds were never set, or were set the wrong way round, fails
     * it.
     */
    public final static native boolean b2AABB_IsValid(int jarg1);
    /**
     * Takes the box, then a b2RayCastOutput handle, then a b2RayCastInput handle. It returns true
     * only on a hit no further along the ray than the input's maxFraction, and only then is the
     * output's fraction and normal meaningful.
     */
    public final static native boolean b2AABB_RayCast(int jarg1, int jarg2,
            int jarg3);
    /**
     * The bound accessors move b2Vec2 values through handles; IsValid and Contains assume lower is
     * not greater than upper on either axis, so both bounds should be set before the box is used.
     */
    public final static native int b2AABB_lowerBound_get(int jarg1);
    public final static native void b2AABB_lowerBound_set(int jarg1, int jarg2);
    public final static native int b2AABB_upperBound_get(int jarg1);
    public final static native void b2AABB_upperBound_set(int jarg1, int jarg2);
    /**
     * The float overload returns a magnitude, so -2.5 gives 2.5. The two handle overloads work
     * component by component on a vector or matrix, so (-2, 3) gives (2, 3); Java sees both as
     * int-to-int, so the handle's native type alone decides which overload is correct.
     */
    public final static native float b2Abs__SWIG_0(float jarg1);
    public final static native int b2Abs__SWIG_1(int jarg1);
    public final static native int b2Abs__SWIG_2(int jarg1);
    /**
     * b2Alloc takes a size in bytes and returns a handle to raw native memory; that memory must go
     * back through b2Free and never through any delete_ method, which frees typed objects.
     */
    public final static native int b2Alloc(int jarg1);
    /**
     * Box2D never interprets user data, so any int can be stored here and read back unchanged, for
     * example an index into a Java-side table of game objects.
     */
    public final static native int b2BodyDef_userData_get(int jarg1);
    public final static native void b2BodyDef_userData_set(int jarg1, int jarg2);
    /**
     * Position and angle are in world coordinates and radians; an angle of pi/2 starts the body a
     * quarter turn counterclockwise from its rest orientation.
     */
    public final static native int b2BodyDef_position_get(int jarg1);
    public final static native void b2BodyDef_position_set(int jarg1, int jarg2);
    public final static native float b2BodyDef_angle_get(int jarg1);
    public final static native void b2BodyDef_angle_set(int jarg1, float jarg2);
    public final static native int b2BodyDef_linearVelocity_get(int jarg1);
    public final static native void b2BodyDef_linearVelocity_set(int jarg1,
                                                                 int jarg2);
    public final static native float b2BodyDef_angularVelocity_get(int jarg1);
    public final static native void b2BodyDef_angularVelocity_set(int jarg1,
                                                                  float jarg2);
    /**
     * Damping slows the body each step by the factor clamp(1 - dt * damping, 0, 1): a linear
     * damping of 0.5 at a step of 1/60 scales velocity by about 0.9917 per step, and 0 leaves
     * velocity untouched.
     */
    public final static native float b2BodyDef_linearDamping_get(int jarg1);
    public final static native void b2BodyDef_linearDamping_set(int jarg1,
                                                                float jarg2);
    public final static native float b2BodyDef_angularDamping_get(int jarg1);
    public final static native void b2BodyDef_angularDamping_set(int jarg1,
                                                                 float jarg2);
    /**
     * allowSleep lets the world put the body to sleep once it rests; awake set to false creates it
     * already asleep, so it does not move until something wakes it.
     */
    public final static native boolean b2BodyDef_allowSleep_get(int jarg1);
    public final static native void b2BodyDef_allowSleep_set(int jarg1,
                                                             boolean jarg2);
    public final static native boolean b2BodyDef_awake_get(int jarg1);
    public final static native void b2BodyDef_awake_set(int jarg1,
                                                        boolean jarg2);
    /**
     * fixedRotation stops the body turning by giving it no rotational inertia; bullet asks the
     * world for continuous collision handling against other moving bodies as well, at extra cost
     * per step.
     */
    public final static native boolean b2BodyDef_fixedRotation_get(int jarg1);
    public final static native void b2BodyDef_fixedRotation_set(int jarg1,
                                                                boolean jarg2);
    public final static native boolean b2BodyDef_bullet_get(int jarg1);
    public final static native void b2BodyDef_bullet_set(int jarg1,
                                                         boolean jarg2);
    /**
     * The type is an int matching the body-type enum; only b2_staticBody_get exposes one of its
     * values here, so other types have to be compared with values read back from b2Body_GetType.
     */
    public final static native int b2BodyDef_type_get(int jarg1);
    public final static native void b2BodyDef_type_set(int jarg1, int jarg2);
    /**
     * An inactive body takes no part in simulation or collision but keeps its fixtures and joints,
     * so setting active back to true restores it without rebuilding anything.
     */
    public final static native boolean b2BodyDef_active_get(int jarg1);
    public final static native void b2BodyDef_active_set(int jarg1,
                                                         boolean jarg2);
    /**
     * inertiaScale multiplies the rotational inertia computed from the fixtures: a value of 2
     * makes the body twice as hard to spin, and 1 leaves it as computed.
     */
    public final static native float b2BodyDef_inertiaScale_get(int jarg1);
    public final static native void b2BodyDef_inertiaScale_set(int jarg1,
                                                               float jarg2);
    /**
     * Takes two floats in place of a b2Vec2 handle, which saves allocating a vector and later
     * deleting it.
     */
    public final static native void b2BodyDef_setPosition(int jarg1,
                                                          float jarg2,
                                                          float jarg3);
    /**
     * The impulse changes angular velocity at once by impulse times inverse inertia: 3 applied to
     * a body with rotational inertia 1.5 adds 2 radians per second. Non-dynamic bodies ignore it,
     * and a sleeping dynamic body is woken first.
     */
    public final static native void b2Body_ApplyAngularImpulse(int jarg1,
                                                               float jarg2);
    /**
     * A force accumulates into the body until the next b2World_Step, which uses it and then clears
     * it unless automatic clearing is turned off. Applied away from the center of mass it also
     * adds torque equal to the cross product of the offset and the force: (0,10) applied one unit
     * right of the center adds a torque of 10.
     */
    public final static native void b2Body_ApplyForce__SWIG_0(int jarg1,
                                                              int jarg2,
                                                              int jarg3);
    /**
     * Same as the handle overload but takes four floats in place of the force and point vectors,
     * so no temporary b2Vec2 has to be created and deleted.
     */
    public final static native void b2Body_ApplyForce__SWIG_1(int jarg1,
                                                              float jarg2,
                                                              float jarg3,
                                                              float jarg4,
                                                              float jarg5);
    /**
     * An impulse changes velocity immediately instead of waiting for the step: an impulse of (2,0)
     * on a body of mass 4 adds (0.5,0) to its linear velocity. Applied off the center of mass it
     * also changes angular velocity.
     */
    public final static native void b2Body_ApplyLinearImpulse__SWIG_0(int jarg1,
                                                                      int jarg2,
                                                                      int jarg3);
    public final static native void b2Body_ApplyLinearImpulse__SWIG_1(int jarg1,
                                                                      float jarg2,
                                                                      float jarg3,
                                                                      float jarg4,
                                                                      float jarg5);
    /**
     * Torque accumulates like force and is consumed by the next step; ApplyAngularImpulse is the
     * immediate counterpart.
     */
    public final static native void b2Body_ApplyTorque(int jarg1, float jarg2);
    /**
     * Returns a handle to a fixture owned by the body and world. Box2D clones the shape into the
     * fixture, so the shape passed in may be deleted after the call. The density overload uses
     * default friction, restitution and filter. While the world is locked inside a step the call
     * returns 0.
     */
    public final static native int b2Body_CreateFixture__SWIG_0(int jarg1,
                                                                int jarg2);
    public final static native int b2Body_CreateFixture__SWIG_1(int jarg1,
                                                                int jarg2,
                                                                float jarg3);
    /**
     * A destroyed fixture's handle must not be used again; contacts that involve it are destroyed
     * too, and the body's mass is recomputed from the remaining fixtures. Neither call may run
     * while the world is locked.
     */
    public final static native void b2Body_DestroyAllFixture(int jarg1);
    public final static native void b2Body_DestroyFixture(int jarg1,
                                                          int jarg2);
    /**
     * The angle is not wrapped into one turn, so after two full counterclockwise turns it reads
     * about 12.57 rather than 0.
     */
    public final static native float b2Body_GetAngle(int jarg1);
    public final static native float b2Body_GetAngularDamping(int jarg1);
    public final static native float b2Body_GetAngularVelocity(int jarg1);
    public final static native boolean b2Body_GetCollisionCallback(int jarg1);
    /**
     * Each list getter returns the first element, or 0 when empty: GetFixtureList gives a fixture
     * walked with b2Fixture_GetNext, GetContactList a b2ContactEdge walked with
     * b2ContactEdge_next_get, GetJointList a b2JointEdge walked with b2JointEdge_next_get. Fetch
     * the next handle before destroying the current element, since a destroyed element cannot be
     * asked for its successor.
     */
    public final static native int b2Body_GetContactList__SWIG_0(int jarg1);
    public final static native int b2Body_GetFixtureList__SWIG_0(int jarg1);
    public final static native int b2Body_GetId(int jarg1);
    /**
     * Inertia is reported about the body origin, not the center of mass: inertia 1 about the
     * center, mass 2 and local center (1,0) give 1 + 2 * 1 = 3.
     */
    public final static native float b2Body_GetInertia(int jarg1);
    public final static native int b2Body_GetJointList__SWIG_0(int jarg1);
    public final static native float b2Body_GetLinearDamping(int jarg1);
    /**
     * The velocity of a world point is the linear velocity plus the angular velocity crossed with
     * the point's offset from the center of mass: center at the origin, angular velocity 2 and no
     * linear velocity give (0,2) at world point (1,0). The X and Y getters return floats directly
     * and leave no vector handle behind.
     */
    public final static native int b2Body_GetLinearVelocity(int jarg1);
    public final static native int b2Body_GetLinearVelocityFromLocalPoint(int jarg1,
                                                                          int jarg2);
    public final static native int b2Body_GetLinearVelocityFromWorldPoint(int jarg1,
                                                                          int jarg2);
    public final static native float b2Body_GetLinearVelocityX(int jarg1);
    public final static native float b2Body_GetLinearVelocityY(int jarg1);
    /**
     * The local center of mass is in the body's frame and the world center in world coordinates: a
     * body at (10,0) with angle 0 and local center (1,0) has world center (11,0).
     */
    public final static native int b2Body_GetLocalCenter(int jarg1);
    public final static native float b2Body_GetLocalCenterX(int jarg1);
    public final static native float b2Body_GetLocalCenterY(int jarg1);
    /**
     * GetLocalPoint maps a world point into the body frame, the inverse of GetWorldPoint: with the
     * body at (2,3) turned by pi/2, world point (2,4) maps to (1,0). The void overload takes a
     * third handle and can only return its result through one of its handle arguments.
     */
    public final static native int b2Body_GetLocalPoint__SWIG_0(int jarg1,
                                                                int jarg2);
    public final static native void b2Body_GetLocalPoint__SWIG_1(int jarg1,
                                                                 int jarg2,
                                                                 int jarg3);
    /**
     * Vectors are rotated only, never translated, so the body position does not affect them:
     * GetLocalVector undoes the body's rotation.
     */
    public final static native int b2Body_GetLocalVector(int jarg1, int jarg2);
    /**
     * Static and kinematic bodies report a mass of 0; only dynamic bodies get a mass from their
     * fixtures.
     */
    public final static native float b2Body_GetMass(int jarg1);
    /**
     * GetMassData fills the b2MassData behind the second handle, so the caller allocates it with
     * new_b2MassData and deletes it afterwards. SetMassData overrides the computed values; a mass
     * of 0 or less on a dynamic body is replaced by 1, and ResetMassData, or adding or destroying
     * a fixture, recomputes from fixtures and discards the override.
     */
    public final static native void b2Body_GetMassData(int jarg1, int jarg2);
    /**
     * Walks the world's body list that starts at b2World_GetBodyList and returns 0 after the last
     * body.
     */
    public final static native int b2Body_GetNext__SWIG_0(int jarg1);
    /**
     * GetPosition is the body origin, which differs from GetWorldCenter whenever the center of
     * mass is offset; getPositionX and getPositionY give the same origin as two floats without a
     * vector handle.
     */
    public final static native int b2Body_GetPosition(int jarg1);
    public final static native int b2Body_GetTransform(int jarg1);
    public final static native int b2Body_GetType(int jarg1);
    public final static native int b2Body_GetUserData(int jarg1);
    public final static native int b2Body_GetWorldCenter(int jarg1);
    public final static native float b2Body_GetWorldCenterX(int jarg1);
    public final static native float b2Body_GetWorldCenterY(int jarg1);
    /**
     * A local point is rotated by the body angle and then shifted by its position: at (2,3) with
     * angle pi/2, local (1,0) becomes (2,4). The void overload receives its result through a
     * handle argument.
     */
    public final static native int b2Body_GetWorldPoint__SWIG_0(int jarg1,
                                                                int jarg2);
    public final static native void b2Body_GetWorldPoint__SWIG_1(int jarg1,
                                                                 int jarg2,
                                                                 int jarg3);
    /**
     * Only rotation applies: at angle pi/2 the local vector (1,0) becomes (0,1) wherever the body
     * sits.
     */
    public final static native int b2Body_GetWorldVector__SWIG_0(int jarg1,
                                                                 int jarg2);
    public final static native void b2Body_GetWorldVector__SWIG_1(int jarg1,
                                                                  int jarg2,
                                                                  int jarg3);
    /**
     * Returns the handle of the world that created this body.
     */
    public final static native int b2Body_GetWorld__SWIG_0(int jarg1);
    public final static native boolean b2Body_IsActive(int jarg1);
    public final static native boolean b2Body_IsAwake(int jarg1);
    public final static native boolean b2Body_IsBullet(int jarg1);
    public final static native boolean b2Body_IsFixedRotation(int jarg1);
    public final static native boolean b2Body_IsSleepingAllowed(int jarg1);
    /**
     * Recomputes mass, center of mass and inertia from the fixture densities; needed after
     * b2Fixture_SetDensity, because a density change alone does not update the body.
     */
    public final static native void b2Body_ResetMassData(int jarg1);
    /**
     * Deactivating removes the body from collision and destroys its contacts while keeping its
     * fixtures and joints; reactivating puts its fixtures back into collision.
     */
    public final static native void b2Body_SetActive(int jarg1, boolean jarg2);
    /**
     * These take plain floats for the angle and, below, the position, an alternative to
     * b2Body_SetTransform, which needs a b2Vec2 handle.
     */
    public final static native void b2Body_SetAngle(int jarg1, float jarg2);
    public final static native void b2Body_SetAngularDamping(int jarg1,
                                                             float jarg2);
    /**
     * Static bodies ignore velocity changes; only kinematic and dynamic bodies move under a set
     * velocity.
     */
    public final static native void b2Body_SetAngularVelocity(int jarg1,
                                                              float jarg2);
    /**
     * Putting a body to sleep sets its velocities and accumulated force and torque to zero; waking
     * it restarts its sleep timer, so it stays awake at least until it rests long enough again.
     */
    public final static native void b2Body_SetAwake(int jarg1, boolean jarg2);
    /**
     * Bullet bodies get continuous collision handling against other moving bodies, which keeps
     * fast, small bodies from passing through thin ones in a single step.
     */
    public final static native void b2Body_SetBullet(int jarg1, boolean jarg2);
    public final static native void b2Body_SetCollisionCallback(int jarg1,
                                                                boolean jarg2);
    /**
     * Turning fixed rotation on recomputes the mass data and sets angular velocity to zero, so the
     * body stops turning at once rather than gradually.
     */
    public final static native void b2Body_SetFixedRotation(int jarg1,
                                                            boolean jarg2);
    public final static native void b2Body_SetId(int jarg1, int jarg2);
    public final static native void b2Body_SetLinearDamping(int jarg1,
                                                            float jarg2);
    /**
     * Velocity is set in world units per second; the call changes no position until the next step.
     */
    public final static native void b2Body_SetLinearVelocity(int jarg1,
                                                             int jarg2);
    public final static native void b2Body_SetMassData(int jarg1, int jarg2);
    /**
     * Sets the position from two floats without changing the angle.
     */
    public final static native void b2Body_SetPosition(int jarg1, float jarg2,
                                                       float jarg3);
    /**
     * Disallowing sleep also wakes the body, so a sleeping body resumes at once.
     */
    public final static native void b2Body_SetSleepingAllowed(int jarg1,
                                                              boolean jarg2);
    /**
     * Moves the body to the given position and angle without touching its velocity; contacts catch
     * up on the next step. Setting position (5,0) and angle 0 puts the body origin there
     * regardless of any offset center of mass. It has no effect while the world is locked.
     */
    public final static native void b2Body_SetTransform(int jarg1,
                                                        int jarg2,
                                                        float jarg3);
    /**
     * Changing the type recomputes the mass data; switching to static also sets both velocities to
     * zero.
     */
    public final static native void b2Body_SetType(int jarg1, int jarg2);
    /**
     * Stores an opaque int on the body that Box2D hands back unchanged through b2Body_GetUserData.
     */
    public final static native void b2Body_SetUserData(int jarg1, int jarg2);
    public final static native float b2Body_getPositionX(int jarg1);
    public final static native float b2Body_getPositionY(int jarg1);
    /**
     * These lower-case setters take a plain float on the body handle instead of a fixture handle.
     */
    public final static native void b2Body_setDensity(int jarg1, float jarg2);
    /**
     * Takes three ints in place of a b2Filter handle, so no filter struct needs allocating and
     * deleting.
     */
    public final static native void b2Body_setFilter(int jarg1, int jarg2,
                                                     int jarg3, int jarg4);
    public final static native void b2Body_setFriction(int jarg1, float jarg2);
    public final static native void b2Body_setRestitution(int jarg1,
                                                          float jarg2);
    /**
     * The contact factories take two fixture handles and an allocator handle; a contact from one
     * type's Create must go back through that same type's Destroy with the same allocator.
     * Evaluate fills the manifold behind its second handle using the two transforms that follow.
     */
    public final static native int b2CircleContact_Create(int jarg1, int jarg2,
                                                          int jarg3);
    public final static native void b2CircleContact_Destroy(int jarg1,
                                                            int jarg2);
    public final static native void b2CircleContact_Evaluate(int jarg1,
                                                             int jarg2,
                                                             int jarg3,
                                                             int jarg4);
    /**
     * Clone takes the shape and an allocator handle and returns a new shape drawn from that
     * allocator, which that allocator must later reclaim.
     */
    public final static native int b2CircleShape_Clone(int jarg1, int jarg2);
    /**
     * ComputeAABB fills the box behind the second handle for the shape placed by the transform: a
     * circle of radius 0.5 centered at (2,0) gives (1.5,-0.5)-(2.5,0.5).
     */
    public final static native void b2CircleShape_ComputeAABB(int jarg1,
                                                              int jarg2,
                                                              int jarg3);
    /**
     * ComputeMass fills a b2MassData from the shape and a density; a circle's mass is density
     * times pi times radius squared, so radius 1 at density 2 gives about 6.28.
     */
    public final static native void b2CircleShape_ComputeMass(int jarg1,
                                                              int jarg2,
                                                              float jarg3);
    public final static native float b2CircleShape_GetRadius(int jarg1);
    /**
     * A circle offers a single vertex, its center: GetVertexCount returns 1 and GetSupport returns
     * index 0 for any direction.
     */
    public final static native int b2CircleShape_GetSupport(int jarg1,
                                                            int jarg2);
    public final static native int b2CircleShape_GetSupportVertex(int jarg1,
                                                                  int jarg2);
    public final static native int b2CircleShape_GetVertex(int jarg1,
                                                           int jarg2);
    public final static native int b2CircleShape_GetVertexCount(int jarg1);
    /**
     * Arguments after the shape are the output, the input and the transform; the result is true
     * only when the ray hits within the input's maxFraction.
     */
    public final static native boolean b2CircleShape_RayCast(int jarg1,
                                                             int jarg2,
                                                             int jarg3,
                                                             int jarg4);
    /**
     * Radius setter and getter; the same value is visible through b2Shape_m_radius_get on the base
     * handle.
     */
    public final static native void b2CircleShape_SetRadius(int jarg1,
                                                            float jarg2);
    /**
     * The point is tested in world coordinates against the shape placed by the transform; for a
     * circle of radius 1 at the origin, (0.6,0.8) lies exactly on the edge and counts as inside.
     */
    public final static native boolean b2CircleShape_TestPoint(int jarg1,
                                                               int jarg2,
                                                               int jarg3);
    public final static native int b2CircleShape_m_p_get(int jarg1);
    public final static native void b2CircleShape_m_p_set(int jarg1,
                                                          int jarg2);
    /**
     * Clamps each component of the vector between the matching components of the low and high
     * vectors: (5,-3) clamped to (0,0)-(4,4) becomes (4,0).
     */
    public final static native int b2Clamp(int jarg1, int jarg2, int jarg3);
    /**
     * Keeps the parts of a two-point segment on the back side of the line given by normal and
     * offset, writing them to the first handle and returning how many remain, from 0 to 2. Points
     * at signed distances -1 and 3 keep the first and add one a quarter of the way along,
     * returning 2.
     */
    public final static native int b2ClipSegmentToLine(int jarg1, int jarg2,
                                                       int jarg3, float jarg4);
    public final static native int b2ClipVertex_v_get(int jarg1);
    public final static native void b2ClipVertex_v_set(int jarg1, int jarg2);
    public final static native int b2ClipVertex_id_get(int jarg1);
    public final static native void b2ClipVertex_id_set(int jarg1, int jarg2);
    /**
     * Each collide function fills the manifold behind its first handle from two shapes and their
     * transforms; a point count of 0 afterwards means the shapes do not touch.
     */
    public final static native void b2CollideCircles(int jarg1, int jarg2,
                                                     int jarg3, int jarg4,
                                                     int jarg5);
    public final static native void b2CollidePolygonAndCircle(int jarg1,
                                                              int jarg2,
                                                              int jarg3,
                                                              int jarg4,
                                                              int jarg5);
    public final static native void b2CollidePolygons(int jarg1, int jarg2,
                                                      int jarg3, int jarg4,
                                                      int jarg5);
    /**
     * A contact edge links one body to a contact: other is the body on the far side, contact the
     * shared contact, and prev and next run through that body's own contact list. Each contact
     * therefore appears on two lists, once per body.
     */
    public final static native int b2ContactEdge_other_get(int jarg1);
    public final static native void b2ContactEdge_other_set(int jarg1,
                                                            int jarg2);
    public final static native int b2ContactEdge_contact_get(int jarg1);
    public final static native void b2ContactEdge_contact_set(int jarg1,
                                                              int jarg2);
    public final static native int b2ContactEdge_prev_get(int jarg1);
    public final static native void b2ContactEdge_prev_set(int jarg1,
                                                           int jarg2);
    public final static native int b2ContactEdge_next_get(int jarg1);
    public final static native void b2ContactEdge_next_set(int jarg1,
                                                           int jarg2);
    /**
     * In Box2D the key and the features share the same storage, so writing any feature byte
     * changes the key and the reverse; the key lets two ids be compared in one step.
     */
    public final static native int b2ContactID_key_get(int jarg1);
    public final static native void b2ContactID_key_set(int jarg1, int jarg2);
    public final static native int b2ContactID_features_get(int jarg1);
    /**
     * The feature fields are unsigned bytes natively, so they hold 0 to 255 even though they
     * travel as short.
     */
    public final static native short b2ContactID_features_referenceEdge_get(int jarg1);
    public final static native void b2ContactID_features_referenceEdge_set(int jarg1,
                                                                           short jarg2);
    public final static native short b2ContactID_features_incidentEdge_get(int jarg1);
    public final static native void b2ContactID_features_incidentEdge_set(int jarg1,
                                                                           short jarg2);
    public final static native short b2ContactID_features_incidentVertex_get(int jarg1);
    public final static native void b2ContactID_features_incidentVertex_set(int jarg1,
                                                                            short jarg2);
    public final static native short b2ContactID_features_flip_get(int jarg1);
    public final static native void b2ContactID_features_flip_set(int jarg1,
                                                                  short jarg2);
    /**
     * createFcn and destroyFcn are function pointers carried as ints; when primary is false the
     * create function is used with the two fixtures in swapped order.
     */
    public final static native int b2ContactRegister_createFcn_get(int jarg1);
    public final static native void b2ContactRegister_createFcn_set(int jarg1,
                                                                    int jarg2);
    public final static native int b2ContactRegister_destroyFcn_get(int jarg1);
    public final static native void b2ContactRegister_destroyFcn_set(int jarg1,
                                                                     int jarg2);
    public final static native boolean b2ContactRegister_primary_get(int jarg1);
    public final static native void b2ContactRegister_primary_set(int jarg1,
                                                                  boolean jarg2);
    /**
     * The contact wrapper carries only ints and floats, so its fields can be read without holding
     * any b2Contact handle; bodyId1 and bodyId2 are ints, the type that b2Body_SetId stores.
     */
    public final static native int b2ContactWrapper_bodyId1_get(int jarg1);
    public final static native void b2ContactWrapper_bodyId1_set(int jarg1,
                                                                 int jarg2);
    public final static native int b2ContactWrapper_bodyId2_get(int jarg1);
    public final static native void b2ContactWrapper_bodyId2_set(int jarg1,
                                                                 int jarg2);
    public final static native float b2ContactWrapper_localX_get(int jarg1);
    public final static native void b2ContactWrapper_localX_set(int jarg1,
                                                                float jarg2);
    public final static native float b2ContactWrapper_localY_get(int jarg1);
    public final static native void b2ContactWrapper_localY_set(int jarg1,
                                                                float jarg2);
    /**
     * Impulses are force times time, so dividing by the step gives an average force: a normal
     * impulse of 0.5 over a 1/60 second step is a force of 30. The normal impulse pushes the
     * bodies apart and the tangent impulse is friction along the surface.
     */
    public final static native float b2ContactWrapper_normalImpulse_get(int jarg1);
    public final static native void b2ContactWrapper_normalImpulse_set(int jarg1,
                                                                       float jarg2);
    public final static native float b2ContactWrapper_normalX_get(int jarg1);
    public final static native void b2ContactWrapper_normalX_set(int jarg1,
                                                                 float jarg2);
    public final static native float b2ContactWrapper_normalY_get(int jarg1);
    public final static native void b2ContactWrapper_normalY_set(int jarg1,
                                                                 float jarg2);
    public final static native float b2ContactWrapper_tangentImpulse_get(int jarg1);
    public final static native void b2ContactWrapper_tangentImpulse_set(int jarg1,
                                                                        float jarg2);
    /**
     * Fills the manifold behind the second handle from the contact's two shapes placed by the two
     * transforms that follow.
     */
    public final static native void b2Contact_Evaluate(int jarg1, int jarg2,
                                                       int jarg3, int jarg4);
    /**
     * GetFixtureA and GetFixtureB return the two fixtures of the pair; GetNext walks the world's
     * contact list from b2World_GetContactList and returns 0 after the last contact.
     */
    public final static native int b2Contact_GetFixtureA__SWIG_0(int jarg1);
    public final static native int b2Contact_GetFixtureB__SWIG_0(int jarg1);
    public final static native int b2Contact_GetManifold__SWIG_0(int jarg1);
    public final static native int b2Contact_GetNext__SWIG_0(int jarg1);
    /**
     * Fills a caller-owned b2WorldManifold, so the caller creates one with new_b2WorldManifold,
     * reads its normal and points, and deletes it.
     */
    public final static native void b2Contact_GetWorldManifold(int jarg1,
                                                               int jarg2);
    /**
     * A contact exists as soon as two fixtures' bounding boxes overlap but is touching only when
     * the shapes themselves do, so b2World_GetContactCount can exceed the number of touching
     * pairs.
     */
    public final static native boolean b2Contact_IsEnabled(int jarg1);
    public final static native boolean b2Contact_IsTouching(int jarg1);
    /**
     * Disabling a contact stops the solver from acting on it; the flag is reset when the contact
     * updates, so it has to be set again on each step that needs it.
     */
    public final static native void b2Contact_SetEnabled(int jarg1,
                                                         boolean jarg2);
    /**
     * Vector-vector gives the scalar a.x*b.y - a.y*b.x, so (1,0) with (0,1) gives 1. Vector-scalar
     * (s*v.y, -s*v.x) and scalar-vector (-s*v.y, s*v.x) give (0,-2) and (0,2) for v (1,0) and s 2.
     * The two-handle overload returning a handle works on b2Vec3 values.
     */
    public final static native float b2Cross__SWIG_0(int jarg1, int jarg2);
    public final static native int b2Cross__SWIG_1(int jarg1, float jarg2);
    public final static native int b2Cross__SWIG_2(float jarg1, int jarg2);
    public final static native int b2Cross__SWIG_3(int jarg1, int jarg2);
    /**
     * Distance between two points: (0,0) and (3,4) give 5; b2DistanceSquared below gives 25 and
     * avoids a square root when only comparing.
     */
    public final static native float b2Distance(int jarg1, int jarg2);
    /**
     * Initialize takes the def, body A, body B and two world anchors, stores each anchor in its
     * body's frame and sets length to their distance: anchors at (0,0) and (3,4) give a length of
     * 5.
     */
    public final static native void b2DistanceJointDef_Initialize(int jarg1,
                                                                  int jarg2,
                                                                  int jarg3,
                                                                  int jarg4,
                                                                  int jarg5);
    /**
     * A frequency of 0 makes the joint rigid; above 0 it acts as a spring, and a damping ratio of
     * 1 gives critical damping with no oscillation.
     */
    public final static native int b2DistanceJointDef_localAnchorA_get(int jarg1);
    public final static native void b2DistanceJointDef_localAnchorA_set(int jarg1,
                                                                        int jarg2);
    public final static native int b2DistanceJointDef_localAnchorB_get(int jarg1);
    public final static native void b2DistanceJointDef_localAnchorB_set(int jarg1,
                                                                        int jarg2);
    public final static native float b2DistanceJointDef_length_get(int jarg1);
    public final static native void b2DistanceJointDef_length_set(int jarg1,
                                                                  float jarg2);
    public final static native float b2DistanceJointDef_frequencyHz_get(int jarg1);
    public final static native void b2DistanceJointDef_frequencyHz_set(int jarg1,
                                                                       float jarg2);
    public final static native float b2DistanceJointDef_dampingRatio_get(int jarg1);
    public final static native void b2DistanceJointDef_dampingRatio_set(int jarg1,
                                                                        float jarg2);
    /**
     * Anchors are returned in world coordinates; the length, frequency and damping setters change
     * the joint in place without rebuilding it.
     */
    public final static native int b2DistanceJoint_GetAnchorA(int jarg1);
    public final static native int b2DistanceJoint_GetAnchorB(int jarg1);
    public final static native float b2DistanceJoint_GetDampingRatio(int jarg1);
    public final static native float b2DistanceJoint_GetFrequency(int jarg1);
    public final static native float b2DistanceJoint_GetLength(int jarg1);
    /**
     * Reaction force and torque take the inverse time step: after stepping with 1/60, pass 60.
     * Box2D multiplies the last impulse by this value to turn it into a force.
     */
    public final static native int b2DistanceJoint_GetReactionForce(int jarg1,
                                                                    float jarg2);
    public final static native float b2DistanceJoint_GetReactionTorque(int jarg1,
                                                                       float jarg2);
    public final static native void b2DistanceJoint_SetDampingRatio(int jarg1,
                                                                    float jarg2);
    public final static native void b2DistanceJoint_SetFrequency(int jarg1,
                                                                 float jarg2);
    public final static native void b2DistanceJoint_SetLength(int jarg1,
                                                              float jarg2);
    public final static native float b2DistanceSquared(int jarg1, int jarg2);
    /**
     * Dot product summed over components: (1,2) with (3,4) gives 11; the second overload works on
     * b2Vec3 values.
     */
    public final static native float b2Dot__SWIG_0(int jarg1, int jarg2);
    public final static native float b2Dot__SWIG_1(int jarg1, int jarg2);
    /**
     * Two fixtures with the same non-zero group index always collide when it is positive and never
     * when negative; otherwise each one's category must meet the other's mask. Category 0x0002
     * with mask 0xFFFF against category 0x0004 with mask 0x0001 does not collide, because 0x0002
     * AND 0x0001 is 0.
     */
    public final static native int b2Filter_categoryBits_get(int jarg1);
    public final static native void b2Filter_categoryBits_set(int jarg1,
                                                              int jarg2);
    public final static native int b2Filter_maskBits_get(int jarg1);
    public final static native void b2Filter_maskBits_set(int jarg1,
                                                          int jarg2);
    public final static native short b2Filter_groupIndex_get(int jarg1);
    public final static native void b2Filter_groupIndex_set(int jarg1,
                                                            short jarg2);
    /**
     * The shape must be set before the def reaches b2Body_CreateFixture; Box2D clones it, so one
     * shape can serve many fixture defs.
     */
    public final static native int b2FixtureDef_shape_get(int jarg1);
    public final static native void b2FixtureDef_shape_set(int jarg1,
                                                           int jarg2);
    public final static native int b2FixtureDef_userData_get(int jarg1);
    public final static native void b2FixtureDef_userData_set(int jarg1,
                                                              int jarg2);
    /**
     * Friction and restitution of two touching fixtures are combined by b2MixFriction and
     * b2MixRestitution. Density sets mass per area; if a dynamic body's fixtures all have density
     * 0 its mass comes out as 1.
     */
    public final static native float b2FixtureDef_friction_get(int jarg1);
    public final static native void b2FixtureDef_friction_set(int jarg1,
                                                              float jarg2);
    public final static native float b2FixtureDef_restitution_get(int jarg1);
    public final static native void b2FixtureDef_restitution_set(int jarg1,
                                                                 float jarg2);
    public final static native float b2FixtureDef_density_get(int jarg1);
    public final static native void b2FixtureDef_density_set(int jarg1,
                                                             float jarg2);
    /**
     * A sensor fixture reports overlaps but produces no collision response.
     */
    public final static native boolean b2FixtureDef_isSensor_get(int jarg1);
    public final static native void b2FixtureDef_isSensor_set(int jarg1,
                                                              boolean jarg2);
    public final static native int b2FixtureDef_filter_get(int jarg1);
    public final static native void b2FixtureDef_filter_set(int jarg1,
                                                            int jarg2);
    /**
     * GetAABB returns the box the fixture holds rather than computing one; for a fresh box from a
     * chosen transform, use b2Shape_ComputeAABB on the fixture's shape.
     */
    public final static native int b2Fixture_GetAABB(int jarg1);
    public final static native int b2Fixture_GetBody__SWIG_0(int jarg1);
    public final static native float b2Fixture_GetDensity(int jarg1);
    public final static native int b2Fixture_GetFilterData(int jarg1);
    public final static native float b2Fixture_GetFriction(int jarg1);
    public final static native void b2Fixture_GetMassData(int jarg1,
                                                          int jarg2);
    public final static native int b2Fixture_GetNext__SWIG_0(int jarg1);
    public final static native float b2Fixture_GetRestitution(int jarg1);
    public final static native int b2Fixture_GetShape__SWIG_0(int jarg1);
    public final static native int b2Fixture_GetType(int jarg1);
    public final static native int b2Fixture_GetUserData(int jarg1);
    public final static native boolean b2Fixture_IsSensor(int jarg1);
    /**
     * RayCast takes output then input in world coordinates; TestPoint tests a world point against
     * the fixture's shape placed by its body.
     */
    public final static native boolean b2Fixture_RayCast(int jarg1, int jarg2,
                                                          int jarg3);
    /**
     * A density change does not alter the body's mass until b2Body_ResetMassData is called.
     */
    public final static native void b2Fixture_SetDensity(int jarg1,
                                                         float jarg2);
    public final static native void b2Fixture_SetFilterData(int jarg1,
                                                            int jarg2);
    public final static native void b2Fixture_SetFriction(int jarg1,
                                                          float jarg2);
    public final static native void b2Fixture_SetRestitution(int jarg1,
                                                             float jarg2);
    public final static native void b2Fixture_SetSensor(int jarg1,
                                                        boolean jarg2);
    public final static native void b2Fixture_SetUserData(int jarg1,
                                                          int jarg2);
    public final static native boolean b2Fixture_TestPoint(int jarg1,
                                                           int jarg2);
    /**
     * Frees memory obtained from b2Alloc and nothing else.
     */
    public final static native void b2Free(int jarg1);
    /**
     * Initialize takes the def, body A, body B and one world anchor, storing that anchor in each
     * body's frame.
     */
    public final static native void b2FrictionJointDef_Initialize(int jarg1,
                                                                  int jarg2,
                                                                  int jarg3,
                                                                  int jarg4);
    public final static native int b2FrictionJointDef_localAnchorA_get(int jarg1);
    public final static native void b2FrictionJointDef_localAnchorA_set(int jarg1,
                                                                        int jarg2);
    public final static native int b2FrictionJointDef_localAnchorB_get(int jarg1);
    public final static native void b2FrictionJointDef_localAnchorB_set(int jarg1,
                                                                        int jarg2);
    /**
     * maxForce and maxTorque cap the friction the joint may apply between the bodies; 0 lets them
     * slide or turn freely.
     */
    public final static native float b2FrictionJointDef_maxForce_get(int jarg1);
    public final static native void b2FrictionJointDef_maxForce_set(int jarg1,
                                                                    float jarg2);
    public final static native float b2FrictionJointDef_maxTorque_get(int jarg1);
    public final static native void b2FrictionJointDef_maxTorque_set(int jarg1,
                                                                     float jarg2);
    public final static native int b2FrictionJoint_GetAnchorA(int jarg1);
    public final static native int b2FrictionJoint_GetAnchorB(int jarg1);
    public final static native float b2FrictionJoint_GetMaxForce(int jarg1);
    public final static native float b2FrictionJoint_GetMaxTorque(int jarg1);
    public final static native int b2FrictionJoint_GetReactionForce(int jarg1,
                                                                    float jarg2);
    public final static native float b2FrictionJoint_GetReactionTorque(int jarg1,
                                                                       float jarg2);
    public final static native void b2FrictionJoint_SetMaxForce(int jarg1,
                                                                float jarg2);
    public final static native void b2FrictionJoint_SetMaxTorque(int jarg1,
                                                                 float jarg2);
    /**
     * joint1 and joint2 must be b2Joint handles of revolute or prismatic joints, obtained through
     * the Upcast methods. The gear keeps coordinate1 + ratio * coordinate2 constant, so with ratio
     * 2 a turn of 0.2 on the first moves the second by -0.1. The gear must be destroyed before
     * either joint it refers to.
     */
    public final static native int b2GearJointDef_joint1_get(int jarg1);
    public final static native void b2GearJointDef_joint1_set(int jarg1,
                                                              int jarg2);
    public final static native int b2GearJointDef_joint2_get(int jarg1);
    public final static native void b2GearJointDef_joint2_set(int jarg1,
                                                              int jarg2);
    public final static native float b2GearJointDef_ratio_get(int jarg1);
    public final static native void b2GearJointDef_ratio_set(int jarg1,
                                                             float jarg2);
    public final static native int b2GearJoint_GetAnchorA(int jarg1);
    public final static native int b2GearJoint_GetAnchorB(int jarg1);
    public final static native float b2GearJoint_GetRatio(int jarg1);
    public final static native int b2GearJoint_GetReactionForce(int jarg1,
                                                                float jarg2);
    public final static native float b2GearJoint_GetReactionTorque(int jarg1,
                                                                   float jarg2);
    public final static native void b2GearJoint_SetRatio(int jarg1,
                                                         float jarg2);
    /**
     * Compares the points of two manifolds by contact id and fills the two state arrays: a point
     * in only the first is removed, in only the second added, and in both persisting.
     */
    public final static native void b2GetPointStates(int jarg1, int jarg2,
                                                     int jarg3, int jarg4);
    /**
     * InvSqrt returns an approximation of one over the square root, so 4 gives about 0.5; IsValid
     * is false for NaN and infinities; IsPowerOfTwo is true for values such as 8 but not 6.
     */
    public final static native float b2InvSqrt(float jarg1);
    public final static native boolean b2IsPowerOfTwo(int jarg1);
    public final static native boolean b2IsValid(float jarg1);
    /**
     * Compute returns dot(linearA, x1) + angularA*a1 + dot(linearB, x2) + angularB*a2: with
     * linearA (1,0), angularA 2, linearB (0,1), angularB 3, x1 (4,5), x2 (6,7) and both angular
     * arguments 1 it gives 4+2+7+3 = 16.
     */
    public final static native float b2Jacobian_Compute(int jarg1, int jarg2,
                                                        float jarg3,
                                                        int jarg4, float jarg5);
    /**
     * Set stores the four parts in the order Compute reads them; SetZero clears them all.
     */
    public final static native void b2Jacobian_Set(int jarg1, int jarg2,
                                                   float jarg3, int jarg4,
                                                   float jarg5);
    public final static native void b2Jacobian_SetZero(int jarg1);
    public final static native int b2Jacobian_linearA_get(int jarg1);
    public final static native void b2Jacobian_linearA_set(int jarg1,
                                                           int jarg2);
    public final static native float b2Jacobian_angularA_get(int jarg1);
    public final static native void b2Jacobian_angularA_set(int jarg1,
                                                            float jarg2);
    public final static native int b2Jacobian_linearB_get(int jarg1);
    public final static native void b2Jacobian_linearB_set(int jarg1,
                                                           int jarg2);
    public final static native float b2Jacobian_angularB_get(int jarg1);
    public final static native void b2Jacobian_angularB_set(int jarg1,
                                                            float jarg2);
    /**
     * The type field is filled by each specific def's constructor and tells b2World_CreateJoint
     * which joint to build; bodyA and bodyB must both be set before the def is used, and
     * collideConnected controls whether the two linked bodies still collide.
     */
    public final static native int b2JointDef_type_get(int jarg1);
    public final static native void b2JointDef_type_set(int jarg1, int jarg2);
    public final static native int b2JointDef_userData_get(int jarg1);
    public final static native void b2JointDef_userData_set(int jarg1,
                                                            int jarg2);
    public final static native int b2JointDef_bodyA_get(int jarg1);
    public final static native void b2JointDef_bodyA_set(int jarg1, int jarg2);
    public final static native int b2JointDef_bodyB_get(int jarg1);
    public final static native void b2JointDef_bodyB_set(int jarg1, int jarg2);
    public final static native boolean b2JointDef_collideConnected_get(int jarg1);
    public final static native void b2JointDef_collideConnected_set(int jarg1,
                                                                    boolean jarg2);
    /**
     * A joint edge links one body to a joint, with other the body on the far side and prev and
     * next walking that body's joint list; each joint is on two such lists.
     */
    public final static native int b2JointEdge_other_get(int jarg1);
    public final static native void b2JointEdge_other_set(int jarg1, int jarg2);
    public final static native int b2JointEdge_joint_get(int jarg1);
    public final static native void b2JointEdge_joint_set(int jarg1, int jarg2);
    public final static native int b2JointEdge_prev_get(int jarg1);
    public final static native void b2JointEdge_prev_set(int jarg1, int jarg2);
    public final static native int b2JointEdge_next_get(int jarg1);
    public final static native void b2JointEdge_next_set(int jarg1, int jarg2);
    /**
     * GetBodyA and GetBodyB return the linked bodies, the anchors are in world coordinates, and
     * IsActive is true only when both bodies are active. GetNext walks the world's joint list from
     * b2World_GetJointList and returns 0 after the last joint.
     */
    public final static native int b2Joint_GetAnchorA(int jarg1);
    public final static native int b2Joint_GetAnchorB(int jarg1);
    public final static native int b2Joint_GetBodyA(int jarg1);
    public final static native int b2Joint_GetBodyB(int jarg1);
    public final static native int b2Joint_GetNext(int jarg1);
    /**
     * As with the other joints, pass the inverse time step: 60 after a step of 1/60.
     */
    public final static native int b2Joint_GetReactionForce(int jarg1,
                                                            float jarg2);
    public final static native float b2Joint_GetReactionTorque(int jarg1,
                                                               float jarg2);
    public final static native int b2Joint_GetType(int jarg1);
    public final static native int b2Joint_GetUserData(int jarg1);
    public final static native boolean b2Joint_IsActive(int jarg1);
    public final static native void b2Joint_SetUserData(int jarg1, int jarg2);
    /**
     * Initialize takes the def, body A, body B, a world anchor and a world axis, storing the
     * anchor in each body's frame and the axis in body A's frame, so the axis then turns with body
     * A.
     */
    public final static native void b2LineJointDef_Initialize(int jarg1,
                                                               int jarg2,
                                                               int jarg3,
                                                               int jarg4,
                                                               int jarg5);
    public final static native int b2LineJointDef_localAnchorA_get(int jarg1);
    public final static native void b2LineJointDef_localAnchorA_set(int jarg1,
                                                                    int jarg2);
    public final static native int b2LineJointDef_localAnchorB_get(int jarg1);
    public final static native void b2LineJointDef_localAnchorB_set(int jarg1,
                                                                    int jarg2);
    public final static native int b2LineJointDef_localAxisA_get(int jarg1);
    public final static native void b2LineJointDef_localAxisA_set(int jarg1,
                                                                  int jarg2);
    /**
     * When enableLimit is set the translation along the axis stays between lowerTranslation and
     * upperTranslation; the motor drives toward motorSpeed using at most maxMotorForce.
     */
    public final static native boolean b2LineJointDef_enableLimit_get(int jarg1);
    public final static native void b2LineJointDef_enableLimit_set(int jarg1,
                                                                   boolean jarg2);
    public final static native float b2LineJointDef_lowerTranslation_get(int jarg1);
    public final static native void b2LineJointDef_lowerTranslation_set(int jarg1,
                                                                        float jarg2);
    public final static native float b2LineJointDef_upperTranslation_get(int jarg1);
    public final static native void b2LineJointDef_upperTranslation_set(int jarg1,
                                                                        float jarg2);
    public final static native boolean b2LineJointDef_enableMotor_get(int jarg1);
    public final static native void b2LineJointDef_enableMotor_set(int jarg1,
                                                                   boolean jarg2);
    public final static native float b2LineJointDef_maxMotorForce_get(int jarg1);
    public final static native void b2LineJointDef_maxMotorForce_set(int jarg1,
                                                                     float jarg2);
    public final static native float b2LineJointDef_motorSpeed_get(int jarg1);
    public final static native void b2LineJointDef_motorSpeed_set(int jarg1,
                                                                  float jarg2);
    /**
     * SetLimits expects lower not above upper. Translation is measured along the axis from anchor
     * A to anchor B: anchors 3 units apart along it read 3.
     */
    public final static native void b2LineJoint_EnableLimit(int jarg1,
                                                            boolean jarg2);
    public final static native void b2LineJoint_EnableMotor(int jarg1,
                                                            boolean jarg2);
    public final static native int b2LineJoint_GetAnchorA(int jarg1);
    public final static native int b2LineJoint_GetAnchorB(int jarg1);
    public final static native float b2LineJoint_GetJointSpeed(int jarg1);
    public final static native float b2LineJoint_GetJointTranslation(int jarg1);
    public final static native float b2LineJoint_GetLowerLimit(int jarg1);
    public final static native float b2LineJoint_GetMaxMotorForce(int jarg1);
    public final static native float b2LineJoint_GetMotorForce(int jarg1);
    public final static native float b2LineJoint_GetMotorSpeed(int jarg1);
    public final static native int b2LineJoint_GetReactionForce(int jarg1,
                                                                float jarg2);
    public final static native float b2LineJoint_GetReactionTorque(int jarg1,
                                                                   float jarg2);
    public final static native float b2LineJoint_GetUpperLimit(int jarg1);
    public final static native boolean b2LineJoint_IsLimitEnabled(int jarg1);
    public final static native boolean b2LineJoint_IsMotorEnabled(int jarg1);
    public final static native void b2LineJoint_SetLimits(int jarg1,
                                                          float jarg2,
                                                          float jarg3);
    public final static native void b2LineJoint_SetMaxMotorForce(int jarg1,
                                                                 float jarg2);
    public final static native void b2LineJoint_SetMotorSpeed(int jarg1,
                                                              float jarg2);
    /**
     * A manifold point keeps its normal and tangent impulses and a contact id across steps, so the
     * solver can start from the previous step's impulses for the same point.
     */
    public final static native int b2ManifoldPoint_localPoint_get(int jarg1);
    public final static native void b2ManifoldPoint_localPoint_set(int jarg1,
                                                                   int jarg2);
    public final static native float b2ManifoldPoint_normalImpulse_get(int jarg1);
    public final static native void b2ManifoldPoint_normalImpulse_set(int jarg1,
                                                                      float jarg2);
    public final static native float b2ManifoldPoint_tangentImpulse_get(int jarg1);
    public final static native void b2ManifoldPoint_tangentImpulse_set(int jarg1,
                                                                       float jarg2);
    public final static native int b2ManifoldPoint_id_get(int jarg1);
    public final static native void b2ManifoldPoint_id_set(int jarg1, int jarg2);
    /**
     * pointCount, from 0 to b2_maxManifoldPoints, says how many entries of points are valid, and
     * the meaning of localPoint and localNormal depends on the manifold type. Read no points
     * beyond pointCount.
     */
    public final static native int b2Manifold_localPoint_get(int jarg1);
    public final static native void b2Manifold_localPoint_set(int jarg1,
                                                              int jarg2);
    public final static native int b2Manifold_localNormal_get(int jarg1);
    public final static native void b2Manifold_localNormal_set(int jarg1,
                                                               int jarg2);
    public final static native int b2Manifold_pointCount_get(int jarg1);
    public final static native void b2Manifold_pointCount_set(int jarg1,
                                                              int jarg2);
    public final static native int b2Manifold_type_get(int jarg1);
    public final static native void b2Manifold_type_set(int jarg1, int jarg2);
    public final static native int b2Manifold_points_get(int jarg1);
    public final static native void b2Manifold_points_set(int jarg1, int jarg2);
    /**
     * Mass data travels to and from bodies and shapes through b2Body_GetMassData,
     * b2Body_SetMassData and the ComputeMass methods.
     */
    public final static native float b2MassData_mass_get(int jarg1);
    public final static native void b2MassData_mass_set(int jarg1, float jarg2);
    public final static native int b2MassData_center_get(int jarg1);
    public final static native void b2MassData_center_set(int jarg1, int jarg2);
    public final static native float b2MassData_I_get(int jarg1);
    public final static native void b2MassData_I_set(int jarg1, float jarg2);
    /**
     * GetAngle reads the rotation angle from the first column. The inverse of [[2,0],[0,4]] is
     * [[0.5,0],[0,0.25]]; a singular matrix, determinant 0, yields an all-zero matrix rather than
     * an error.
     */
    public final static native float b2Mat22_GetAngle(int jarg1);
    public final static native int b2Mat22_GetInverse(int jarg1);
    public final static native void b2Mat22_SetIdentity(int jarg1);
    public final static native void b2Mat22_SetZero(int jarg1);
    /**
     * The handle overload sets the two columns; the float overload builds a rotation, so angle
     * pi/2 gives first column (0,1) and second column (-1,0).
     */
    public final static native void b2Mat22_Set__SWIG_0(int jarg1, int jarg2,
                                                        int jarg3);
    public final static native void b2Mat22_Set__SWIG_1(int jarg1, float jarg2);
    /**
     * Solves the matrix times x equals b for x without forming the inverse: [[2,0],[0,4]] with b
     * (2,8) gives (1,2). A singular matrix yields the zero vector.
     */
    public final static native int b2Mat22_Solve(int jarg1, int jarg2);
    public final static native int b2Mat22_col1_get(int jarg1);
    public final static native void b2Mat22_col1_set(int jarg1, int jarg2);
    public final static native int b2Mat22_col2_get(int jarg1);
    public final static native void b2Mat22_col2_set(int jarg1, int jarg2);
    public final static native int b2Mat22_identity_get();
    /**
     * Solve33 solves the full 3x3 system and Solve22 only the upper-left 2x2 block, ignoring the
     * third row and column; both return zero for a singular system.
     */
    public final static native void b2Mat33_SetZero(int jarg1);
    public final static native int b2Mat33_Solve22(int jarg1, int jarg2);
    public final static native int b2Mat33_Solve33(int jarg1, int jarg2);
    public final static native int b2Mat33_col1_get(int jarg1);
    public final static native void b2Mat33_col1_set(int jarg1, int jarg2);
    public final static native int b2Mat33_col2_get(int jarg1);
    public final static native void b2Mat33_col2_set(int jarg1, int jarg2);
    public final static native int b2Mat33_col3_get(int jarg1);
    public final static native void b2Mat33_col3_set(int jarg1, int jarg2);
    /**
     * Component-wise: Max of (1,5) and (3,2) is (3,5), Min is (1,2).
     */
    public final static native int b2Max(int jarg1, int jarg2);
    public final static native int b2Min(int jarg1, int jarg2);
    /**
     * Box2D mixes friction as the square root of the product and restitution as the larger value:
     * frictions 0.25 and 1 give 0.5, restitutions 0.2 and 0.6 give 0.6.
     */
    public final static native float b2MixFriction(float jarg1, float jarg2);
    public final static native float b2MixRestitution(float jarg1, float jarg2);
    /**
     * The target is a world point the dragged body is pulled toward like a spring of the given
     * frequency and damping ratio, with maxForce capping the pull.
     */
    public final static native int b2MouseJointDef_target_get(int jarg1);
    public final static native void b2MouseJointDef_target_set(int jarg1,
                                                               int jarg2);
    public final static native float b2MouseJointDef_maxForce_get(int jarg1);
    public final static native void b2MouseJointDef_maxForce_set(int jarg1,
                                                                 float jarg2);
    public final static native float b2MouseJointDef_frequencyHz_get(int jarg1);
    public final static native void b2MouseJointDef_frequencyHz_set(int jarg1,
                                                                    float jarg2);
    public final static native float b2MouseJointDef_dampingRatio_get(int jarg1);
    public final static native void b2MouseJointDef_dampingRatio_set(int jarg1,
                                                                     float jarg2);
    /**
     * SetTarget is meant to be called as the pointer moves; it wakes the dragged body so the new
     * target takes effect on the next step.
     */
    public final static native int b2MouseJoint_GetAnchorA(int jarg1);
    public final static native int b2MouseJoint_GetAnchorB(int jarg1);
    public final static native float b2MouseJoint_GetDampingRatio(int jarg1);
    public final static native float b2MouseJoint_GetFrequency(int jarg1);
    public final static native float b2MouseJoint_GetMaxForce(int jarg1);
    public final static native int b2MouseJoint_GetReactionForce(int jarg1,
                                                                 float jarg2);
    public final static native float b2MouseJoint_GetReactionTorque(int jarg1,
                                                                    float jarg2);
    public final static native int b2MouseJoint_GetTarget(int jarg1);
    public final static native void b2MouseJoint_SetDampingRatio(int jarg1,
                                                                 float jarg2);
    public final static native void b2MouseJoint_SetFrequency(int jarg1,
                                                              float jarg2);
    public final static native void b2MouseJoint_SetMaxForce(int jarg1,
                                                             float jarg2);
    public final static native void b2MouseJoint_SetTarget(int jarg1,
                                                           int jarg2);
    /**
     * Mul applies a rotation or transform and MulT its transpose, which undoes it: for a transform
     * at (2,3) turned by pi/2, Mul maps (1,0) to (2,4) and MulT maps (2,4) back to (1,0). The
     * suffix overloads differ only in the native types behind their handles.
     */
    public final static native int b2MulT__SWIG_0(int jarg1, int jarg2);
    public final static native int b2MulT__SWIG_1(int jarg1, int jarg2);
    public final static native int b2MulT__SWIG_2(int jarg1, int jarg2);
    public final static native int b2Mul__SWIG_0(int jarg1, int jarg2);
    public final static native int b2Mul__SWIG_1(int jarg1, int jarg2);
    public final static native int b2Mul__SWIG_2(int jarg1, int jarg2);
    public final static native int b2Mul__SWIG_3(int jarg1, int jarg2);
    /**
     * BeginContact and EndContact take the listener and a b2Contact handle, and PostSolve takes
     * one more handle, matching Box2D's contact listener callbacks. While the world runs such
     * callbacks inside b2World_Step it is locked, so bodies and joints cannot be created or
     * destroyed from them.
     */
    public final static native void b2MyContactListener_BeginContact(int jarg1,
                                                                     int jarg2);
    public final static native void b2MyContactListener_EndContact(int jarg1,
                                                                   int jarg2);
    public final static native void b2MyContactListener_PostSolve(int jarg1,
                                                                  int jarg2,
                                                                  int jarg3);
    /**
     * clear, getContactCount and getSensorContactCount act on the listener handle alone; initiate
     * and both put overloads take two further int handles, and the put overloads differ only in
     * the native types those handles must point to.
     */
    public final static native void b2MyContactListener_clear(int jarg1);
    public final static native int b2MyContactListener_getContactCount(int jarg1);
    public final static native int b2MyContactListener_getSensorContactCount(int jarg1);
    public final static native void b2MyContactListener_initiate(int jarg1,
                                                                 int jarg2,
                                                                 int jarg3);
    public final static native void b2MyContactListener_put__SWIG_0(int jarg1,
                                                                    int jarg2,
                                                                    int jarg3);
    public final static native void b2MyContactListener_put__SWIG_1(int jarg1,
                                                                    int jarg2,
                                                                    int jarg3);
    /**
     * Takes a float threshold, the same type as the impulse fields of b2ContactWrapper.
     */
    public final static native void b2MyContactListener_setImpulseThreshold(int jarg1,
                                                                            float jarg2);
    /**
     * The helper create methods take the helper handle, one or two int handles and several floats.
     * CreateCircle, CreatePolygon and CreateRect return a handle, while CreateEdges and
     * CreateProfileBoxes return nothing.
     */
    public final static native int b2MyHelper_CreateCircle(int jarg1,
                                                           int jarg2,
                                                           float jarg3,
                                                           float jarg4,
                                                           float jarg5,
                                                           float jarg6);
    public final static native void b2MyHelper_CreateEdges(int jarg1,
                                                           int jarg2,
                                                           int jarg3,
                                                           float jarg4,
                                                           float jarg5,
                                                           float jarg6);
    public final static native int b2MyHelper_CreatePolygon(int jarg1,
                                                            int jarg2,
                                                            int jarg3,
                                                            float jarg4,
                                                            float jarg5,
                                                            float jarg6);
    public final static native void b2MyHelper_CreateProfileBoxes(int jarg1,
                                                                  int jarg2,
                                                                  int jarg3,
                                                                  float jarg4,
                                                                  float jarg5,
                                                                  float jarg6,
                                                                  float jarg7);
    public final static native int b2MyHelper_CreateRect(int jarg1,
                                                         int jarg2,
                                                         float jarg3,
                                                         float jarg4,
                                                         float jarg5,
                                                         float jarg6,
                                                         float jarg7);
    /**
     * getWorld and getContactListener return handles for use with the b2World_ and
     * b2MyContactListener_ methods; new_b2MyHelper takes a single int handle.
     */
    public final static native int b2MyHelper_getContactListener(int jarg1);
    public final static native int b2MyHelper_getWorld(int jarg1);
    public final static native int new_b2MyHelper(int jarg1);
    /**
     * b2MyVertices_Set takes two floats and an int index, Get returns a handle for an index, and
     * GetVertices and GetCount give a single handle and an int, the two inputs that
     * b2PolygonShape_Set takes after the shape.
     */
    public final static native int b2MyVertices_Get(int jarg1, int jarg2);
    public final static native int b2MyVertices_GetCount(int jarg1);
    public final static native int b2MyVertices_GetVertices(int jarg1);
    public final static native void b2MyVertices_Set(int jarg1, float jarg2,
                                                     float jarg3, int jarg4);
    public final static native int new_b2MyVertices(int jarg1);
    /**
     * Returns the next power of two strictly above the input: 5 gives 8 and 8 gives 16.
     */
    public final static native int b2NextPowerOfTwo(int jarg1);
    /**
     * Create and Destroy pair with the same allocator as the circle contact's; the new_
     * constructors take two fixture handles directly.
     */
    public final static native int b2PolygonAndCircleContact_Create(int jarg1,
                                                                    int jarg2,
                                                                    int jarg3);
    public final static native void b2PolygonAndCircleContact_Destroy(int jarg1,
                                                                      int jarg2);
    public final static native void b2PolygonAndCircleContact_Evaluate(int jarg1,
                                                                       int jarg2,
                                                                       int jarg3,
                                                                       int jarg4);
    public final static native int b2PolygonContact_Create(int jarg1,
                                                           int jarg2,
                                                           int jarg3);
    public final static native void b2PolygonContact_Destroy(int jarg1,
                                                             int jarg2);
    public final static native void b2PolygonContact_Evaluate(int jarg1,
                                                              int jarg2,
                                                              int jarg3,
                                                              int jarg4);
    /**
     * Clone, ComputeAABB and ComputeMass follow the circle shape's argument order: shape, then
     * output or allocator, then transform or density.
     */
    public final static native int b2PolygonShape_Clone(int jarg1, int jarg2);
    public final static native void b2PolygonShape_ComputeAABB(int jarg1,
                                                               int jarg2,
                                                               int jarg3);
    public final static native void b2PolygonShape_ComputeMass(int jarg1,
                                                               int jarg2,
                                                               float jarg3);
    /**
     * GetSupport returns the index of the vertex furthest along a direction: for a box with
     * half-sizes 1 and 0.5, direction (1,1) picks the vertex at (1,0.5).
     */
    public final static native int b2PolygonShape_GetSupport(int jarg1,
                                                             int jarg2);
    public final static native int b2PolygonShape_GetSupportVertex(int jarg1,
                                                                   int jarg2);
    public final static native int b2PolygonShape_GetVertex(int jarg1,
                                                            int jarg2);
    /**
     * Valid vertex indices run from 0 to GetVertexCount minus 1.
     */
    public final static native int b2PolygonShape_GetVertexCount(int jarg1);
    public final static native boolean b2PolygonShape_RayCast(int jarg1,
                                                              int jarg2,
                                                              int jarg3,
                                                              int jarg4);
    /**
     * Takes a vertex array handle and a count of at most b2_maxPolygonVertices; the points must
     * form a convex polygon in counterclockwise order. Set also recomputes normals and centroid
     * from them.
     */
    public final static native void b2PolygonShape_Set(int jarg1, int jarg2,
                                                       int jarg3);
    /**
     * Takes half-widths: 1 and 0.5 give a box 2 wide and 1 tall centered on the body origin,
     * corners (-1,-0.5) to (1,0.5).
     */
    public final static native void b2PolygonShape_SetAsBox__SWIG_0(int jarg1,
                                                                    float jarg2,
                                                                    float jarg3);
    /**
     * Adds a center and angle: half-widths 1 and 0.5 with center (3,0) and angle 0 span (2,-0.5)
     * to (4,0.5) in the body frame.
     */
    public final static native void b2PolygonShape_SetAsBox__SWIG_1(int jarg1,
                                                                    float jarg2,
                                                                    float jarg3,
                                                                    int jarg4,
                                                                    float jarg5);
    /**
     * Builds a two-vertex polygon between the two points, for thin edges such as ground lines.
     */
    public final static native void b2PolygonShape_SetAsEdge(int jarg1,
                                                             int jarg2,
                                                             int jarg3);
    /**
     * Tests a world point against the polygon placed by the transform; points on the edge count as
     * inside.
     */
    public final static native boolean b2PolygonShape_TestPoint(int jarg1,
                                                                int jarg2,
                                                                int jarg3);
    /**
     * Centroid, vertices, normals and vertex count must stay consistent with one another; writing
     * vertices alone leaves normals and centroid stale, whereas Set and the SetAsBox methods
     * recompute all of them.
     */
    public final static native int b2PolygonShape_m_centroid_get(int jarg1);
    public final static native void b2PolygonShape_m_centroid_set(int jarg1,
                                                                  int jarg2);
    public final static native int b2PolygonShape_m_vertices_get(int jarg1);
    public final static native void b2PolygonShape_m_vertices_set(int jarg1,
                                                                  int jarg2);
    public final static native int b2PolygonShape_m_normals_get(int jarg1);
    public final static native void b2PolygonShape_m_normals_set(int jarg1,
                                                                 int jarg2);
    public final static native int b2PolygonShape_m_vertexCount_get(int jarg1);
    public final static native void b2PolygonShape_m_vertexCount_set(int jarg1,
                                                                     int jarg2);
    /**
     * Initialize takes the def, body A, body B, a world anchor and a world axis, storing the
     * anchor in each body's frame, the axis in body A's frame and the current angle difference as
     * the reference angle.
     */
    public final static native void b2PrismaticJointDef_Initialize(int jarg1,
                                                                   int jarg2,
                                                                   int jarg3,
                                                                   int jarg4,
                                                                   int jarg5);
    public final static native int b2PrismaticJointDef_localAnchorA_get(int jarg1);
    public final static native void b2PrismaticJointDef_localAnchorA_set(int jarg1,
                                                                         int jarg2);
    public final static native int b2PrismaticJointDef_localAnchorB_get(int jarg1);
    public final static native void b2PrismaticJointDef_localAnchorB_set(int jarg1,
                                                                         int jarg2);
    public final static native int b2PrismaticJointDef_localAxis1_get(int jarg1);
    public final static native void b2PrismaticJointDef_localAxis1_set(int jarg1,
                                                                       int jarg2);
    public final static native float b2PrismaticJointDef_referenceAngle_get(int jarg1);
    public final static native void b2PrismaticJointDef_referenceAngle_set(int jarg1,
                                                                           float jarg2);
    /**
     * With enableLimit set, translation along the axis stays between the lower and upper values;
     * the motor drives toward motorSpeed using at most maxMotorForce.
     */
    public final static native boolean b2PrismaticJointDef_enableLimit_get(int jarg1);
    public final static native void b2PrismaticJointDef_enableLimit_set(int jarg1,
                                                                        boolean jarg2);
    public final static native float b2PrismaticJointDef_lowerTranslation_get(int jarg1);
    public final static native void b2PrismaticJointDef_lowerTranslation_set(int jarg1,
                                                                             float jarg2);
    public final static native float b2PrismaticJointDef_upperTranslation_get(int jarg1);
    public final static native void b2PrismaticJointDef_upperTranslation_set(int jarg1,
                                                                             float jarg2);
    public final static native boolean b2PrismaticJointDef_enableMotor_get(int jarg1);
    public final static native void b2PrismaticJointDef_enableMotor_set(int jarg1,
                                                                        boolean jarg2);
    public final static native float b2PrismaticJointDef_maxMotorForce_get(int jarg1);
    public final static native void b2PrismaticJointDef_maxMotorForce_set(int jarg1,
                                                                          float jarg2);
    public final static native float b2PrismaticJointDef_motorSpeed_get(int jarg1);
    public final static native void b2PrismaticJointDef_motorSpeed_set(int jarg1,
                                                                       float jarg2);
    /**
     * SetLimits expects lower not above upper; joint translation is the distance between the
     * anchors measured along the axis, so anchors 3 apart along it read 3.
     */
    public final static native void b2PrismaticJoint_EnableLimit(int jarg1,
                                                                 boolean jarg2);
    public final static native void b2PrismaticJoint_EnableMotor(int jarg1,
                                                                 boolean jarg2);
    public final static native int b2PrismaticJoint_GetAnchorA(int jarg1);
    public final static native int b2PrismaticJoint_GetAnchorB(int jarg1);
    public final static native float b2PrismaticJoint_GetJointSpeed(int jarg1);
    public final static native float b2PrismaticJoint_GetJointTranslation(int jarg1);
    public final static native float b2PrismaticJoint_GetLowerLimit(int jarg1);
    public final static native float b2PrismaticJoint_GetMotorForce(int jarg1);
    public final static native float b2PrismaticJoint_GetMotorSpeed(int jarg1);
    public final static native int b2PrismaticJoint_GetReactionForce(int jarg1,
                                                                     float jarg2);
    public final static native float b2PrismaticJoint_GetReactionTorque(int jarg1,
                                                                        float jarg2);
    public final static native float b2PrismaticJoint_GetUpperLimit(int jarg1);
    public final static native boolean b2PrismaticJoint_IsLimitEnabled(int jarg1);
    public final static native boolean b2PrismaticJoint_IsMotorEnabled(int jarg1);
    public final static native void b2PrismaticJoint_SetLimits(int jarg1,
                                                               float jarg2,
                                                               float jarg3);
    public final static native void b2PrismaticJoint_SetMaxMotorForce(int jarg1,
                                                                      float jarg2);
    public final static native void b2PrismaticJoint_SetMotorSpeed(int jarg1,
                                                                   float jarg2);
    /**
     * Initialize takes the def, two bodies, two ground anchors, two body anchors and a ratio. Each
     * length is anchor to ground anchor, and with C = lengthA + ratio * lengthB the maxima are C -
     * ratio * minLength and (C - minLength) / ratio. Lengths 4 and 2, ratio 1 and a minimum pulley
     * length of 2 give maxima of 4 each. The ratio must be positive.
     */
    public final static native void b2PulleyJointDef_Initialize(int jarg1,
                                                                int jarg2,
                                                                int jarg3,
                                                                int jarg4,
                                                                int jarg5,
                                                                int jarg6,
                                                                int jarg7,
                                                                float jarg8);
    public final static native int b2PulleyJointDef_groundAnchorA_get(int jarg1);
    public final static native void b2PulleyJointDef_groundAnchorA_set(int jarg1,
                                                                       int jarg2);
    public final static native int b2PulleyJointDef_groundAnchorB_get(int jarg1);
    public final static native void b2PulleyJointDef_groundAnchorB_set(int jarg1,
                                                                       int jarg2);
    public final static native int b2PulleyJointDef_localAnchorA_get(int jarg1);
    public final static native void b2PulleyJointDef_localAnchorA_set(int jarg1,
                                                                      int jarg2);
    public final static native int b2PulleyJointDef_localAnchorB_get(int jarg1);
    public final static native void b2PulleyJointDef_localAnchorB_set(int jarg1,
                                                                      int jarg2);
    public final static native float b2PulleyJointDef_lengthA_get(int jarg1);
    public final static native void b2PulleyJointDef_lengthA_set(int jarg1,
                                                                 float jarg2);
    public final static native float b2PulleyJointDef_lengthB_get(int jarg1);
    public final static native void b2PulleyJointDef_lengthB_set(int jarg1,
                                                                 float jarg2);
    public final static native float b2PulleyJointDef_ratio_get(int jarg1);
    public final static native void b2PulleyJointDef_ratio_set(int jarg1,
                                                               float jarg2);
    public final static native float b2PulleyJointDef_maxLengthA_get(int jarg1);
    public final static native void b2PulleyJointDef_maxLengthA_set(int jarg1,
                                                                    float jarg2);
    public final static native float b2PulleyJointDef_maxLengthB_get(int jarg1);
    public final static native void b2PulleyJointDef_maxLengthB_set(int jarg1,
                                                                    float jarg2);
    /**
     * GetLength1 and GetLength2 report each side's current rope length from anchor to ground
     * anchor, which change as the bodies move.
     */
    public final static native int b2PulleyJoint_GetAnchorA(int jarg1);
    public final static native int b2PulleyJoint_GetAnchorB(int jarg1);
    public final static native int b2PulleyJoint_GetGroundAnchorA(int jarg1);
    public final static native int b2PulleyJoint_GetGroundAnchorB(int jarg1);
    public final static native float b2PulleyJoint_GetLength1(int jarg1);
    public final static native float b2PulleyJoint_GetLength2(int jarg1);
    public final static native float b2PulleyJoint_GetRatio(int jarg1);
    public final static native int b2PulleyJoint_GetReactionForce(int jarg1,
                                                                  float jarg2);
    public final static native float b2PulleyJoint_GetReactionTorque(int jarg1,
                                                                     float jarg2);
    /**
     * maxFraction limits how far along the segment a hit counts: 1 tests the whole segment and 0.5
     * only its first half.
     */
    public final static native int b2RayCastInput_p1_get(int jarg1);
    public final static native void b2RayCastInput_p1_set(int jarg1,
                                                          int jarg2);
    public final static native int b2RayCastInput_p2_get(int jarg1);
    public final static native void b2RayCastInput_p2_set(int jarg1,
                                                          int jarg2);
    public final static native float b2RayCastInput_maxFraction_get(int jarg1);
    public final static native void b2RayCastInput_maxFraction_set(int jarg1,
                                                                   float jarg2);
    /**
     * The fraction is measured along the input segment, so 0.3 on a segment of length 10 places
     * the hit 3 units from its start; the normal is the surface normal there.
     */
    public final static native int b2RayCastOutput_normal_get(int jarg1);
    public final static native void b2RayCastOutput_normal_set(int jarg1,
                                                               int jarg2);
    public final static native float b2RayCastOutput_fraction_get(int jarg1);
    public final static native void b2RayCastOutput_fraction_set(int jarg1,
                                                                 float jarg2);
    /**
     * Initialize takes the def, body A, body B and one world anchor, storing the anchor in each
     * body's frame and the reference angle as B's angle minus A's: 0.5 and 1.2 give 0.7.
     */
    public final static native void b2RevoluteJointDef_Initialize(int jarg1,
                                                                  int jarg2,
                                                                  int jarg3,
                                                                  int jarg4);
    public final static native int b2RevoluteJointDef_localAnchorA_get(int jarg1);
    public final static native void b2RevoluteJointDef_localAnchorA_set(int jarg1,
                                                                        int jarg2);
    public final static native int b2RevoluteJointDef_localAnchorB_get(int jarg1);
    public final static native void b2RevoluteJointDef_localAnchorB_set(int jarg1,
                                                                        int jarg2);
    public final static native float b2RevoluteJointDef_referenceAngle_get(int jarg1);
    public final static native void b2RevoluteJointDef_referenceAngle_set(int jarg1,
                                                                          float jarg2);
    /**
     * Angles are radians: limits of -pi/4 and pi/4 allow a quarter turn in total; the motor drives
     * toward motorSpeed using at most maxMotorTorque.
     */
    public final static native boolean b2RevoluteJointDef_enableLimit_get(int jarg1);
    public final static native void b2RevoluteJointDef_enableLimit_set(int jarg1,
                                                                       boolean jarg2);
    public final static native float b2RevoluteJointDef_lowerAngle_get(int jarg1);
    public final static native void b2RevoluteJointDef_lowerAngle_set(int jarg1,
                                                                      float jarg2);
    public final static native float b2RevoluteJointDef_upperAngle_get(int jarg1);
    public final static native void b2RevoluteJointDef_upperAngle_set(int jarg1,
                                                                      float jarg2);
    public final static native boolean b2RevoluteJointDef_enableMotor_get(int jarg1);
    public final static native void b2RevoluteJointDef_enableMotor_set(int jarg1,
                                                                       boolean jarg2);
    public final static native float b2RevoluteJointDef_motorSpeed_get(int jarg1);
    public final static native void b2RevoluteJointDef_motorSpeed_set(int jarg1,
                                                                      float jarg2);
    public final static native float b2RevoluteJointDef_maxMotorTorque_get(int jarg1);
    public final static native void b2RevoluteJointDef_maxMotorTorque_set(int jarg1,
                                                                          float jarg2);
    /**
     * The joint angle is B's angle minus A's minus the reference angle: 0.2, 1.5 and reference 0.7
     * give 0.6. SetLimits expects lower not above upper.
     */
    public final static native void b2RevoluteJoint_EnableLimit(int jarg1,
                                                                boolean jarg2);
    public final static native void b2RevoluteJoint_EnableMotor(int jarg1,
                                                                boolean jarg2);
    public final static native int b2RevoluteJoint_GetAnchorA(int jarg1);
    public final static native int b2RevoluteJoint_GetAnchorB(int jarg1);
    public final static native float b2RevoluteJoint_GetJointAngle(int jarg1);
    public final static native float b2RevoluteJoint_GetJointSpeed(int jarg1);
    public final static native float b2RevoluteJoint_GetLowerLimit(int jarg1);
    public final static native float b2RevoluteJoint_GetMotorSpeed(int jarg1);
    public final static native float b2RevoluteJoint_GetMotorTorque(int jarg1);
    public final static native int b2RevoluteJoint_GetReactionForce(int jarg1,
                                                                    float jarg2);
    public final static native float b2RevoluteJoint_GetReactionTorque(int jarg1,
                                                                       float jarg2);
    public final static native float b2RevoluteJoint_GetUpperLimit(int jarg1);
    public final static native boolean b2RevoluteJoint_IsLimitEnabled(int jarg1);
    public final static native boolean b2RevoluteJoint_IsMotorEnabled(int jarg1);
    public final static native void b2RevoluteJoint_SetLimits(int jarg1,
                                                              float jarg2,
                                                              float jarg3);
    public final static native void b2RevoluteJoint_SetMaxMotorTorque(int jarg1,
                                                                      float jarg2);
    public final static native void b2RevoluteJoint_SetMotorSpeed(int jarg1,
                                                                  float jarg2);
    /**
     * The sensor wrapper carries two int body ids and a boolean, with no shape or contact handle.
     */
    public final static native int b2SensorContactWrapper_bodyId1_get(int jarg1);
    public final static native void b2SensorContactWrapper_bodyId1_set(int jarg1,
                                                                       int jarg2);
    public final static native int b2SensorContactWrapper_bodyId2_get(int jarg1);
    public final static native void b2SensorContactWrapper_bodyId2_set(int jarg1,
                                                                       int jarg2);
    public final static native boolean b2SensorContactWrapper_isBegin_get(int jarg1);
    public final static native void b2SensorContactWrapper_isBegin_set(int jarg1,
                                                                       boolean jarg2);
    /**
     * The base shape methods dispatch to the circle or polygon behind the handle, so the argument
     * orders match those shapes' methods.
     */
    public final static native int b2Shape_Clone(int jarg1, int jarg2);
    public final static native void b2Shape_ComputeAABB(int jarg1, int jarg2,
                                                        int jarg3);
    public final static native void b2Shape_ComputeMass(int jarg1, int jarg2,
                                                        float jarg3);
    public final static native int b2Shape_GetType(int jarg1);
    public final static native boolean b2Shape_RayCast(int jarg1, int jarg2,
                                                        int jarg3, int jarg4);
    public final static native boolean b2Shape_TestPoint(int jarg1, int jarg2,
                                                         int jarg3);
    public final static native int b2Shape_m_type_get(int jarg1);
    public final static native void b2Shape_m_type_set(int jarg1, int jarg2);
    /**
     * For a circle the radius is its size; for a polygon it is a thin skin of b2_polygonRadius
     * around the vertices, which collision treats as part of the shape.
     */
    public final static native float b2Shape_m_radius_get(int jarg1);
    public final static native void b2Shape_m_radius_set(int jarg1,
                                                          float jarg2);
    /**
     * The shape-type constants are read from native code on each call; compare them with
     * b2Shape_GetType or b2Fixture_GetType, where e_unknown marks no type and e_typeCount counts
     * the concrete types.
     */
    public final static native int b2Shape_e_circle_get();
    public final static native int b2Shape_e_polygon_get();
    public final static native int b2Shape_e_typeCount_get();
    public final static native int b2Shape_e_unknown_get();
    /**
     * GetTransform fills the transform behind the second handle at a fraction between 0 and 1: 0
     * gives the sweep's start, 1 its end and 0.5 halfway. Normalize shifts the stored angles by
     * one shared multiple of 2 pi, so their difference does not change.
     */
    public final static native void b2Sweep_Advance(int jarg1, float jarg2);
    public final static native void b2Sweep_GetTransform(int jarg1,
                                                         int jarg2,
                                                         float jarg3);
    public final static native void b2Sweep_Normalize(int jarg1);
    public final static native int b2Sweep_localCenter_get(int jarg1);
    public final static native void b2Sweep_localCenter_set(int jarg1,
                                                            int jarg2);
    public final static native int b2Sweep_c0_get(int jarg1);
    public final static native void b2Sweep_c0_set(int jarg1, int jarg2);
    public final static native int b2Sweep_c_get(int jarg1);
    public final static native void b2Sweep_c_set(int jarg1, int jarg2);
    public final static native float b2Sweep_a0_get(int jarg1);
    public final static native void b2Sweep_a0_set(int jarg1, float jarg2);
    public final static native float b2Sweep_a_get(int jarg1);
    public final static native void b2Sweep_a_set(int jarg1, float jarg2);
    /**
     * The four-handle overload tests two shapes under two transforms; the two-handle one tests two
     * boxes, which are apart only if a gap exists on some axis. A spanning (0,0)-(2,2) and B
     * spanning (3,0)-(5,1) leave a gap of 1 on x, so the result is false; boxes sharing an edge
     * still overlap.
     */
    public final static native boolean b2TestOverlap__SWIG_0(int jarg1,
                                                             int jarg2,
                                                             int jarg3,
                                                             int jarg4);
    public final static native boolean b2TestOverlap__SWIG_1(int jarg1,
                                                             int jarg2);
    /**
     * Set builds a transform from a position handle and an angle; identity has no offset and no
     * rotation.
     */
    public final static native float b2Transform_GetAngle(int jarg1);
    public final static native int b2Transform_position_get(int jarg1);
    public final static native void b2Transform_position_set(int jarg1,
                                                              int jarg2);
    public final static native int b2Transform_R_get(int jarg1);
    public final static native void b2Transform_R_set(int jarg1, int jarg2);
    public final static native void b2Transform_Set(int jarg1, int jarg2,
                                                    float jarg3);
    public final static native void b2Transform_SetIdentity(int jarg1);
    public final static native int b2Transform_identity_get();
    public final static native float b2Vec2_x_get(int jarg1);
    public final static native void b2Vec2_x_set(int jarg1, float jarg2);
    public final static native float b2Vec2_y_get(int jarg1);
    public final static native void b2Vec2_y_set(int jarg1, float jarg2);
    public final static native int b2Vec2_zero_get();
    /**
     * Normalize scales the vector to length 1 and returns its old length: (3,4) becomes (0.6,0.8)
     * and 5 is returned. A vector shorter than Box2D's epsilon is left unchanged and 0 is
     * returned.
     */
    public final static native float b2Vec2_Length(int jarg1);
    public final static native float b2Vec2_LengthSquared(int jarg1);
    public final static native float b2Vec2_Normalize(int jarg1);
    /**
     * IsValid is false if either component is NaN or infinite.
     */
    public final static native boolean b2Vec2_IsValid(int jarg1);
    public final static native void b2Vec2_Set(int jarg1, float jarg2,
                                               float jarg3);
    public final static native void b2Vec2_SetZero(int jarg1);
    public final static native float b2Vec3_x_get(int jarg1);
    public final static native void b2Vec3_x_set(int jarg1, float jarg2);
    public final static native float b2Vec3_y_get(int jarg1);
    public final static native void b2Vec3_y_set(int jarg1, float jarg2);
    public final static native float b2Vec3_z_get(int jarg1);
    public final static native void b2Vec3_z_set(int jarg1, float jarg2);
    public final static native void b2Vec3_Set(int jarg1, float jarg2,
                                               float jarg3, float jarg4);
    public final static native void b2Vec3_SetZero(int jarg1);
    /**
     * The settings getters cross into native code on each call, so callers in hot loops may read
     * them once. Most come back as double, b2_minPulleyLength as float and the counts as int; a
     * squared setting is the square of its partner, so a maximum translation of 2 would give 4.
     */
    public final static native double b2_pi_get();
    public final static native int b2_maxManifoldPoints_get();
    public final static native double b2_aabbExtension_get();
    public final static native double b2_aabbMultiplier_get();
    /**
     * The slops are how far shapes may overlap before Box2D corrects them, which keeps contacts
     * from jittering.
     */
    public final static native double b2_linearSlop_get();
    public final static native double b2_angularSlop_get();
    public final static native int b2_maxPolygonVertices_get();
    public final static native double b2_maxTranslation_get();
    public final static native double b2_maxTranslationSquared_get();
    public final static native double b2_maxRotation_get();
    public final static native double b2_maxRotationSquared_get();
    public final static native double b2_contactBaumgarte_get();
    /**
     * A body falls asleep once its velocities stay under both sleep tolerances for timeToSleep
     * seconds.
     */
    public final static native double b2_timeToSleep_get();
    public final static native double b2_linearSleepTolerance_get();
    public final static native double b2_angularSleepTolerance_get();
    public final static native int b2_maxTOIContacts_get();
    public final static native float b2_minPulleyLength_get();
    public final static native double b2_velocityThreshold_get();
    public final static native double b2_maxLinearCorrection_get();
    public final static native double b2_maxAngularCorrection_get();
    /**
     * The value to store through b2BodyDef_type_set or b2Body_SetType for a static body.
     */
    public final static native int b2_staticBody_get();
    public final static native double b2_polygonRadius_get();
    public final static native short b2_nullFeature_get();
    /**
     * b2_version_get returns a handle to a b2Version struct whose fields are read through the
     * b2Version_ accessors.
     */
    public final static native int b2_version_get();
    public final static native void b2_version_set(int jarg1);
    public final static native int b2Version_major_get(int jarg1);
    public final static native void b2Version_major_set(int jarg1, int jarg2);
    public final static native int b2Version_minor_get(int jarg1);
    public final static native void b2Version_minor_set(int jarg1, int jarg2);
    public final static native int b2Version_revision_get(int jarg1);
    public final static native void b2Version_revision_set(int jarg1,
                                                            int jarg2);
    /**
     * Initialize takes the def, body A, body B and one world anchor, storing the anchor in each
     * body's frame and the current angle difference as the reference angle, which the weld then
     * keeps.
     */
    public final static native void b2WeldJointDef_Initialize(int jarg1,
                                                               int jarg2,
                                                               int jarg3,
                                                               int jarg4);
    public final static native int b2WeldJointDef_localAnchorA_get(int jarg1);
    public final static native void b2WeldJointDef_localAnchorA_set(int jarg1,
                                                                    int jarg2);
    public final static native int b2WeldJointDef_localAnchorB_get(int jarg1);
    public final static native void b2WeldJointDef_localAnchorB_set(int jarg1,
                                                                    int jarg2);
    public final static native float b2WeldJointDef_referenceAngle_get(int jarg1);
    public final static native void b2WeldJointDef_referenceAngle_set(int jarg1,
                                                                      float jarg2);
    public final static native int b2WeldJoint_GetAnchorA(int jarg1);
    public final static native int b2WeldJoint_GetAnchorB(int jarg1);
    public final static native int b2WeldJoint_GetReactionForce(int jarg1,
                                                                float jarg2);
    public final static native float b2WeldJoint_GetReactionTorque(int jarg1,
                                                                   float jarg2);
    /**
     * Arguments after the world manifold are a manifold, transform A, radius A, transform B and
     * radius B; the radii are the shapes' radius values. A manifold with 0 points leaves nothing
     * to read.
     */
    public final static native void b2WorldManifold_Initialize(int jarg1,
                                                               int jarg2,
                                                               int jarg3,
                                                               float jarg4,
                                                               int jarg5,
                                                               float jarg6);
    public final static native int b2WorldManifold_normal_get(int jarg1);
    public final static native void b2WorldManifold_normal_set(int jarg1,
                                                               int jarg2);
    public final static native int b2WorldManifold_points_get(int jarg1);
    public final static native void b2WorldManifold_points_set(int jarg1,
                                                               int jarg2);
    /**
     * Takes a gravity vector handle and a flag that lets bodies sleep: gravity (0,-10) pulls
     * everything downward at 10 units per second squared.
     */
    public final static native int new_b2World(int jarg1, boolean jarg2);
    /**
     * With auto clear on, forces are cleared after each step; with it off, ClearForces must be
     * called after b2World_Step or forces carry into the next step.
     */
    public final static native void b2World_ClearForces(int jarg1);
    /**
     * CreateBody takes a b2BodyDef handle and CreateJoint a b2JointDef handle from an Upcast
     * method. The world owns what they return, and both return 0 while the world is locked.
     */
    public final static native int b2World_CreateBody(int jarg1, int jarg2);
    public final static native int b2World_CreateJoint(int jarg1, int jarg2);
    /**
     * Destroying a body also destroys its fixtures, joints and contacts, so handles to any of them
     * must be dropped too; neither call may run while the world is locked.
     */
    public final static native void b2World_DestroyBody(int jarg1,
                                                        int jarg2);
    public final static native void b2World_DestroyJoint(int jarg1,
                                                         int jarg2);
    /**
     * Draws only through a debug draw object set with b2World_SetDebugDraw.
     */
    public final static native void b2World_DrawDebugData(int jarg1);
    public final static native boolean b2World_GetAutoClearForces(int jarg1);
    public final static native int b2World_GetBodyCount(int jarg1);
    public final static native int b2World_GetBodyList(int jarg1);
    public final static native int b2World_GetContactCount(int jarg1);
    public final static native int b2World_GetContactList(int jarg1);
    public final static native int b2World_GetGravity(int jarg1);
    public final static native int b2World_GetJointCount(int jarg1);
    public final static native int b2World_GetJointList(int jarg1);
    public final static native int b2World_GetProxyCount(int jarg1);
    /**
     * IsLocked is true while b2World_Step runs, including during contact listener callbacks.
     */
    public final static native boolean b2World_IsLocked(int jarg1);
    /**
     * QueryAABB takes a query callback handle and a box; RayCast takes a ray-cast callback handle
     * and two world points.
     */
    public final static native void b2World_QueryAABB(int jarg1, int jarg2,
                                                      int jarg3);
    public final static native void b2World_RayCast(int jarg1, int jarg2,
                                                    int jarg3, int jarg4);
    public final static native void b2World_SetAutoClearForces(int jarg1,
                                                               boolean jarg2);
    /**
     * The world keeps the listener, filter and draw pointers without owning them, so each object
     * must stay alive while the world can still call it and be deleted by its creator afterwards.
     */
    public final static native void b2World_SetContactFilter(int jarg1,
                                                             int jarg2);
    public final static native void b2World_SetContactListener(int jarg1,
                                                               int jarg2);
    /**
     * Continuous physics and warm starting are on/off switches for parts of the solver; turning
     * them off trades accuracy for speed.
     */
    public final static native void b2World_SetContinuousPhysics(int jarg1,
                                                                 boolean jarg2);
    public final static native void b2World_SetDebugDraw(int jarg1,
                                                         int jarg2);
    public final static native void b2World_SetDestructionListener(int jarg1,
                                                                   int jarg2);
    public final static native void b2World_SetGravity(int jarg1, int jarg2);
    public final static native void b2World_SetWarmStarting(int jarg1,
                                                            boolean jarg2);
    /**
     * Arguments are world, time step in seconds, velocity iterations and position iterations, for
     * example 1/60, 8 and 3. A fixed step keeps results steady; more iterations cost more time and
     * give stiffer stacks and joints.
     */
    public final static native void b2World_Step(int jarg1, float jarg2,
                                                 int jarg3, int jarg4);
    /**
     * Each new_ call must be paired with exactly one delete_ call on the same handle; using the
     * handle after delete_ is undefined.
     */
    public final static native int new_b2AABB();
    public final static native void delete_b2AABB(int jarg1);
    /**
     * The no-argument constructors of b2Vec2, b2Vec3, b2Mat22 and b2Transform leave their contents
     * unset, so set them before reading.
     */
    public final static native int new_b2Vec2__SWIG_0();
    public final static native int new_b2Vec2__SWIG_1(float jarg1,
                                                      float jarg2);
    public final static native int new_b2Vec3__SWIG_0();
    public final static native int new_b2Vec3__SWIG_1(float jarg1,
                                                      float jarg2,
                                                      float jarg3);
    public final static native int new_b2Transform__SWIG_0();
    public final static native int new_b2Transform__SWIG_1(int jarg1,
                                                           int jarg2);
    public final static native int new_b2Version();
    public final static native void delete_b2Version(int jarg1);
    public final static native int new_b2WorldManifold();
    public final static native void delete_b2WorldManifold(int jarg1);
    public final static native void delete_b2Vec2(int jarg1);
    public final static native void delete_b2Vec3(int jarg1);
    public final static native void delete_b2Transform(int jarg1);
    /**
     * A fresh b2BodyDef describes a static body until its type is changed; it may be deleted once
     * b2World_CreateBody has used it.
     */
    public final static native int new_b2BodyDef();
    public final static native void delete_b2BodyDef(int jarg1);
    public final static native int new_b2Filter();
    public final static native void delete_b2Filter(int jarg1);
    public final static native int new_b2MassData();
    public final static native void delete_b2MassData(int jarg1);
    /**
     * Deleting the world frees every body, fixture and joint it created, so all their handles die
     * with it.
     */
    public final static native void delete_b2World(int jarg1);
    public final static native void delete_b2MyHelper(int jarg1);
    public final static native int new_b2WeldJointDef();
    public final static native void delete_b2WeldJointDef(int jarg1);
    public final static native int new_b2PulleyJointDef();
    public final static native void delete_b2PulleyJointDef(int jarg1);
    public final static native int new_b2Sweep();
    public final static native void delete_b2Sweep(int jarg1);
    /**
     * The four-float constructor takes entries row by row but stores them by column: 1, 2, 3, 4
     * gives first column (1,3) and second column (2,4). The single-float one builds a rotation
     * from an angle.
     */
    public final static native int new_b2Mat22__SWIG_0();
    public final static native int new_b2Mat22__SWIG_1(int jarg1, int jarg2);
    public final static native int new_b2Mat22__SWIG_2(float jarg1,
                                                       float jarg2,
                                                       float jarg3,
                                                       float jarg4);
    public final static native int new_b2Mat22__SWIG_3(float jarg1);
    public final static native void delete_b2Mat22(int jarg1);
    /**
     * The three-handle constructor takes the three columns.
     */
    public final static native int new_b2Mat33__SWIG_0();
    public final static native int new_b2Mat33__SWIG_1(int jarg1, int jarg2,
                                                       int jarg3);
    public final static native void delete_b2Mat33(int jarg1);
    public final static native int new_b2Jacobian();
    public final static native void delete_b2Jacobian(int jarg1);
    public final static native int new_b2DistanceJointDef();
    public final static native void delete_b2DistanceJointDef(int jarg1);
    public final static native int new_b2LineJointDef();
    public final static native void delete_b2LineJointDef(int jarg1);
    public final static native int new_b2RayCastInput();
    public final static native void delete_b2RayCastInput(int jarg1);
    public final static native int new_b2RayCastOutput();
    public final static native void delete_b2RayCastOutput(int jarg1);
    public final static native int new_b2Manifold();
    public final static native void delete_b2Manifold(int jarg1);
    public final static native int new_b2ManifoldPoint();
    public final static native void delete_b2ManifoldPoint(int jarg1);
    public final static native int new_b2PrismaticJointDef();
    public final static native void delete_b2PrismaticJointDef(int jarg1);
    public final static native int new_b2SensorContactWrapper();
    public final static native void delete_b2SensorContactWrapper(int jarg1);
    public final static native int new_b2ContactWrapper();
    public final static native void delete_b2ContactWrapper(int jarg1);
    public final static native int new_b2PolygonShape();
    public final static native void delete_b2PolygonShape(int jarg1);
    public final static native int new_b2FixtureDef();
    public final static native void delete_b2FixtureDef(int jarg1);
    public final static native int new_b2CircleContact(int jarg1, int jarg2);
    public final static native void delete_b2CircleContact(int jarg1);
    public final static native int new_b2CircleShape();
    public final static native void delete_b2CircleShape(int jarg1);
    public final static native int new_b2ClipVertex();
    public final static native void delete_b2ClipVertex(int jarg1);
    public final static native int new_b2ContactEdge();
    public final static native void delete_b2ContactEdge(int jarg1);
    public final static native int new_b2ContactID();
    public final static native void delete_b2ContactID(int jarg1);
    public final static native int new_b2ContactID_features();
    public final static native void delete_b2ContactID_features(int jarg1);
    public final static native int new_b2ContactRegister();
    public final static native void delete_b2ContactRegister(int jarg1);
    /**
     * Joints made by b2World_CreateJoint are released with b2World_DestroyJoint; these joint
     * delete_ methods call the destructor directly.
     */
    public final static native void delete_b2DistanceJoint(int jarg1);
    public final static native int new_b2FrictionJointDef();
    public final static native void delete_b2FrictionJointDef(int jarg1);
    public final static native void delete_b2FrictionJoint(int jarg1);
    public final static native int new_b2GearJointDef();
    public final static native void delete_b2GearJointDef(int jarg1);
    public final static native void delete_b2GearJoint(int jarg1);
    public final static native int new_b2JointDef();
    public final static native void delete_b2JointDef(int jarg1);
    public final static native int new_b2JointEdge();
    public final static native void delete_b2JointEdge(int jarg1);
    public final static native void delete_b2LineJoint(int jarg1);
    public final static native int new_b2MouseJointDef();
    public final static native void delete_b2MouseJointDef(int jarg1);
    public final static native void delete_b2MouseJoint(int jarg1);
    /**
     * A listener passed to b2World_SetContactListener must outlive that registration before
     * delete_b2MyContactListener releases it.
     */
    public final static native int new_b2MyContactListener();
    public final static native void delete_b2MyContactListener(int jarg1);
    public final static native void delete_b2MyVertices(int jarg1);
    public final static native int new_b2PolygonAndCircleContact(int jarg1,
                                                                 int jarg2);
    public final static native void delete_b2PolygonAndCircleContact(int jarg1);
    public final static native int new_b2PolygonContact(int jarg1, int jarg2);
    public final static native void delete_b2PolygonContact(int jarg1);
    public final static native void delete_b2PrismaticJoint(int jarg1);
    public final static native void delete_b2PulleyJoint(int jarg1);
    public final static native int new_b2RevoluteJointDef();
    public final static native void delete_b2RevoluteJointDef(int jarg1);
    public final static native void delete_b2RevoluteJoint(int jarg1);
    /**
     * Shapes from new_b2PolygonShape or new_b2CircleShape may be deleted once every fixture using
     * them has been created, since fixtures hold clones.
     */
    public final static native void delete_b2Shape(int jarg1);
    public final static native void delete_b2WeldJoint(int jarg1);
}
