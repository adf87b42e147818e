/*
 * Steps Box2D bodies at 60 Hz and collects Collide events. A square brick dropped into a static
 * edge frame comes to rest on the floor and reports its landing. A board pinned to the ground body
 * turns to its upper angle limit under a steady force. A fixed TextureEntity keeps its body in
 * place. Each frame sends queued events before stepping, so a step's collisions reach HandleEvent
 * at the next send.
 */
package com.brarotra.framework.physics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brarotra.framework.Skeleton.PhysicsBodyUtil;
import com.brarotra.framework.entities.TextureEntity;
import com.brarotra.framework.events.AbstractEvent;
import com.brarotra.framework.events.CollisionEvent;
import com.brarotra.framework.events.EventListener;
import com.brarotra.framework.events.EventManager;
import com.brarotra.framework.events.EventType;
import com.brarotra.framework.math.MathUtils;
import com.brarotra.framework.math.Vector2;
import com.talravo.b2BodyType;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Drives the native Box2D glue through PhysicsManager and PhysicsBodyUtil as the game does. The
 * manager is a singleton, so every test sets it up the way GLScreenView does (only the first
 * initiate takes effect) and destroys the bodies it made.
 */
@RunWith(RobolectricTestRunner.class)
public class PhysicsManagerTest implements EventListener
{
	/**
	 * Id set on the frame body; tryGetOtherId(FRAME_ID) on a frame contact gives the brick's id.
	 */
	private static final int FRAME_ID = -5;
	private static final int BRICK_ID = 7;

	private final PhysicsManager physics = PhysicsManager.getInstance();
	private final List<PhysicsBodyUtil> bodies = new ArrayList<PhysicsBodyUtil>();
	/**
	 * Per event: both body ids, the id that is not the frame's, and the contact's local Y in
	 * screen units.
	 */
	private final List<int[]> collisions = new ArrayList<int[]>();
	private final Vector2 position = new Vector2();

	@Before
	public void setUp()
	{
		physics.initiate(-800, -960, 1600, 960, 10.0f);
		// Contacts with an impulse under 5 raise no event, which is why the resting brick later
		// stays quiet.
		physics.setCollisionImpulseThreshold(5.0f);
		physics.setCollisionPool(64, 32);
		EventManager.getInstance().addListener(EventType.Collide, this);
	}

	@After
	public void tearDown()
	{
		EventManager.getInstance().removeListener(EventType.Collide, this);
		EventManager.getInstance().cancelAllEvents();
		for (PhysicsBodyUtil body : bodies)
			body.destroyBody();
	}

	@Override
	public void HandleEvent(AbstractEvent e)
	{
		// Pooled events are reused, so the ids are copied out here.
		CollisionEvent c = (CollisionEvent) e;
		collisions.add(new int[] { c.getContact().getBodyId1(), c.getContact().getBodyId2(), c.tryGetOtherId(FRAME_ID),
				(int) PhysicsManager.physicsToScreen(c.getContact().getLocalY()) });
	}

	/** One GLScreenView frame: events queued last frame go out, then physics steps. */
	private void frames(int count)
	{
		for (int i = 0; i < count; i++)
		{
			EventManager.getInstance().sendAll();
			physics.update(1 / 60.0f, 8, 8);
		}
		// This last send delivers what the final step queued, before the test reads the list.
		EventManager.getInstance().sendAll();
	}

	private PhysicsBodyUtil body(int id, float x, float y)
	{
		PhysicsBodyUtil body = new PhysicsBodyUtil();
		body.setBody(id, x, y, 0);
		bodies.add(body);
		return body;
	}

	/** Static open box of edges taking the callbacks, as FrameUI builds it: floor at y = 400. */
	private void frame()
	{
		PhysicsBodyUtil frame = body(0, 0, 0);
		frame.setBodyType(b2BodyType.b2_staticBody);
		Edges edges = new Edges();
		// Points run (100,100) down to (100,400), along the floor to (700,400), and up to
		// (700,100). Bodies fall toward larger y, so the box is open at the top.
		edges.vertices = new float[] { 100, 100, 100, 400, 700, 400, 700, 100 };
		physics.createEdges(frame.getBody(), edges, 0.3f, 0.3f);
		frame.getBody().SetId(FRAME_ID);
		frame.getBody().SetCollisionCallback(true);
	}

