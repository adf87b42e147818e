/*
 * Adds up frame time in update and fires once the total reaches seconds. For example, with seconds
 * 1 and 0.4-second frames it fires on the third update at 1.2. A value of 0 or less fires on the
 * first update.
 */
package com.brarotra.framework.entities;

import com.brarotra.framework.Skeleton.AbstractEntity;
import com.brarotra.framework.utilities.Excute;

/**
 * Runs its callback once when the given seconds of update time have passed, then deletes itself.
 * As a registered entity it needs no reference kept, does not count while the game is paused and
 * never fires once EntityManager.clear() has disposed it.
 */
public class TimerExcutor extends AbstractEntity
{
	private final float seconds;
	private final Excute callback;
	private float elapsed;

	public TimerExcutor(float seconds, Excute callback)
	{
		this.seconds = seconds;
		this.callback = callback;
	}

	@Override
	public void update(float elapsedTime)
	{
		elapsed += elapsedTime;
		if (elapsed >= seconds)
		{
			// Deleted first: the deletion takes effect at the next sync, so this is not updated again.
			delete();
			callback.excute();
		}
	}
}
