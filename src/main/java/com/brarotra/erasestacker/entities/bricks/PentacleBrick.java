/*
 * Makes star-shaped bricks: 10% larger than the box, with 180-degree angle steps and density 0.4.
 * The create factory returns a target variant for the Untriggerable character. That variant
 * registers itself as the game's target, spins a gear overlay and decides the level's outcome.
 * After its first collision plus more than 3 seconds it checks for stable standing, and when that
 * holds it clears the bricks, deactivates the UI and posts LevelFinished. Falling before that
 * posts Crash, then LevelFailed 2 seconds later.
 */
package com.brarotra.erasestacker.entities.bricks;

import com.brarotra.erasestacker.game.GameManager;
import com.brarotra.erasestacker.manipulation.GameManipulator;
import com.brarotra.erasestacker.ui.PlayingUI;
import com.brarotra.framework.entities.TimerExcutor;
import com.brarotra.framework.events.EventManager;
import com.brarotra.framework.events.EventType;
import com.brarotra.framework.graphics.textures.StaticTexture;
import com.brarotra.framework.utilities.Excute;
import com.brarotra.supertumblelite.R;

import javax.microedition.khronos.opengles.GL10;

public class PentacleBrick extends Brick {
	private final static float sizeScale = 1.1f;

	private static class TargetPentacleBrick extends PentacleBrick
	{
		private final float radius;
		private boolean isCollided;
		private boolean sendLevelFinished;
		private float waitTime;
		private StaticTexture gearTexture;
		
		public TargetPentacleBrick(float left, float top, float width, float height, int angle, float[][] triangles){
			super(left, top, width, height, angle, triangles);
			radius = width * 0.5f;
			
			// This overrides the Star character that the parent constructor has just set, so the
			// order of these calls matters.
			setCharacter(Character.Untriggerable);
			
			gearTexture = new StaticTexture(getWidth() * 0.5f,
					getHeight() * 0.5f);
			gearTexture.setAltasResourceId(R.array.altas1_star_gear);			
			// Registering as the target is what lets FragileRectBrick break on any contact with
			// this brick.
			GameManager.getInstance().setTarget(this);
		}
		
		@Override
		public void update(float elapsedTime)
		{
			super.update(elapsedTime);
			gearTexture.setAngle(gearTexture.getAngle() + 15 * elapsedTime);
			gearTexture.setPosition(getX(), getY());
			
			if(isCollided && !sendLevelFinished)
			{
				waitTime += elapsedTime;
				// waitTime only accumulates once a collision has happened. Stability is checked
				// with half the width as the radius, so a width of 60 gives 30. sendLevelFinished
				// makes the finish fire once.
				if(waitTime > 3 && GameManager.getInstance().isStandingStable(this, radius))
				{
					GameManipulator.getInstance().clearBricks();
					PlayingUI.getInstance().setActive(false);
					EventManager.getInstance().postEvent(EventType.LevelFinished);
					sendLevelFinished = true;
				}
			}
		}
		
		@Override
		public void render(GL10 gl, float elapsedTime)
		{
			// Draws the body texture and then the gear on top of it, without calling the parent
			// render.
			if(needRender())
			{
				texture.render(gl, elapsedTime);
				gearTexture.render(gl, elapsedTime);
			}
		}
		
		@Override
		protected void startFalling(){
			// Once LevelFinished has been sent, a fall no longer fails the level.
			if(!sendLevelFinished)
			{
				GameManipulator.getInstance().clearBricks();
				PlayingUI.getInstance().setActive(false);
				EventManager.getInstance().postEvent(EventType.Crash);
				
				new TimerExcutor(2.0f, new Excute(){
					@Override
					public void excute() {
						EventManager.getInstance().postEvent(EventType.LevelFailed);
					}
				});
			}
		}
		
		@Override
		protected void collided(){
			isCollided = true;
		}
	}

	public static Brick create(float left, float top, float width, float height, int angle, float[][] triangles, Character character){
		return character.equals(Character.Untriggerable)? 
				new TargetPentacleBrick(left, top, width, height, angle, triangles) :  
				new PentacleBrick(left, top, width, height, angle, triangles);
	}
	
	public PentacleBrick(float left, float top, float width, float height, int angle, float[][] triangles){
		super(width * sizeScale, height * sizeScale);		
		float centerX = left + width * 0.5f;
		float centerY = top + height * 0.5f;
		// Each angle step is 180 degrees, so 1 means upside down.
		initiate(centerX, centerY, angle * 180, triangles);
		
		setAltasResourceId(R.array.altas1_star_body);
		setCharacter(Character.Star);
	}
	
	@Override
	protected Integer getFallingResourceId(){
		return R.array.altas2_gear;
	}
	
	@Override
	protected float getDensity(){
		return 0.4f;
	}
}
