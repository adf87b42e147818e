/*
 * Process-wide singleton that owns the physics world. initiate must run first to create the world,
 * its helper and the contact processor; after that, bodies and fixtures are built through the
 * create methods in screen pixels, which are scaled to physics meters. Each update advances the
 * world by a clamped time step and then turns the contacts recorded during that step into pooled
 * CollisionEvent and SensorContactEvent objects posted through EventManager. A lazily created
 * static ground body collects edge chains, and setStoped pauses stepping while dropping pending
 * contacts.
 */
package com.brarotra.framework.physics;

import android.util.Log;

import com.talravo.b2Body;
import com.talravo.b2BodyDef;
import com.talravo.b2BodyType;
import com.talravo.b2ContactWrapper;
import com.talravo.b2Fixture;
import com.talravo.b2MyContactListener;
import com.talravo.b2MyHelper;
import com.talravo.b2MyVertices;
import com.talravo.b2SensorContactWrapper;
import com.talravo.b2Vec2;
import com.talravo.b2World;
import com.brarotra.framework.events.AbstractEvent;
import com.brarotra.framework.events.CollisionEvent;
import com.brarotra.framework.events.EventManager;
import com.brarotra.framework.events.EventType;
import com.brarotra.framework.events.SensorContactEvent;
import com.brarotra.framework.math.Vector2;

import java.util.LinkedList;

public final class PhysicsManager
{
	private static PhysicsManager instance;
	static
	{
		try
		{
			// A failed native load is only logged; the singleton is still created.
			System.loadLibrary("Box2D");
		}
		catch(UnsatisfiedLinkError e)
		{
			Log.e("Physics", "Fail to load Box2D");	
		}
		instance = new PhysicsManager();
	}

	public static PhysicsManager getInstance()
	{
		return instance;
	}

	private boolean isInitialized = false;

	private b2World world;
	private b2Body groundBody;

	private float gravityX;
	private float gravityY;

	private float lowerX;
	private float upperX;
	private float lowerY;
	private float upperY;

	private b2MyHelper myHelper;

	private boolean isStoped;
	private float elapsedTime;

	private ContactsProcessor contactProcessor;

	private PhysicsManager()
	{
	}

	public void initiate(float lowerX, float lowerY, float upperX, float upperY, float gravityY)
	{
		// Only the first call takes effect; later calls, even with other bounds or gravity, are
		// ignored.
		if (isInitialized)
			return;

		this.lowerX = lowerX;
		this.lowerY = lowerY;
		this.upperX = upperX;
		this.upperY = upperY;

		// Only vertical gravity is set here, so gravityX keeps its default 0 until setGravity is
		// called.
		this.gravityY = gravityY;

		world = new b2World(new b2Vec2(0.0f, gravityY), true);
		myHelper = new b2MyHelper(world);

		if (world == null)
		{
			Log.e("Physics", "world == null");
		}
		
		contactProcessor = new ContactsProcessor(myHelper.getContactListener());
		isInitialized = true;
	}

	public boolean isOutOfBoundary(float x, float y)
	{
		// Points exactly on a bound count as inside.
		return x < lowerX || x > upperX || y < lowerY || y > upperY;
	}

	public float getLowerX()
	{
		return lowerX;
	}

	public float getUpperX()
	{
		return upperX;
	}

	public float getLowerY()
	{
		return lowerY;
	}

	public float getUpperY()
	{
		return upperY;
	}

	//////////////////////////////////////////////////////////////////////////
	////////////////////////// Ground management /////////////////////////////
	//////////////////////////////////////////////////////////////////////////
	public void addEdgesToGround(Edges edge, float friction, float restitution)
	{
		// The ground body is made on first use and shared by every edge set added later.
		if (groundBody == null)
			createGroundBody();

		createEdges(groundBody, edge, friction, restitution);

		// The filter is reapplied after every added edge set.
		groundBody.setFilter(1, 65535, -1);
	}

	public void destoryGround()
	{
		if (groundBody != null)
		{
			// The event is posted before the body is destroyed and its native wrapper freed;
			// nulling the field lets getGroundBody or addEdgesToGround build a new ground.
			EventManager.getInstance().postEvent(new AbstractEvent(EventType.StaticEdgesDestroyed));
			world.DestroyBody(groundBody);
			groundBody.delete();
			groundBody = null;
		}
	}

	public b2Body getGroundBody()
	{
		if (groundBody == null)
			createGroundBody();
		return groundBody;
	}

	public b2World getWorld()
	{
		return world;
	}

	public float getGravityX()
	{
		return gravityX;
	}

	public float getGravityY()
	{
		return gravityY;
	}

