// Stand-in for the Box2D native library (libBox2D.so) that com.talravo.Box2DWrapJNI binds to.
// It implements only the natives the game reaches and hands the physics on to Debian's
// libbox2d-dev (Box2D 2.4.1).
//
// Java holds int handles, not pointers: 0 is null, handles are never reused, an upcast returns the
// same handle, and every call runs under one lock because finalizers delete from another thread.
// Deleting an unknown or stale handle does nothing. Bodies, fixtures and joints carry their handle
// in their user data, so their entries are dropped when Box2D destroys them. Box2D's asserts abort
// the JVM, so what would trip them is refused here instead.
#include <jni.h>
#include <box2d/box2d.h>
#include <cmath>
#include <mutex>
#include <unordered_map>
#include <vector>

namespace {

enum Kind { VEC2 = 1, BODYDEF, MASSDATA, VERTS, CONTACTW, SENSORW, RJDEF, PJDEF, WORLD, HELPER, LISTENER, BODY, FIXTURE, JOINT };

const int NO_ID = -100; // CollisionEvent.NON_EXIST: a body that was never given an id

struct Entry
{
	void* p;
	Kind k;
	int id;   // bodies: the SetId value
	bool cb;  // bodies: SetCollisionCallback
};

std::recursive_mutex mtx;
std::unordered_map<jint, Entry> table;
jint nextHandle = 1;

jint add(void* p, Kind k)
{
	if (!p)
		return 0;
	jint h = nextHandle++;
	table[h] = Entry{p, k, NO_ID, false};
	return h;
}

Entry* find(jint h)
{
	auto it = table.find(h);
	return it == table.end() ? nullptr : &it->second;
}

template <class T> T* get(jint h, Kind k)
{
	Entry* e = find(h);
	return e && e->k == k ? static_cast<T*>(e->p) : nullptr;
}

// Removes an owned object's entry and frees it.
template <class T> void drop(jint h, Kind k)
{
	T* p = get<T>(h, k);
	if (p)
	{
		table.erase(h);
		delete p;
	}
}

b2JointDef* jointDef(jint h)
{
	Entry* e = find(h);
	if (e && e->k == RJDEF)
		return static_cast<b2RevoluteJointDef*>(e->p);
	if (e && e->k == PJDEF)
		return static_cast<b2PrismaticJointDef*>(e->p);
	return nullptr;
}

template <class T> T* joint(jint h, b2JointType type)
{
	b2Joint* j = get<b2Joint>(h, JOINT);
	return j && j->GetType() == type ? static_cast<T*>(j) : nullptr;
}

bool locked(b2Body* b)
{
	return b->GetWorld()->IsLocked();
}

struct Goodbye : b2DestructionListener
{
	void SayGoodbye(b2Joint* j) override { table.erase((jint) j->GetUserData().pointer); }
	void SayGoodbye(b2Fixture* f) override { table.erase((jint) f->GetUserData().pointer); }
} goodbye;

b2ContactListener noListener;

struct ContactW
{
	int bodyId1, bodyId2;
	float localX, localY, normalX, normalY, normalImpulse, tangentImpulse;
};

struct SensorW
{
	int bodyId1, bodyId2;
	bool isBegin;
};

Entry* bodyEntry(b2Fixture* f)
{
	return find((jint) f->GetBody()->GetUserData().pointer);
}

/**
 * Records, into slots the Java side registered by handle, the contacts whose normal impulse is over
 * the threshold where either body asked for callbacks, and the begin and end of sensor contacts.
 * Slots past the registered ones are not written, and the counts stop there.
 */
struct Listener : b2ContactListener
{
	std::vector<jint> contacts, sensors;
	int contactCount = 0, sensorCount = 0;
	float threshold = 0;

	static void ids(b2Contact* c, int& id1, int& id2)
	{
		Entry* a = bodyEntry(c->GetFixtureA());
		Entry* b = bodyEntry(c->GetFixtureB());
		id1 = a ? a->id : NO_ID;
		id2 = b ? b->id : NO_ID;
	}

