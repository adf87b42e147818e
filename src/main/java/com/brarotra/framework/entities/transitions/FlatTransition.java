/*
 * A full-screen wipe that draws a texture over a changing fraction of the screen width. process
 * runs from 0 to 1, or from 1 to 0 after setBackward; update waits out delayTime, then advances
 * process by speed times elapsed time, clamps it, and runs the callback on the step it reaches its
 * end.
 */
package com.brarotra.framework.entities.transitions;

import com.brarotra.framework.Skeleton.RenderableListenerEntity;
import com.brarotra.framework.events.AbstractEvent;
import com.brarotra.framework.graphics.GraphicsManager;
import com.brarotra.framework.graphics.textures.TextureManager;
import com.brarotra.framework.utilities.Excute;

import javax.microedition.khronos.opengles.GL10;

public class FlatTransition extends RenderableListenerEntity
{
	protected float process;
	private boolean isBackward;
	private int[] texCoordsEOS = new int[4];
	private int screenTexWidth;
	
	private final Integer resourceId;
	private float speed;
	private Excute finishedCallback;	
	private float delayTime;
	
	public FlatTransition(Integer resourceId, float speed, boolean isPortrait)
	{
		this.resourceId = resourceId;
		this.speed = speed;
		
		// Copied into this object's array because render overwrites element 2; element 2 is saved
		// first as the full width.
		System.arraycopy(GraphicsManager.getInstance().getScreenTexCoordsOES(isPortrait), 0, texCoordsEOS, 0, 4);
		screenTexWidth = texCoordsEOS[2];
	}
	
	public void setCallback(Excute finishedCallback)
	{
		this.finishedCallback = finishedCallback;
	}
	
	public void setBackward()
	{
		isBackward = true;
		process = 1;
		
		// Negating speed lets the same update step move toward 0; a second call turns it forward
		// again.
		speed = -speed;
	}
	
	@Override
	public void render(GL10 gl, float elapsedTime) 
	{
		if (process == 0)
			return;
		
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glColor4f(1f, 1f, 1f, 1f);
		
		// For example, screenTexWidth 512 and process 0.5 use 256, with half the screen width
		// drawn.
		texCoordsEOS[2] = (int) (screenTexWidth * process);
		TextureManager.getInstance().bindTexture(resourceId);
		GraphicsManager.getInstance().drawTexiOES(texCoordsEOS, 
				0, 0, (int)(GraphicsManager.screenWidth() * process), GraphicsManager.screenHeight());
	}

	@Override
	public void HandleEvent(AbstractEvent event) 
	{		
	}

	@Override
	public void update(float elapsedTime) 
	{
		if (isFinished())
			return;
		
		// Time left over when the delay ends is not added to process.
		if (delayTime > 0)
		{
			delayTime -= elapsedTime;
		}
		else
		{
			process += speed * elapsedTime;
			// The clamp lets isFinished's exact checks against 0 and 1 succeed.
			process = Math.max(0, Math.min(1, process));
			
			if (finishedCallback != null)
			{
				if (isFinished())
					finishedCallback.excute();
			}
		}
	}
	
	public boolean isFinished()
	{
		if (isBackward)
			return process == 0;
		else
			return process == 1;		
	}
	
	public void setDelayTime(float delayTime)
	{
		this.delayTime = delayTime;
	}
	
	public float getDelayTime() 
	{
		return delayTime;
	}
}