	public void setGravity(float gravityX, float gravityY)
	{
		this.gravityX = gravityX;
		this.gravityY = gravityY;
		world.SetGravity(new b2Vec2(gravityX, gravityY));
	}
	
	public void setStoped(boolean isStoped)
	{
		// Pending contacts are cleared whenever the flag is set, whichever way it changes.
		clearAllContacts();
		this.isStoped = isStoped;
	}

	public void clearAllContacts()
	{
		contactProcessor.clear();
	}

	public boolean isStoped()
	{
		return isStoped;
	}

	public void update(float deltaTimeSecond, int velocityIterations, int positionIterations)
	{
		if (isStoped)
			return;
		
		// The step is clamped to between 1/60 and 1/30 seconds: a 0.1 s frame steps 0.0333 s and a
		// 0.005 s frame steps 0.0167 s, so long frames slow the simulation instead of making large
		// jumps.
		elapsedTime = Math.max(0.016666668f, Math.min(0.033333335f, deltaTimeSecond));
		world.Step(elapsedTime, velocityIterations, positionIterations);
		
		// Contacts are dispatched only after the step that recorded them, then cleared for the
		// next step.
		contactProcessor.handCollision();
	}
	
	public float getElapsedTime()
	{
		return elapsedTime;
	}

	////////////////////////////////////////////////////////////////
	/////////////////////// Coordinate util /////////////////////////
	////////////////////////////////////////////////////////////////

	private static float scaleIn = 0.05f; // 1 pixel == 0.05 meters
	/**
	 * scaleOut is the reciprocal of scaleIn; with the default 0.05, a 100-pixel width becomes 5
	 * meters and 5 meters map back to 100 pixels.
	 */
	private static float scaleOut = 1 / scaleIn; // 1 meters == 20(scaleOut) pixels

	public static float screenToPhysics(float screenNum)
	{
		return scaleIn * screenNum;
	}

	public static float physicsToScreen(float physicsNum)
	{
		return scaleOut * physicsNum;
	}

	public static void screenToPhysics(Vector2 vec2)
	{
		// Converts in place, overwriting the caller's vector.
		vec2.set(screenToPhysics(vec2.X), screenToPhysics(vec2.Y));
	}

	public static void physicsToScreen(Vector2 vec2)
	{
		vec2.set(physicsToScreen(vec2.X), physicsToScreen(vec2.Y));
	}

	public void createEdges(b2Body groundBody, Edges e, float friction, float restitution)
	{
		// Edge vertices are packed as x,y pairs in e.vertices and are scaled to meters one point
		// at a time.
		int count = e.getCount();
		b2MyVertices v = new b2MyVertices(count);
		for (int i = 0; i < count; i++)
			v.Set(screenToPhysics(e.vertices[i * 2]), screenToPhysics(e.vertices[i * 2 + 1]), i);
		myHelper.CreateEdges(groundBody, v, 1.0f, friction, restitution);
	}
	
	public b2Fixture createCircle(b2Body body, float radius, float density, float friction, float restitution)
	{
		return myHelper.CreateCircle(body, screenToPhysics(radius), density, friction, restitution);
	}
	
	public b2Fixture createRect(b2Body body, float width, float height, float density, float friction, float restitution)
	{
		return myHelper.CreateRect(body, screenToPhysics(width), screenToPhysics(height), density, friction, restitution);
	}
	
	public b2Fixture createPolygon(b2Body body, float[] vertices, int vertexCount, float density, float friction, float restitution)
	{
		b2MyVertices v = new b2MyVertices(vertexCount);
		for (int i = 0; i < vertexCount; i++)
			v.Set(screenToPhysics(vertices[i * 2]), screenToPhysics(vertices[i * 2 + 1]), i);
		return myHelper.CreatePolygon(body, v, density, friction, restitution);
	}
	
	public void createProfileBoxes(b2Body body, float[] vertices, int vertexCount, float thickness, float density, float friction, float restitution)
	{
		b2MyVertices v = new b2MyVertices(vertexCount);
		for (int i = 0; i < vertexCount; i++)
			v.Set(screenToPhysics(vertices[i * 2]), screenToPhysics(vertices[i * 2 + 1]), i);
		// As in createPolygon, but the thickness is scaled to meters too; density, friction and
		// restitution pass through unscaled.
		myHelper.CreateProfileBoxes(body, v, screenToPhysics(thickness), density, friction, restitution);
	}

	
	public void setCollisionImpulseThreshold(float impluseThreshold)
	{
		contactProcessor.setCollisionImpulseThreshold(impluseThreshold);
	}
	
