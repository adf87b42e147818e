/*
 * Makes a rectangular brick linked to a partner. attach() stores the partner and starts a particle
 * string effect at this brick. On each update the effect is re-aimed at its current goal, and the
 * goal flips when the effect comes within the threshold of it, so the particles shuttle between
 * the two bricks. Triggering this brick also triggers the partner, and disposal deletes the
 * effect.
 */
package com.brarotra.erasestacker.entities.bricks;

import com.brarotra.erasestacker.entities.PairBrickStringEffect;
import com.brarotra.framework.graphics.GraphicsManager;
import com.brarotra.framework.graphics.textures.OESTexture;
import com.brarotra.framework.math.MathUtils;
import com.brarotra.framework.math.Vector2;
import com.brarotra.supertumblelite.R;

import javax.microedition.khronos.opengles.GL10;

public class PairRectBrick extends RectBrick {
	private final static OESTexture fireworksTexture = new OESTexture((int) (GraphicsManager.screenHeight() * 0.1f), (int) (GraphicsManager.screenHeight() * 0.1f));
	
	static {
		fireworksTexture.setAltasResourceId(R.array.altas1_particle);
	}
	
	/**
	 * This is a scratch vector shared by all instances. It is only read straight after it is
	 * filled.
	 */
	private final static Vector2 direction = new Vector2();
	private final static float speed = 0.3f * GraphicsManager.screenHeight();
	/**
	 * The arrival distance is a tenth of the speed. With a screen height of 1000 the speed is 300,
	 * so the effect counts as arrived within 30.
	 */
	private final static float threshold = speed * 0.1f;
	private final static float particleSize = GraphicsManager.screenHeight() * 0.1f;
	
	
	private PairBrickStringEffect effect;
	private boolean towardsSelf;	
	private PairRectBrick attachedBrick;
	
	
	public PairRectBrick(float left, float top, float width, float height, int angle, float[][] triangles){
		super(left, top, width, height, angle, triangles);
		
		getBody().SetCollisionCallback(true);
		
		setCharacter(Character.Pair);
		setAltasResourceId(fetchAltasResourceId(getCharacter()));
	}
	
	@Override
	protected void disposeInternal() {
		super.disposeInternal();
		if(effect != null)
		{
			effect.delete();
			effect = null;
		}
	}

	@Override
	public void update(float elapsedTime){	
		super.update(elapsedTime);
		
		if(effect != null)
		{
			float speedAngle = speedAngle();
			effect.setSpeed(speed * (float)Math.cos(speedAngle), speed * (float)Math.sin(speedAngle));
			effect.update(elapsedTime);
			
			
			// towardsSelf starts false, so the first leg heads for the partner. Reaching either
			// end reverses the goal.
			if(towardsSelf)
			{
				if(MathUtils.length(getX() - effect.getX(), getY() - effect.getY()) < threshold)
					towardsSelf = false;
			}
			else
			{
				if(MathUtils.length(attachedBrick.getX() - effect.getX(), attachedBrick.getY() - effect.getY()) < threshold)
					towardsSelf = true;
			}
		}
	}
	
	@Override
	public void render(GL10 gl, float elapsedTime){
		super.render(gl, elapsedTime);
		
		if(effect != null)
			effect.render(gl, elapsedTime);
	}
	
	@Override
	protected void triggered(){
		super.trigger();
		if(attachedBrick != null)
			attachedBrick.trigger();
	}

	public void attach(PairRectBrick brick, int colorIndex)
	{	
		attachedBrick = brick;
		effect = new PairBrickStringEffect(fireworksTexture, 20);
		// The launch velocity follows the vector from the partner to this brick. The next update
		// re-aims it through speedAngle().
		direction.X = getX() - brick.getX();
		direction.Y = getY() - brick.getY();
		
		float speedAngle =direction.getAngle();
		effect.startRising(getX(), getY(), speed * (float)Math.cos(speedAngle), speed * (float)Math.sin(speedAngle), particleSize, colorIndex);
	}
	
	/**
	 * Returns the angle of the vector from the effect to its current goal, which is this brick
	 * when towardsSelf is set and the partner otherwise. It overwrites the shared direction
	 * vector.
	 */
	private float speedAngle()
	{
		if(towardsSelf)
		{
			direction.X = getX() - effect.getX();
			direction.Y = getY() - effect.getY();
		}
		else
		{			
			direction.X = attachedBrick.getX() - effect.getX();
			direction.Y = attachedBrick.getY() - effect.getY();
		}
		
		return direction.getAngle();
	}
}
