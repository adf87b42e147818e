/*
 * Frame stepper driven by update with elapsed seconds, where one call can advance several frames.
 * The defaults give a single frame 0 with maxFrame 1, which stops at the first step unless
 * looping.
 */
package com.brarotra.framework.graphics;

/**
 * Steps a frame counter through minFrame to maxFrame - 1, one frame every changeTime seconds. At the
 * end it wraps to minFrame when looping, turns back when folding, and otherwise stops.
 */
public class Animator
{
	private int minFrame;
	private int maxFrame = 1;
	private int currentFrame;
	private int direction = 1;
	private float changeTime = 0.1f;
	private float time;
	private boolean loop;
	private boolean fold;
	private boolean stoped;

	/**
	 * Returns true when the frame changed.
	 */
	public boolean update(float seconds)
	{
		int previousFrame = currentFrame;
		time += seconds;
		// With changeTime 0.1, a 0.25-second frame advances two frames and keeps 0.05 s for the
		// next call. changeTime must be positive, or time never drops below it while running.
		while (!stoped && time >= changeTime)
		{
			time -= changeTime;
			step();
		}
		// Compares positions only, so a step that lands back on the same frame, as with a single
		// looping frame, returns false.
		return currentFrame != previousFrame;
	}

	private void step()
	{
		int next = currentFrame + direction;
		// With min 0, max 3, fold and loop, the frames run 0, 1, 2, 1, 0, 1, 2 and so on. With
		// fold alone it stops at 0, and with neither it stops at 2.
		if (direction > 0 ? next >= maxFrame : next < minFrame)
		{
			if (fold && direction > 0)
			{
				direction = -1;
				next = currentFrame - 1;
			}
			else if (loop)
			{
				// A folding loop turns forward again from minFrame; a plain loop wraps to it.
				next = fold ? currentFrame + 1 : minFrame;
				direction = 1;
			}
			else
			{
				stoped = true;
				return;
			}
		}
		currentFrame = next;
	}

	public boolean isStoped()
	{
		return stoped;
	}

	/**
	 * Starting again after a stop replays from minFrame.
	 */
	public void setStoped(boolean isStoped)
	{
		if (stoped && !isStoped)
		{
			currentFrame = minFrame;
			direction = 1;
			time = 0;
		}
		stoped = isStoped;
	}

	public void setLoop(boolean isLoop)
	{
		loop = isLoop;
	}

	public void setFold(boolean isFold)
	{
		fold = isFold;
	}

	public void setChangeTime(float seconds)
	{
		changeTime = seconds;
	}

	public int getMaxFrame()
	{
		return maxFrame;
	}

	/**
	 * Exclusive bound: the frame count.
	 */
	public void setMaxFrame(int frame)
	{
		maxFrame = frame;
	}

	public int getMinFrame()
	{
		return minFrame;
	}

	public void setMinFrame(int frame)
	{
		minFrame = frame;
	}

	public int getCurrentFrame()
	{
		return currentFrame;
	}

	public void setCurrentFrame(int frame)
	{
		currentFrame = frame;
	}
}