	public void setCollisionPool(int contactCount, int sensorContactCount)
	{
		contactProcessor.setCollisionPool(contactCount, sensorContactCount);
	}
	
	private void createGroundBody()
	{
		// The static ground body sits at the origin with id -1; the native body definition is
		// freed once the body exists.
		b2BodyDef bodyDef = new b2BodyDef();
		bodyDef.setPosition(0, 0);
		bodyDef.setType(b2BodyType.b2_staticBody);
		groundBody = world.CreateBody(bodyDef);
		groundBody.SetId(-1);
		bodyDef.delete();
	}
	
	public static void setScaleIn(float scaleIn)
	{
		PhysicsManager.scaleIn = scaleIn;
		// scaleOut is recomputed so the two conversions stay inverse; a new scale affects only
		// conversions made after this call.
		scaleOut = 1.0f / scaleIn;
	}
	
	/**
	 * Links the native contact listener to the event system: the listener fills preallocated
	 * wrapper slots during a step, and this class posts one reused event per filled slot.
	 */
	private static class ContactsProcessor
	{
		private b2ContactWrapper[] contacts;
		private b2SensorContactWrapper[] sensorContacts;
		private b2MyContactListener contactListener;
		private LinkedList<CollisionEvent> collisionEventsPool = new LinkedList<CollisionEvent>();
		private LinkedList<SensorContactEvent> sensorContactEventsPool = new LinkedList<SensorContactEvent>();
		
		public ContactsProcessor(b2MyContactListener contactListener)
		{
			this.contactListener = contactListener;
			// The default capacity is 32 contacts and 32 sensor contacts.
			setCollisionPool(32, 32);
		}
		
		public void setCollisionPool(int contactCount, int sensorContactCount)
		{
			// The listener is cleared and resized before the new wrappers are registered, so old
			// slots and counts are discarded.
			contactListener.clear();
			contactListener.initiate(contactCount, sensorContactCount);
			contacts = new b2ContactWrapper[contactCount];
			int i;
			for (i = 0; i < contactCount; i++)
			{
				contacts[i] = new b2ContactWrapper();
				contactListener.put(i, contacts[i]);
			}
			
			sensorContacts = new b2SensorContactWrapper[sensorContactCount];
			for (i = 0; i < sensorContactCount; i++)
			{
				sensorContacts[i] = new b2SensorContactWrapper();
				// Sensor wrappers use their own index range starting at 0, registered through the
				// put overload for their type.
				contactListener.put(i, sensorContacts[i]);
			}
			
			// Each event pool holds exactly as many events as there are wrapper slots.
			collisionEventsPool.clear();
			for(i = 0; i < contactCount; i++)
				collisionEventsPool.add(new CollisionEvent(null));
			
			sensorContactEventsPool.clear();
			for(i = 0; i < sensorContactCount; i++)
				sensorContactEventsPool.add(new SensorContactEvent(null));
		}
		
		public void handCollision()
		{
			int i;
			// The count is capped at the pool size, which equals the contact capacity set in
			// setCollisionPool.
			int size = Math.min(collisionEventsPool.size(), contactListener.getContactCount());
			for (i = 0; i < size; i++)
			{
				CollisionEvent e = pollCollisionEvent();
				// The i-th event is pointed at the i-th wrapper slot, which the listener
				// overwrites on later steps.
				e.setContact(contacts[i]);
				EventManager.getInstance().postEvent(e);
			}
			
			size = Math.min(sensorContactEventsPool.size(), contactListener.getSensorContactCount());
			for (i = 0; i < size; i++)
			{
				SensorContactEvent e = pollSensorEvent();
				e.setContact(sensorContacts[i]);
				EventManager.getInstance().postEvent(e);
			}
			
			// Clearing resets the recorded counts so the next step starts empty.
			contactListener.clear();
		}
		
		public void setCollisionImpulseThreshold(float impluseThreshold)
		{
			contactListener.setImpulseThreshold(impluseThreshold);
		}
		
		public void clear()
		{
			contactListener.clear();
		}
		private CollisionEvent pollCollisionEvent()
		{
			// Round-robin reuse: the head event is reset to uncancelled and moved to the tail, so
			// nothing is allocated per contact and the same object is posted again once the pool
			// cycles; a listener that keeps an event will see it changed later.
			CollisionEvent e = collisionEventsPool.poll();
			e.setCancel(false);
			collisionEventsPool.add(e);
			return e;
		}
		private SensorContactEvent pollSensorEvent()
		{
			SensorContactEvent e = sensorContactEventsPool.poll();
			e.setCancel(false);
			sensorContactEventsPool.add(e);
			return e;
		}
	}
}