	/** A brick of the given half sizes, from a closed outline, as Brick.inititePolygonPhysics makes it. */
	private PhysicsBodyUtil brick(int id, float x, float y, float halfWidth, float halfHeight)
	{
		PhysicsBodyUtil brick = body(id, x, y);
		// The first point is repeated to close the outline, so 10 / 2 - 1 = 4 vertices are passed.
		float[] outline = { -halfWidth, -halfHeight, halfWidth, -halfHeight, halfWidth, halfHeight, -halfWidth, halfHeight, -halfWidth, -halfHeight };
		physics.createPolygon(brick.getBody(), outline, outline.length / 2 - 1, 1.0f, 0.5f, 0.2f);
		brick.setFilterData(1, 3, 1);
		return brick;
	}

	@Test
	public void brickFallsOntoTheFrameAndItsLandingArrivesAsCollisionEvent()
	{
		frame();
		PhysicsBodyUtil brick = brick(BRICK_ID, 400, 120, 20, 20);

		// 300 frames is 5 s. The brick's centre ends at floor 400 minus half height 20 = 380, and
		// the brick has gone to sleep.
		frames(300);
		brick.getPosition(position);
		assertEquals(400, position.X, 1);
		assertEquals(380, position.Y, 1);
		assertFalse(brick.getBody().IsAwake());

		assertFalse(collisions.isEmpty());
		int[] landing = collisions.get(0);
		assertTrue(landing[0] == BRICK_ID && landing[1] == FRAME_ID || landing[0] == FRAME_ID && landing[1] == BRICK_ID);
		assertEquals(BRICK_ID, landing[2]);
		assertEquals(400, landing[3], 2);

		// Resting contact stays under the threshold, so no more events come.
		collisions.clear();
		// Waking the brick solves the resting contact again, and its impulse stays under the
		// threshold.
		brick.getBody().SetAwake(true);
		frames(30);
		assertTrue(collisions.isEmpty());
	}

	@Test
	public void revoluteJointPinsBoardToGroundWithinItsLimits()
	{
		PhysicsBodyUtil board = brick(BRICK_ID, 1200, -600, 100, 10);
		RevoluteJoint joint = new RevoluteJoint();
		joint.setBody1(physics.getGroundBody());
		joint.setBody2(board.getBody());
		joint.setAnchor(1200, -600);
		// The limits are -PIOver5 to PIOver6. The force at x 1290, 90 right of the anchor, turns
		// the board until it stops at PIOver6, while the pin keeps its centre on the anchor.
		joint.jointBodies(0, 0, -MathUtils.PIOver5, MathUtils.PIOver6, false);

		// Pushed down at its right end, as BalanceBase does, the board turns about its centre.
		for (int i = 0; i < 120; i++)
		{
			board.applyForce(0, 200, 1290, -600);
			frames(1);
		}
		board.getPosition(position);
		assertEquals(1200, position.X, 1);
		assertEquals(-600, position.Y, 1);
		assertEquals(MathUtils.PIOver6, joint.getJointAngle(), 0.05f);
	}

	@Test
	public void fixedEntityKeepsItsBodyWhereItIsPut()
	{
		TextureEntity entity = new TextureEntity(20, 20);
		entity.createBody();
		physics.createCircle(entity.getBody(), 10, 1, 0.3f, 0.5f);
		entity.setFixedPosition(true);
		entity.setPosition(300, 200);

		// Ten steps under gravity must still leave the body at (300, 200) in screen units.
		frames(10);
		entity.SyncPhysicsPosition();
		assertEquals(300, PhysicsManager.physicsToScreen(entity.getBody().getPositionX()), 0.01f);
		assertEquals(200, PhysicsManager.physicsToScreen(entity.getBody().getPositionY()), 0.01f);
		entity.destroyBody();
	}
}
