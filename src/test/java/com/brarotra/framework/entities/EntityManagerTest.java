package com.brarotra.framework.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EntityManagerTest
{
	@Test
	public void deletedEntitiesAreDisposedAndGiveTheirIdsBack()
	{
		EntityManager entities = EntityManager.getInstance();

		// Deleted before its first frame, its id is the next one handed out.
		TimerExcutor pending = new TimerExcutor(1, null);
		int id = pending.getId();
		pending.delete();
		assertTrue(pending.isDisposed());
		assertEquals(id, new TimerExcutor(1, null).getId());

		// Unregistered, then deleted in the same frame, it is still disposed.
		TimerExcutor registered = new TimerExcutor(1, null);
		entities.update(0);
		registered.unregist();
		registered.delete();
		entities.update(0);
		assertTrue(registered.isDisposed());
	}
}