	void sensor(b2Contact* c, bool begin)
	{
		if (!c->GetFixtureA()->IsSensor() && !c->GetFixtureB()->IsSensor())
			return;
		SensorW* s = sensorCount < (int) sensors.size() ? get<SensorW>(sensors[sensorCount], SENSORW) : nullptr;
		if (!s)
			return;
		ids(c, s->bodyId1, s->bodyId2);
		s->isBegin = begin;
		sensorCount++;
	}

	void BeginContact(b2Contact* c) override { sensor(c, true); }
	void EndContact(b2Contact* c) override { sensor(c, false); }

	void PostSolve(b2Contact* c, const b2ContactImpulse* impulse) override
	{
		Entry* a = bodyEntry(c->GetFixtureA());
		Entry* b = bodyEntry(c->GetFixtureB());
		if (!(a && a->cb) && !(b && b->cb))
			return;
		int best = 0;
		for (int i = 1; i < impulse->count; i++)
			if (impulse->normalImpulses[i] > impulse->normalImpulses[best])
				best = i;
		if (impulse->count < 1 || !(impulse->normalImpulses[best] > threshold))
			return;
		ContactW* w = contactCount < (int) contacts.size() ? get<ContactW>(contacts[contactCount], CONTACTW) : nullptr;
		if (!w)
			return;
		b2WorldManifold m;
		c->GetWorldManifold(&m);
		ids(c, w->bodyId1, w->bodyId2);
		// Named local, but the world point is what the game draws sparks at.
		w->localX = m.points[best].x;
		w->localY = m.points[best].y;
		w->normalX = m.normal.x;
		w->normalY = m.normal.y;
		w->normalImpulse = impulse->normalImpulses[best];
		w->tangentImpulse = impulse->tangentImpulses[best];
		contactCount++;
	}
};

struct Helper
{
	b2World* world;
	jint worldH;
	Listener* listener;
	jint listenerH;
};

jint fixture(jint bodyH, const b2Shape& shape, float density, float friction, float restitution)
{
	b2Body* b = get<b2Body>(bodyH, BODY);
	if (!b || locked(b))
		return 0;
	b2FixtureDef fd;
	fd.shape = &shape;
	fd.density = density;
	fd.friction = friction;
	fd.restitution = restitution;
	b2Fixture* f = b->CreateFixture(&fd);
	jint h = add(f, FIXTURE);
	f->GetUserData().pointer = h;
	return h;
}

jint box(jint bodyH, float hx, float hy, const b2Vec2& center, float angle, float d, float f, float r)
{
	// A polygon's mass asserts a non-zero area.
	if (!(4 * hx * hy > 100 * b2_epsilon))
		return 0;
	b2PolygonShape s;
	s.SetAsBox(hx, hy, center, angle);
	return fixture(bodyH, s, d, f, r);
}

void edge(jint bodyH, const b2Vec2& a, const b2Vec2& b, float f, float r)
{
	if (b2DistanceSquared(a, b) <= b2_linearSlop * b2_linearSlop)
		return;
	b2EdgeShape s;
	s.SetTwoSided(a, b);
	fixture(bodyH, s, 0, f, r);
}

/**
 * True if b2PolygonShape::Set accepts the points: 3 to 8 of them left after Box2D's own welding,
 * not all on one line.
 */
bool validPolygon(const std::vector<b2Vec2>& v)
{
	if (v.size() < 3 || v.size() > b2_maxPolygonVertices)
		return false;
	std::vector<b2Vec2> ps;
	for (const b2Vec2& p : v)
	{
		bool unique = true;
		for (const b2Vec2& q : ps)
			if (b2DistanceSquared(p, q) < (0.5f * b2_linearSlop) * (0.5f * b2_linearSlop))
				unique = false;
		if (unique)
			ps.push_back(p);
	}
	for (size_t i = 0; i < ps.size(); i++)
		for (size_t j = i + 1; j < ps.size(); j++)
			for (size_t k = j + 1; k < ps.size(); k++)
				if (std::fabs(b2Cross(ps[j] - ps[i], ps[k] - ps[i])) > 1000 * b2_epsilon)
					return true;
	return false;
}

} // namespace

