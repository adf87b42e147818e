/*
 * Base for entities. Registration happens in this base constructor, so EntityManager sees the
 * object before any subclass constructor has set its own fields.
 */
package com.brarotra.framework.Skeleton;

import com.brarotra.framework.entities.Entity;
import com.brarotra.framework.entities.EntityManager;
import com.brarotra.framework.resources.AbstractDisposable;

/**
 * Registers itself with EntityManager when built, so it gets an id at once and is updated from
 * the next frame on; unregist() stops that without disposing.
 */
public abstract class AbstractEntity extends AbstractDisposable implements Entity
{
	private int id = EntityManager.UNKNOWN_ID;

	public AbstractEntity()
	{
		EntityManager.getInstance().register(this);
	}

	@Override
	public int getId()
	{
		return id;
	}

	@Override
	public void setId(int id)
	{
		this.id = id;
	}

	public void unregist()
	{
		EntityManager.getInstance().unregister(id);
	}

	public void delete()
	{
		// Unlike unregist, which only stops updates, this hands the object to the manager to be
		// deleted.
		EntityManager.getInstance().delete(this);
	}
}
