/*
 * Base physics brick with a status lifecycle, drawing, collision sparks and hit tests. A brick
 * registers with GameManipulator when constructed and removes itself in disposeInternal. trigger
 * moves Preparing to Waiting and Waiting to Triggered; update moves Preparing or Waiting to Fallen
 * once the brick passes the game's bottom while a game is playing. A Fallen or Triggered brick
 * deletes itself on the next update. Subclasses build the body through initiate (polygons) or
 * initiateCriclePhysics (circle), set an atlas sprite, and react through the empty hooks
 * startWaiting, triggered, startFalling and collided.
 */
package com.brarotra.erasestacker.entities.bricks;

import com.brarotra.erasestacker.entities.BrokenParticles;
import com.brarotra.erasestacker.entities.FallingParticles;
import com.brarotra.erasestacker.entities.FixedBase;
import com.brarotra.erasestacker.entities.GravityParticlesManager;
import com.brarotra.erasestacker.events.TriggeredEvent;
import com.brarotra.erasestacker.game.GameManager;
import com.brarotra.erasestacker.manipulation.GameManipulator;
import com.brarotra.framework.Skeleton.PhysicsalRenderableListenerEntity;
import com.brarotra.framework.events.AbstractEvent;
import com.brarotra.framework.events.CollisionEvent;
import com.brarotra.framework.events.EventManager;
import com.brarotra.framework.events.EventType;
import com.brarotra.framework.graphics.GraphicsManager;
import com.brarotra.framework.graphics.Renderable;
import com.brarotra.framework.graphics.textures.SequentialTexture;
import com.brarotra.framework.graphics.textures.StaticTexture;
import com.brarotra.framework.math.ArrayVectorUtils;
import com.brarotra.framework.math.MathUtils;
import com.brarotra.framework.math.Rect;
import com.brarotra.framework.math.Vector2;
import com.brarotra.framework.physics.PhysicsManager;
import com.brarotra.supertumblelite.R;

import javax.microedition.khronos.opengles.GL10;

public class Brick extends PhysicsalRenderableListenerEntity
{
	public static enum Status
	{
		Preparing,
		Waiting,
		Triggered,
		Fallen,
	}
	
	public static enum Character
	{
		Normal,
		Untriggerable,
		Fragile,
		Bouncy,
		Bomb,
		Zoomin,
		Color,
		Pair,
		Star,
		Balloon,
		Level,
	}
	
	public static final float maxShakingAngle = 2f;
	/**
	 * Evaluated once when the class loads: a spark is capped at a tenth of the screen height at
	 * that moment.
	 */
	public static final float maxSparkSize = 0.1f * GraphicsManager.screenHeight();
	
	// Physics constants.
	public static final int categoryBits = 1;
	/**
	 * These three values are passed together to setFilterData in both physics setups, so every
	 * brick body shares one filter.
	 */
	public static final int maskBits = 3;
	public static final int groupIndex = 1;
	public static final float density = 1.0f;
	public static final float friction = 0.5f;
	public static final float restitution = 0.2f;
	
	// general members
	protected static final GraphicsManager.Camera camera = GraphicsManager.getInstance().getCamera();
	/**
	 * One scratch vector shared by all bricks in update, isTouching and hitTest; each use
	 * overwrites it, so its value must not be kept across calls.
	 */
	public static final Vector2 vector = new Vector2();
	
	/**
	 * Cooldown between base-collision sparks: update decrements it by elapsedTime, and HandleEvent
	 * only spawns a spark at or below 0, then resets it to 0.8.
	 */
	private float sparkPengdingTime;
	private boolean hasFallenEffect = true;
	
	// status
	private Character character = Character.Normal;
	protected Status status = Status.Waiting;
	protected float boundingRadius;
	
	protected float[][] polygons;
	
	// shaking status
	protected boolean isShaking;
	protected float shakingAngle;
	
	// graphics members
	protected final StaticTexture texture;
	
	public Brick(float textureWidth, float textureHeight)
	{
		texture = new StaticTexture(textureWidth, textureHeight);
		// Half the texture diagonal: a 30 × 40 texture gives 25, the radius needRender uses to
		// test visibility on screen.
		boundingRadius = 0.5f * MathUtils.length(textureWidth, textureHeight);
		
		// Registration happens in the base constructor, so GameManipulator holds a subclass brick
		// before the subclass constructor has finished.
		GameManipulator.getInstance().addBrick(this);		
		
		addEventType(EventType.Collide);
		addListener();
		setPriority(Renderable.PRIORITY.LOW);
		
		setVisible(true);
	}
	
	@Override
	protected void disposeInternal()
	{
		GameManipulator.getInstance().removeBrick(this);
		super.disposeInternal();
	}
	
	public void initiate(float centerX, float centerY, float rotationAngle, float[][] polygons)
	{
		setPosition(centerX, centerY);
		setAngle(rotationAngle);
		// Angles are in degrees for the entity and texture, but the body gets the negated value in
		// radians: 90 becomes −π/2.
		inititePolygonPhysics(polygons, centerX, centerY, MathUtils.degToRad(-this.getAngle()));
	}
	