#define J(ret, name) extern "C" JNIEXPORT ret JNICALL Java_com_talravo_Box2DWrapJNI_##name(JNIEnv*, jclass
#define LOCK std::lock_guard<std::recursive_mutex> lock(mtx)

// b2Vec2
J(jint, new_1b2Vec2_1_1SWIG_10)) { LOCK; return add(new b2Vec2(0, 0), VEC2); }
J(jint, new_1b2Vec2_1_1SWIG_11), jfloat x, jfloat y) { LOCK; return add(new b2Vec2(x, y), VEC2); }
J(void, delete_1b2Vec2), jint h) { LOCK; drop<b2Vec2>(h, VEC2); }
J(void, b2Vec2_1Set), jint h, jfloat x, jfloat y) { LOCK; if (b2Vec2* v = get<b2Vec2>(h, VEC2)) v->Set(x, y); }
J(jfloat, b2Vec2_1x_1get), jint h) { LOCK; b2Vec2* v = get<b2Vec2>(h, VEC2); return v ? v->x : 0; }
J(jfloat, b2Vec2_1y_1get), jint h) { LOCK; b2Vec2* v = get<b2Vec2>(h, VEC2); return v ? v->y : 0; }

// b2MassData
J(jint, new_1b2MassData)) { LOCK; return add(new b2MassData(), MASSDATA); }
J(void, delete_1b2MassData), jint h) { LOCK; drop<b2MassData>(h, MASSDATA); }
J(void, b2MassData_1center_1set), jint h, jint v)
{
	LOCK;
	b2MassData* m = get<b2MassData>(h, MASSDATA);
	b2Vec2* c = get<b2Vec2>(v, VEC2);
	if (m && c)
		m->center = *c;
}

// b2BodyDef
J(jint, b2_1staticBody_1get)) { return b2_staticBody; }
J(jint, new_1b2BodyDef)) { LOCK; return add(new b2BodyDef(), BODYDEF); }
J(void, delete_1b2BodyDef), jint h) { LOCK; drop<b2BodyDef>(h, BODYDEF); }
J(void, b2BodyDef_1angle_1set), jint h, jfloat a) { LOCK; if (b2BodyDef* d = get<b2BodyDef>(h, BODYDEF)) d->angle = a; }
J(void, b2BodyDef_1setPosition), jint h, jfloat x, jfloat y) { LOCK; if (b2BodyDef* d = get<b2BodyDef>(h, BODYDEF)) d->position.Set(x, y); }
J(void, b2BodyDef_1type_1set), jint h, jint t)
{
	LOCK;
	b2BodyDef* d = get<b2BodyDef>(h, BODYDEF);
	if (d && t >= b2_staticBody && t <= b2_dynamicBody)
		d->type = (b2BodyType) t;
}

// b2World
J(jint, new_1b2World), jint g, jboolean doSleep)
{
	LOCK;
	b2Vec2* gravity = get<b2Vec2>(g, VEC2);
	b2World* w = new b2World(gravity ? *gravity : b2Vec2(0, 0));
	w->SetAllowSleeping(doSleep);
	w->SetDestructionListener(&goodbye);
	return add(w, WORLD);
}

J(void, delete_1b2World), jint h)
{
	LOCK;
	b2World* w = get<b2World>(h, WORLD);
	if (!w || w->IsLocked())
		return;
	for (b2Body* b = w->GetBodyList(); b; b = b->GetNext())
	{
		for (b2Fixture* f = b->GetFixtureList(); f; f = f->GetNext())
			table.erase((jint) f->GetUserData().pointer);
		table.erase((jint) b->GetUserData().pointer);
	}
	for (b2Joint* j = w->GetJointList(); j; j = j->GetNext())
		table.erase((jint) j->GetUserData().pointer);
	table.erase(h);
	delete w;
}

J(void, b2World_1Step), jint h, jfloat dt, jint velocityIterations, jint positionIterations)
{
	LOCK;
	b2World* w = get<b2World>(h, WORLD);
	if (w && !w->IsLocked())
		w->Step(dt, velocityIterations, positionIterations);
}

