/*
 * Animates a StaticTexture's scale through an Animator whose integer frame counts steps of
 * scaleStep. update advances the animator while it runs, and getScale turns the current frame back
 * into a scale. Nothing is drawn once the animator stops.
 */
package com.brarotra.framework.graphics.textures;

import com.brarotra.framework.graphics.Animator;

public class ScaleTexture extends StaticTexture
{
	private Animator animator = new Animator();
	
	private float scaleStep;

	public ScaleTexture(float _width, float _height)
	{
		super(_width, _height);

		// Defaults give frames 15 and 5, so the scale runs from 0.5 to 1.5 in steps of 0.1.
		setScaleInfo(1.5f, 0.5f, 0.1f);
	}

	@Override
	public void update(float elapsedTime)
	{
		if (!animator.isStoped())
			animator.update(elapsedTime);
	}

	@Override
	public void renderWithoutSetColor()
	{
		if (!animator.isStoped())
			super.renderWithoutSetColor();
	}

	@Override
	public float getScale()
	{
		// Frame 12 with step 0.1 gives scale 1.2.
		return scaleStep * animator.getCurrentFrame();
	}

	public void setLoop(boolean isLoop)
	{
		animator.setLoop(isLoop);
	}

	public void setStop(boolean isStop)
	{
		animator.setStoped(isStop);
	}

	public boolean isStoped()
	{
		return animator.isStoped();
	}

	public void setFold(boolean isFold)
	{
		animator.setFold(isFold);
	}

	public void setChangeTime(float changeTime)
	{
		animator.setChangeTime(changeTime);
	}

	public void setScaleInfo(float maxScale, float minScale, float step)
	{
		scaleStep = step;
		// Both limits are truncated to whole frames, so a float quotient just under a whole number
		// loses a step.
		animator.setMaxFrame((int) (maxScale / step));
		animator.setMinFrame((int) (minScale / step));
	}

	public void setCurrentScale(float currentScale)
	{
		// Truncated like the limits: 1.0 with step 0.1 aims at frame 10.
		animator.setCurrentFrame((int) (currentScale / scaleStep));
	}
}