	@Override
	public void setPosition(float x, float y)
	{
		super.setPosition(x, y);
		texture.setPosition(x, y);
	}
	
	@Override
	public void setAngle(float angle)
	{
		super.setAngle(angle);
		texture.setAngle(angle);
	}
	
	@Override
	public void update(float elapsedTime)
	{
		// Syncing first means the fall check below uses the body's latest position; an inactive
		// body is deleted inside SyncPhysicsPosition.
		SyncPhysicsPosition();
		
		switch (status)
		{
		case Preparing:
		case Waiting:
			// The game's current target falls with 1.3× the reversed vertical speed, so its junk
			// particles fly off faster than those of other bricks.
			if (getY() > GameManager.getInstance().getBottom() && GameManager.getInstance().isPlaying())
			{
				if (hasFallenEffect)
				{
					FallingParticles fallingParticles = GravityParticlesManager.getInstance().pollFallingParticles();
					getLinearVelocity(vector);
					fallingParticles.initiate(getX(), getY(), Math.min(getHeight(), getWidth()) * 0.5f,
							GameManager.getInstance().getTarget() == this ? -vector.Y * 1.3f : -vector.Y, getFallingResourceId());
					EventManager.getInstance().postEvent(EventType.Fall);				
				}
				
				// Status is set before startFalling, so the hook already sees Fallen, and the next
				// update deletes the brick.
				status = Status.Fallen;
				startFalling();
			}
			break;
			
		case Fallen:
		case Triggered:
			delete();
			break;
		}		
		
		sparkPengdingTime -= elapsedTime;
	}
	
	@Override
	public void render(GL10 gl, float elapsedTime)
	{
		if (!needRender())
			return;
		
		if (isShaking)
		{
			float shakeAngle = getEffectShakingAngle(elapsedTime);
			gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
			// maxShakingAngle is 2, so shake angles 0, 2 and 4 give 0.5, 1.0 and 1.5. OpenGL ES
			// clamps colours to [0,1], which makes the brick dim at one end of the swing.
			float shader = (shakeAngle + maxShakingAngle) * 0.5f / maxShakingAngle;
			gl.glColor4f(shader, shader, shader, shader);
			
			gl.glLoadIdentity();
			
			gl.glTranslatef(getX(), getY(), 0);
			// Subtracting maxShakingAngle turns the 0..4 shake into −2..+2 degrees around the
			// brick's own angle.
			gl.glRotatef(angle + shakeAngle - maxShakingAngle, 0, 0, 1);
			gl.glScalef(texture.getWidth(), texture.getHeight(), 1);
			texture.drawTexture();
		}
		else
		{
			texture.render(gl, elapsedTime);	
		}
	}
	
	protected float getEffectShakingAngle(float elapsedTime)
	{
		// The phase advances 20 per unit of elapsedTime and wraps at 8. An accumulated 9.5 wraps
		// to 1.5 and is returned as is; 6 is folded to 8 − 6 = 2.
		shakingAngle += 20f * elapsedTime;
		
		// the shaking angle runs back and forth between 0 and 4
		while (shakingAngle >= 8f)			
		{
			shakingAngle -= 8f;
		}
		
		float shakeAngle = shakingAngle;
		if (shakeAngle > 4f)
		{
			shakeAngle = 8f - shakeAngle;
		}
		
		return shakeAngle;
	}
	
	protected boolean needRender()
	{
		// Only Waiting bricks whose bounding circle meets the camera are drawn, so Preparing
		// bricks stay invisible.
		return status.equals(Status.Waiting)
				&& camera.isInScreen(position.X, position.Y, boundingRadius);
	}
	
	protected Integer getFallingResourceId()
	{
		return R.array.altas2_junk;
	}
	
	@Override
	public void HandleEvent(AbstractEvent e)
	{
		switch (e.getType())
		{
		case Collide:
			CollisionEvent collision = (CollisionEvent) e;
			// Only contact with the fixed base spawns a spark, calls collided and cancels the
			// event; other collisions pass through untouched.
			if (collision.tryGetOtherId(getId()) == FixedBase.baseId)
			{
				if (sparkPengdingTime <= 0)
				{				
					SequentialTexture spark = GravityParticlesManager.getInstance().pollSpark();
					spark.setPosition(
							PhysicsManager.physicsToScreen(collision.getContact().getLocalX()),
							PhysicsManager.physicsToScreen(collision.getContact().getLocalY()));
					// Example: height 40 gives a 20 × 20 spark, unless maxSparkSize is smaller.
					float size = Math.min(maxSparkSize, 0.5f * getHeight());
					spark.setWidth(size);
					spark.setHeight(size);
					spark.setStop(false);
					sparkPengdingTime = 0.8f;
				}
				collided();
				
				e.setCancel(true);
			}
			break;
		}
	}
	
	@Override
	public void SyncPhysicsPosition()
	{
		super.SyncPhysicsPosition();
		if (isActive())
		{
			texture.setPosition(getX(), getY(), getAngle());
		}
		else
		{
			delete();
		}
	}
	