J(void, b2World_1SetGravity), jint h, jint g)
{
	LOCK;
	b2World* w = get<b2World>(h, WORLD);
	b2Vec2* v = get<b2Vec2>(g, VEC2);
	if (w && v)
		w->SetGravity(*v);
}

J(jint, b2World_1CreateBody), jint h, jint defH)
{
	LOCK;
	b2World* w = get<b2World>(h, WORLD);
	b2BodyDef* d = get<b2BodyDef>(defH, BODYDEF);
	if (!w || !d || w->IsLocked() || !d->position.IsValid() || !b2IsValid(d->angle))
		return 0;
	b2Body* b = w->CreateBody(d);
	jint bh = add(b, BODY);
	b->GetUserData().pointer = bh;
	return bh;
}

J(void, b2World_1DestroyBody), jint h, jint bodyH)
{
	LOCK;
	b2World* w = get<b2World>(h, WORLD);
	b2Body* b = get<b2Body>(bodyH, BODY);
	if (!w || !b || b->GetWorld() != w || w->IsLocked())
		return;
	// Box2D says goodbye to the body's joints and fixtures, which drops their handles.
	w->DestroyBody(b);
	table.erase(bodyH);
}

J(jint, b2World_1CreateJoint), jint h, jint defH)
{
	LOCK;
	b2World* w = get<b2World>(h, WORLD);
	b2JointDef* d = jointDef(defH);
	if (!w || !d || w->IsLocked() || !d->bodyA || !d->bodyB || d->bodyA == d->bodyB)
		return 0;
	if (d->type == e_revoluteJoint)
	{
		b2RevoluteJointDef* r = static_cast<b2RevoluteJointDef*>(d);
		if (!(r->lowerAngle <= r->upperAngle) || !(r->maxMotorTorque >= 0))
			return 0;
	}
	else
	{
		b2PrismaticJointDef* p = static_cast<b2PrismaticJointDef*>(d);
		if (!(p->lowerTranslation <= p->upperTranslation) || !(p->maxMotorForce >= 0))
			return 0;
	}
	b2Joint* j = w->CreateJoint(d);
	jint jh = add(j, JOINT);
	j->GetUserData().pointer = jh;
	return jh;
}

J(void, b2World_1DestroyJoint), jint h, jint jointH)
{
	LOCK;
	b2World* w = get<b2World>(h, WORLD);
	b2Joint* j = get<b2Joint>(jointH, JOINT);
	if (!w || !j || w->IsLocked())
		return;
	table.erase(jointH);
	w->DestroyJoint(j);
}

// b2Body
#define BODY_OR(ret) LOCK; b2Body* b = get<b2Body>(h, BODY); if (!b) return ret

