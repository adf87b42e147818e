/*
 * Checks that a TimerExcutor with a 2 second delay runs its Excute exactly once, when
 * EntityManager updates add up to 1.5 + 0.25 + 0.25 = 2.0. It never runs again after that, and its
 * id no longer finds an entity.
 */
package com.brarotra.framework.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.brarotra.framework.utilities.Excute;

import org.junit.Test;

public class TimerExcutorTest
{
	private int runs;

	@Test
	public void runsOnceAfterItsDelayAsFramesPass()
	{
		// Built and dropped, as PentacleBrick and MainMenu do.
		int id = new TimerExcutor(2.0f, new Excute()
		{
			@Override
			public void excute()
			{
				runs++;
			}
		}).getId();

		EntityManager entities = EntityManager.getInstance();
		entities.update(1.5f);
		assertEquals(0, runs);
		entities.update(0.25f);
		assertEquals(0, runs);
		entities.update(0.25f);
		assertEquals(1, runs);

		entities.update(5f);
		entities.update(5f);
		assertEquals(1, runs);
		assertNull(entities.getEntityFromID(id));
	}
}