	public void trigger()
	{
		// Untriggerable bricks ignore the call. The first trigger arms a Preparing brick, the next
		// breaks a Waiting one, and the TriggeredEvent is posted only after one of these two
		// transitions.
		if (!isTriggerable()) return;
		
		if (status.equals(Status.Preparing))
		{
			status = Status.Waiting;
			startWaiting();
		}
		else if (status.equals(Status.Waiting))
		{	
			destroyBody();
			fireBrokenParticles();
			status = Status.Triggered;
			triggered();
		}
		else
			return;
		
		EventManager.getInstance().postEvent(new TriggeredEvent(this));
	}
	
	protected void startWaiting(){}
	protected void triggered(){}
	protected void startFalling(){}
	protected void collided(){}
	
	public boolean isTouching(Rect rect)
	{
		// Only polygon vertices are tested, each rotated by the brick's angle and moved to its
		// centre. A rectangle that crosses an edge but holds no vertex returns false, and polygons
		// must already be set by inititePolygonPhysics.
		for (float[] polygon : polygons)
		{
			int verticeCount = polygon.length / 2;
			float angle = MathUtils.degToRad(getAngle());
			float centerX = getX();
			float centerY = getY();
			for (int j = 0; j < verticeCount; j ++)
			{
				vector.X = polygon[j * 2];
				vector.Y = polygon[j * 2 + 1];
				vector.RotateVector(angle);
				vector.add(centerX, centerY);
				if (rect.isInside(vector.X, vector.Y))
					return true;
			}
		}
		
		return false;
	}
	
	public void setAltasResourceId(Integer subResourceId)
	{
		texture.setAltasResourceId(subResourceId);
	}
	
	protected BrokenParticles fireBrokenParticles()
	{
		BrokenParticles particles = GravityParticlesManager.getInstance().pollBrokenParticles();
		particles.initiate(texture.getLeft(), texture.getTop(), texture.getWidth(), texture.getHeight(), character);
		particles.setCollision(true);
		return particles;
	}
	
	public boolean isTriggerable()
	{
		return !character.equals(Character.Untriggerable);
	}
	
	/**
	 * Returns −1 when the point lies inside any polygon, after moving it into the brick's
	 * unrotated local frame; otherwise it returns the distance to the centre. Example: the centre
	 * is at 0,0 and the point is 3,4 outside every polygon, so the result is 5.
	 */
	public float hitTest(float x, float y)
	{
		if (polygons != null)
		{
			vector.X = x - getX();
			vector.Y = y - getY();
			
			vector.RotateVector(-MathUtils.degToRad(angle));
			
			for (float[] polygon : polygons)
			{
				if (MathUtils.insideConvex(polygon, vector.X, vector.Y))
					return -1f;
			}
		}
		
		return MathUtils.length(x - getX(), y - getY());
	}
	
	public void setCharacter(Character character)
	{
		this.character = character;
	}
	
	public Character getCharacter()
	{
		return character;
	}
	
	public float getLeft()
	{
		return texture.getLeft();
	}
	
	public float getRight()
	{
		return texture.getRight();
	}
	
	public float getTop()
	{
		return texture.getTop();
	}
	
	public float getBottom()
	{
		return texture.getBottom();
	}
	
	public float getWidth()
	{
		return texture.getWidth();
	}
	
	public float getHeight()
	{
		return texture.getHeight();
	}
	
	protected void inititePolygonPhysics(float[][] polygons, float centerX, float centerY, float angleRadian)
	{
		createBody();
		for (float[] polygon : polygons)
		{
			// The arrays are changed in place, and these same changed arrays are stored below for
			// isTouching and hitTest.
			ArrayVectorUtils.transformTo(polygon, polygon.length / 2, centerX, centerY);
			ArrayVectorUtils.rotate(polygon, polygon.length / 2, angleRadian);
			PhysicsManager.getInstance().createPolygon(getBody(), polygon, polygon.length / 2 - 1,
					getDensity(), friction, restitution);
		}
		
		// The filter is applied after every fixture is created, so it reaches all of them.
		setFilterData(categoryBits, maskBits, groupIndex);
		this.polygons = polygons;
	}
	
	protected void initiateCriclePhysics(float radius)
	{
		createBody();
		PhysicsManager.getInstance().createCircle(getBody(), radius, getDensity(), friction, restitution);
		setFilterData(categoryBits, maskBits, groupIndex);
	}
	
	/**
	 * Overridable so that subclasses can give their bodies a different density.
	 */
	protected float getDensity()
	{
		return density;
	}
	
	public void setShaking(boolean isShaking)
	{
		this.isShaking = isShaking;
		// Resetting the phase makes every shake start from angle 0.
		shakingAngle = 0f;
	}
	
	public boolean isShaking()
	{
		return isShaking;
	}
	
	public void setFallenEffect(boolean hasFallenEffect)
	{
		this.hasFallenEffect = hasFallenEffect;
	}
	
	public boolean hasFallenEffect()
	{
		return hasFallenEffect;
	}
	
	public boolean isWaiting()
	{
		return status.equals(Status.Waiting);
	}
}