J(void, b2Body_1ApplyForce_1_1SWIG_11), jint h, jfloat fx, jfloat fy, jfloat px, jfloat py) { BODY_OR(); b->ApplyForce(b2Vec2(fx, fy), b2Vec2(px, py), true); }
J(void, b2Body_1ApplyLinearImpulse_1_1SWIG_11), jint h, jfloat fx, jfloat fy, jfloat px, jfloat py) { BODY_OR(); b->ApplyLinearImpulse(b2Vec2(fx, fy), b2Vec2(px, py), true); }
J(jfloat, b2Body_1GetAngle), jint h) { BODY_OR(0); return b->GetAngle(); }
J(jfloat, b2Body_1GetAngularVelocity), jint h) { BODY_OR(0); return b->GetAngularVelocity(); }
J(jfloat, b2Body_1GetLinearVelocityX), jint h) { BODY_OR(0); return b->GetLinearVelocity().x; }
J(jfloat, b2Body_1GetLinearVelocityY), jint h) { BODY_OR(0); return b->GetLinearVelocity().y; }
J(jfloat, b2Body_1getPositionX), jint h) { BODY_OR(0); return b->GetPosition().x; }
J(jfloat, b2Body_1getPositionY), jint h) { BODY_OR(0); return b->GetPosition().y; }
J(jfloat, b2Body_1GetMass), jint h) { BODY_OR(0); return b->GetMass(); }
J(jboolean, b2Body_1IsActive), jint h) { BODY_OR(false); return b->IsEnabled(); }
J(jboolean, b2Body_1IsAwake), jint h) { BODY_OR(false); return b->IsAwake(); }
J(void, b2Body_1SetAwake), jint h, jboolean flag) { BODY_OR(); b->SetAwake(flag); }
J(void, b2Body_1SetAngularVelocity), jint h, jfloat w) { BODY_OR(); b->SetAngularVelocity(w); }
J(void, b2Body_1SetActive), jint h, jboolean flag) { BODY_OR(); if (!locked(b)) b->SetEnabled(flag); }
J(void, b2Body_1SetAngle), jint h, jfloat a) { BODY_OR(); if (!locked(b)) b->SetTransform(b->GetPosition(), a); }
J(void, b2Body_1SetPosition), jint h, jfloat x, jfloat y) { BODY_OR(); if (!locked(b)) b->SetTransform(b2Vec2(x, y), b->GetAngle()); }
J(void, b2Body_1SetId), jint h, jint id) { LOCK; Entry* e = find(h); if (e && e->k == BODY) e->id = id; }
J(void, b2Body_1SetCollisionCallback), jint h, jboolean flag) { LOCK; Entry* e = find(h); if (e && e->k == BODY) e->cb = flag; }

J(void, b2Body_1SetType), jint h, jint t)
{
	BODY_OR();
	if (!locked(b) && t >= b2_staticBody && t <= b2_dynamicBody)
		b->SetType((b2BodyType) t);
}

J(void, b2Body_1SetLinearVelocity), jint h, jint v)
{
	BODY_OR();
	if (b2Vec2* p = get<b2Vec2>(v, VEC2))
		b->SetLinearVelocity(*p);
}

J(void, b2Body_1GetWorldPoint_1_1SWIG_11), jint h, jint in, jint out)
{
	BODY_OR();
	b2Vec2* i = get<b2Vec2>(in, VEC2);
	b2Vec2* o = get<b2Vec2>(out, VEC2);
	if (i && o)
		*o = b->GetWorldPoint(*i);
}

J(void, b2Body_1GetLocalPoint_1_1SWIG_11), jint h, jint in, jint out)
{
	BODY_OR();
	b2Vec2* i = get<b2Vec2>(in, VEC2);
	b2Vec2* o = get<b2Vec2>(out, VEC2);
	if (i && o)
		*o = b->GetLocalPoint(*i);
}

J(void, b2Body_1GetMassData), jint h, jint m)
{
	BODY_OR();
	if (b2MassData* d = get<b2MassData>(m, MASSDATA))
		b->GetMassData(d);
}

J(void, b2Body_1SetMassData), jint h, jint m)
{
	BODY_OR();
	b2MassData* d = get<b2MassData>(m, MASSDATA);
	if (!d || locked(b))
		return;
	// Box2D asserts that the inertia about the new centre stays positive; such data is refused.
	float mass = d->mass > 0 ? d->mass : 1;
	if (b->GetType() == b2_dynamicBody && !b->IsFixedRotation() && d->I > 0 && !(d->I - mass * b2Dot(d->center, d->center) > 0))
		return;
	b->SetMassData(d);
}

J(void, b2Body_1DestroyAllFixture), jint h)
{
	BODY_OR();
	if (locked(b))
		return;
	while (b2Fixture* f = b->GetFixtureList())
	{
		table.erase((jint) f->GetUserData().pointer);
		b->DestroyFixture(f);
	}
}

J(void, b2Body_1setFilter), jint h, jint category, jint mask, jint group)
{
	BODY_OR();
	b2Filter filter;
	filter.categoryBits = (uint16) category;
	filter.maskBits = (uint16) mask;
	filter.groupIndex = (int16) group;
	for (b2Fixture* f = b->GetFixtureList(); f; f = f->GetNext())
		f->SetFilterData(filter);
}

J(void, b2Body_1setRestitution), jint h, jfloat r)
{
	BODY_OR();
	for (b2Fixture* f = b->GetFixtureList(); f; f = f->GetNext())
		f->SetRestitution(r);
	// 2.4 mixes restitution into each contact when it starts; existing ones take the new value too.
	for (b2ContactEdge* e = b->GetContactList(); e; e = e->next)
		e->contact->ResetRestitution();
}

// b2Fixture, b2Joint, joint definitions and joints
J(jboolean, b2Fixture_1TestPoint), jint h, jint v)
{
	LOCK;
	b2Fixture* f = get<b2Fixture>(h, FIXTURE);
	b2Vec2* p = get<b2Vec2>(v, VEC2);
	return f && p && f->TestPoint(*p);
}

J(jint, b2Joint_1GetAnchorA), jint h)
{
	LOCK;
	b2Joint* j = get<b2Joint>(h, JOINT);
	return j ? add(new b2Vec2(j->GetAnchorA()), VEC2) : 0;
}

J(void, b2JointDef_1collideConnected_1set), jint h, jboolean flag) { LOCK; if (b2JointDef* d = jointDef(h)) d->collideConnected = flag; }

J(jint, SWIGb2RevoluteJointDefUpcast), jint h) { return h; }
J(jint, SWIGb2PrismaticJointDefUpcast), jint h) { return h; }
J(jint, SWIGb2RevoluteJointUpcast), jint h) { return h; }
J(jint, SWIGb2PrismaticJointUpcast), jint h) { return h; }

#define RDEF(field, type) \
	J(void, b2RevoluteJointDef_1##field##_1set), jint h, type v) { LOCK; if (auto d = get<b2RevoluteJointDef>(h, RJDEF)) d->field = v; }
#define PDEF(field, type) \
	J(void, b2PrismaticJointDef_1##field##_1set), jint h, type v) { LOCK; if (auto d = get<b2PrismaticJointDef>(h, PJDEF)) d->field = v; }

J(jint, new_1b2RevoluteJointDef)) { LOCK; return add(new b2RevoluteJointDef(), RJDEF); }
J(void, delete_1b2RevoluteJointDef), jint h) { LOCK; drop<b2RevoluteJointDef>(h, RJDEF); }
RDEF(enableLimit, jboolean)
RDEF(lowerAngle, jfloat)
RDEF(upperAngle, jfloat)
RDEF(enableMotor, jboolean)
RDEF(motorSpeed, jfloat)
RDEF(maxMotorTorque, jfloat)

J(void, b2RevoluteJointDef_1Initialize), jint h, jint a, jint b, jint anchor)
{
	LOCK;
	b2RevoluteJointDef* d = get<b2RevoluteJointDef>(h, RJDEF);
	b2Body* ba = get<b2Body>(a, BODY);
	b2Body* bb = get<b2Body>(b, BODY);
	b2Vec2* p = get<b2Vec2>(anchor, VEC2);
	if (d && ba && bb && p)
		d->Initialize(ba, bb, *p);
}

J(jint, new_1b2PrismaticJointDef)) { LOCK; return add(new b2PrismaticJointDef(), PJDEF); }
J(void, delete_1b2PrismaticJointDef), jint h) { LOCK; drop<b2PrismaticJointDef>(h, PJDEF); }
PDEF(enableLimit, jboolean)
PDEF(lowerTranslation, jfloat)
PDEF(upperTranslation, jfloat)
PDEF(enableMotor, jboolean)
PDEF(maxMotorForce, jfloat)
PDEF(motorSpeed, jfloat)

J(void, b2PrismaticJointDef_1Initialize), jint h, jint a, jint b, jint anchor, jint axis)
{
	LOCK;
	b2PrismaticJointDef* d = get<b2PrismaticJointDef>(h, PJDEF);
	b2Body* ba = get<b2Body>(a, BODY);
	b2Body* bb = get<b2Body>(b, BODY);
	b2Vec2* p = get<b2Vec2>(anchor, VEC2);
	b2Vec2* x = get<b2Vec2>(axis, VEC2);
	if (d && ba && bb && p && x)
		d->Initialize(ba, bb, *p, *x);
}

#define RJ(ret) LOCK; b2RevoluteJoint* j = joint<b2RevoluteJoint>(h, e_revoluteJoint); if (!j) return ret
#define PJ(ret) LOCK; b2PrismaticJoint* j = joint<b2PrismaticJoint>(h, e_prismaticJoint); if (!j) return ret

J(jfloat, b2RevoluteJoint_1GetJointAngle), jint h) { RJ(0); return j->GetJointAngle(); }
J(jfloat, b2RevoluteJoint_1GetJointSpeed), jint h) { RJ(0); return j->GetJointSpeed(); }
J(void, b2PrismaticJoint_1EnableMotor), jint h, jboolean flag) { PJ(); j->EnableMotor(flag); }
J(void, b2PrismaticJoint_1SetMotorSpeed), jint h, jfloat s) { PJ(); j->SetMotorSpeed(s); }
J(jfloat, b2PrismaticJoint_1GetMotorSpeed), jint h) { PJ(0); return j->GetMotorSpeed(); }
J(jfloat, b2PrismaticJoint_1GetJointTranslation), jint h) { PJ(0); return j->GetJointTranslation(); }
J(void, b2PrismaticJoint_1SetMaxMotorForce), jint h, jfloat force) { PJ(); if (force >= 0) j->SetMaxMotorForce(force); }

// b2MyVertices
J(jint, new_1b2MyVertices), jint count) { LOCK; return add(new std::vector<b2Vec2>(count > 0 ? count : 0), VERTS); }
J(void, delete_1b2MyVertices), jint h) { LOCK; drop<std::vector<b2Vec2>>(h, VERTS); }
J(void, b2MyVertices_1Set), jint h, jfloat x, jfloat y, jint i)
{
	LOCK;
	std::vector<b2Vec2>* v = get<std::vector<b2Vec2>>(h, VERTS);
	if (v && i >= 0 && i < (jint) v->size())
		(*v)[i].Set(x, y);
}

// b2MyHelper: creates the contact listener and registers it with the world.
J(jint, new_1b2MyHelper), jint worldH)
{
	LOCK;
	b2World* w = get<b2World>(worldH, WORLD);
	if (!w)
		return 0;
	Listener* l = new Listener();
	w->SetContactListener(l);
	return add(new Helper{w, worldH, l, add(l, LISTENER)}, HELPER);
}

J(void, delete_1b2MyHelper), jint h)
{
	LOCK;
	Helper* p = get<Helper>(h, HELPER);
	if (!p)
		return;
	if (get<b2World>(p->worldH, WORLD) == p->world)
	{
		if (p->world->IsLocked())
			return;
		p->world->SetContactListener(&noListener);
	}
	table.erase(p->listenerH);
	delete p->listener;
	table.erase(h);
	delete p;
}

J(jint, b2MyHelper_1getContactListener), jint h) { LOCK; Helper* p = get<Helper>(h, HELPER); return p ? p->listenerH : 0; }

J(jint, b2MyHelper_1CreateCircle), jint, jint body, jfloat radius, jfloat d, jfloat f, jfloat r)
{
	LOCK;
	b2CircleShape s;
	s.m_radius = radius;
	return fixture(body, s, d, f, r);
}

J(jint, b2MyHelper_1CreateRect), jint, jint body, jfloat width, jfloat height, jfloat d, jfloat f, jfloat r)
{
	LOCK;
	return box(body, 0.5f * width, 0.5f * height, b2Vec2(0, 0), 0, d, f, r);
}

J(jint, b2MyHelper_1CreatePolygon), jint, jint body, jint verts, jfloat d, jfloat f, jfloat r)
{
	LOCK;
	std::vector<b2Vec2>* v = get<std::vector<b2Vec2>>(verts, VERTS);
	if (!v)
		return 0;
	if (v->size() == 2)
	{
		// Two points were an edge-like polygon in the older Box2D; 2.4 has edge shapes for that.
		b2EdgeShape s;
		s.SetTwoSided((*v)[0], (*v)[1]);
		return b2DistanceSquared((*v)[0], (*v)[1]) > b2_linearSlop * b2_linearSlop ? fixture(body, s, d, f, r) : 0;
	}
	if (!validPolygon(*v))
		return 0;
	b2PolygonShape s;
	s.Set(v->data(), (int32) v->size());
	return fixture(body, s, d, f, r);
}

J(void, b2MyHelper_1CreateEdges), jint, jint body, jint verts, jfloat, jfloat f, jfloat r)
{
	LOCK;
	std::vector<b2Vec2>* v = get<std::vector<b2Vec2>>(verts, VERTS);
	for (size_t i = 1; v && i < v->size(); i++)
		edge(body, (*v)[i - 1], (*v)[i], f, r);
}

J(void, b2MyHelper_1CreateProfileBoxes), jint, jint body, jint verts, jfloat thickness, jfloat d, jfloat f, jfloat r)
{
	LOCK;
	std::vector<b2Vec2>* v = get<std::vector<b2Vec2>>(verts, VERTS);
	for (size_t i = 1; v && i < v->size(); i++)
	{
		b2Vec2 a = (*v)[i - 1], b = (*v)[i], s = b - a;
		box(body, 0.5f * s.Length(), 0.5f * thickness, 0.5f * (a + b), std::atan2(s.y, s.x), d, f, r);
	}
}

// b2MyContactListener: slots hold the handles of the Java-owned wrappers.
#define LISTENER_OR(ret) LOCK; Listener* l = get<Listener>(h, LISTENER); if (!l) return ret

J(void, b2MyContactListener_1initiate), jint h, jint contacts, jint sensors)
{
	LISTENER_OR();
	l->contacts.assign(contacts > 0 ? contacts : 0, 0);
	l->sensors.assign(sensors > 0 ? sensors : 0, 0);
	l->contactCount = l->sensorCount = 0;
}

J(void, b2MyContactListener_1put_1_1SWIG_10), jint h, jint i, jint w) { LISTENER_OR(); if (i >= 0 && i < (jint) l->contacts.size()) l->contacts[i] = w; }
J(void, b2MyContactListener_1put_1_1SWIG_11), jint h, jint i, jint w) { LISTENER_OR(); if (i >= 0 && i < (jint) l->sensors.size()) l->sensors[i] = w; }
J(void, b2MyContactListener_1clear), jint h) { LISTENER_OR(); l->contactCount = l->sensorCount = 0; }
J(jint, b2MyContactListener_1getContactCount), jint h) { LISTENER_OR(0); return l->contactCount; }
J(jint, b2MyContactListener_1getSensorContactCount), jint h) { LISTENER_OR(0); return l->sensorCount; }
J(void, b2MyContactListener_1setImpulseThreshold), jint h, jfloat t) { LISTENER_OR(); l->threshold = t; }

// b2ContactWrapper and b2SensorContactWrapper: plain records the listener fills.
#define CW(ret) LOCK; ContactW* c = get<ContactW>(h, CONTACTW); if (!c) return ret

J(jint, new_1b2ContactWrapper)) { LOCK; return add(new ContactW(), CONTACTW); }
J(void, delete_1b2ContactWrapper), jint h) { LOCK; drop<ContactW>(h, CONTACTW); }
J(jint, b2ContactWrapper_1bodyId1_1get), jint h) { CW(0); return c->bodyId1; }
J(jint, b2ContactWrapper_1bodyId2_1get), jint h) { CW(0); return c->bodyId2; }
J(jfloat, b2ContactWrapper_1localX_1get), jint h) { CW(0); return c->localX; }
J(jfloat, b2ContactWrapper_1localY_1get), jint h) { CW(0); return c->localY; }
J(jfloat, b2ContactWrapper_1normalImpulse_1get), jint h) { CW(0); return c->normalImpulse; }
J(jint, new_1b2SensorContactWrapper)) { LOCK; return add(new SensorW(), SENSORW); }
J(void, delete_1b2SensorContactWrapper), jint h) { LOCK; drop<SensorW>(h, SENSORW); }
