/*
 * Keeps one shared registry of entities keyed by integer id and queues changes to the live set
 * until the next sync. register, unregister and delete only queue work; update and clear call
 * sync, which applies registrations, then unregistrations, then deletions. Ids come from
 * allocateId, which reuses the smallest freed id before advancing a counter. The list gives update
 * order and the map gives lookup by id.
 */
package com.brarotra.framework.entities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.TreeSet;

public final class EntityManager
{
	/**
	 * Marks an entity holding no id; register accepts only entities carrying it.
	 */
	public final static int UNKNOWN_ID = -1;
	private static EntityManager instance = new EntityManager();
	public static EntityManager getInstance()
	{
		return instance;
	}

    private EntityManager()
    {
    }

    private boolean isInitialized;
    public void initiate()
    {
        if (!isInitialized)
        {
            isInitialized = true;
        }
    }

	private int nextID = 1;
	private LinkedList<Entity> waitToRegisterEntities = new LinkedList<Entity>();
	private LinkedList<Integer> waitToDeleteIDs = new LinkedList<Integer>();
	private LinkedList<Integer> waitToUnregisterIDs = new LinkedList<Integer>();
	/**
	 * A TreeSet, so first() yields the smallest freed id.
	 */
	private TreeSet<Integer> unusedIDs = new TreeSet<Integer>();
	private HashMap<Integer, Entity> entitiesMap = new HashMap<Integer, Entity>();
	private ArrayList<Entity> entities = new ArrayList<Entity>();

    public void update(float elapsedTime)
    {
    	// Syncing first means entities queued since the last call are updated now, and changes
    	// made from inside an entity's update only queue work instead of altering the list
    	// mid-loop.
    	sync();

		for (int i = 0; i < entities.size(); i++)
			entities.get(i).update(elapsedTime);
    }

	public void register(Entity item)
	{
		if (item == null
				|| item.isDisposed()
				|| item.getId() != UNKNOWN_ID
				|| existInEntities(item)
				|| waitToRegisterEntities.contains(item))
			return;

		// The id is given at once, so unregister can find the entity while it is still pending.
		item.setId(allocateId());
		waitToRegisterEntities.add(item);
	}

	public void unregister(int id)
	{
		if (id == UNKNOWN_ID)
			return;

		// A pending entity's id is still queued so that sync recalls it: for example, register
		// gives id 3, unregister(3) before sync, then sync finds nothing to remove but returns 3
		// to the pool.
		Entity itemInWait = tryToGetInWaitToRegister(id);
		if (itemInWait != null)
		{
			itemInWait.setId(UNKNOWN_ID);
			waitToRegisterEntities.remove(itemInWait);
			waitToUnregisterIDs.add(id);
		}
		else if (entitiesMap.containsKey(id))
		{
			waitToUnregisterIDs.add(id);
		}
	}

	public void delete(Entity item)
	{
		int id = item.getId();
		// A registered entity is disposed later, in sync, even if it is also queued to unregister.
		// An unregistered one is disposed now, and a still-pending one gives its id back.
		if (entitiesMap.containsKey(id))
		{
			// The cast selects remove(Object); a plain int would remove by list index.
			waitToUnregisterIDs.remove((Integer) id);
			waitToDeleteIDs.add(id);
		}
		else if (!waitToDeleteIDs.contains(id))
		{
			item.dispose();
			item.setId(UNKNOWN_ID);
			if (waitToRegisterEntities.remove(item))
				recallId(id);
		}
	}

	public void clear()
	{
		// Syncing first makes pending entities live so they are disposed with the rest; nextID and
		// unusedIDs are kept, so later ids continue from the pool.
		sync();

		for (int i = 0; i < entities.size(); i++)
		{
			Entity item = entities.get(i);
			item.dispose();
		}

		entities.clear();
		entitiesMap.clear();
		waitToRegisterEntities.clear();
		waitToUnregisterIDs.clear();
		waitToDeleteIDs.clear();
	}

	public Entity getEntityFromID(int id)
	{
		return entitiesMap.get(id);
	}

	/**
	 * For example, with nextID 4 and unusedIDs {2}, calls return 2, then 4, then 5.
	 */
	public int allocateId()
	{
		int id;
		if (unusedIDs.size() > 0)
		{
			id = unusedIDs.first();
			unusedIDs.remove(id);
		}
		else
		{
			id = nextID;
			nextID++;
		}

		return id;
	}

	private void recallId(int id)
	{
		if (id == UNKNOWN_ID)
			return;

		unusedIDs.add(id);
	}

	private void sync()
	{
		if (!waitToRegisterEntities.isEmpty())
		{
			for (Entity item : waitToRegisterEntities)
				add(item);

			waitToRegisterEntities.clear();
		}

		if (!waitToUnregisterIDs.isEmpty())
		{
			for (int id : waitToUnregisterIDs)
			{
				Entity unregisterItem = remove(id);
				if (unregisterItem != null)
					unregisterItem.setId(UNKNOWN_ID);
				recallId(id);
			}
			waitToUnregisterIDs.clear();
		}

		// Deleted ids are recalled only when the entity was found live.
		while (waitToDeleteIDs.size() > 0)
		{
			int id = waitToDeleteIDs.poll();
			Entity deleteItem = remove(id);
			if (deleteItem != null)
			{
				deleteItem.dispose();
				deleteItem.setId(UNKNOWN_ID);
				recallId(id);
			}
		}
	}

	private boolean existInEntities(Entity entity)
	{
		return entitiesMap.containsKey(entity.getId());
	}

	private Entity tryToGetInWaitToRegister(int id)
	{
		for (Entity entity : waitToRegisterEntities)
		{
			if (entity.getId() == id)
				return entity;
		}

		return null;
	}

	private void add(Entity entity)
	{
		if (entity != null && !entitiesMap.containsKey(entity.getId()))
		{
			entities.add(entity);
			entitiesMap.put(entity.getId(), entity);
		}
	}

	/**
	 * Removing from the list is a linear search by reference.
	 */
	private Entity remove(int id)
	{
		Entity entity = entitiesMap.remove(id);
		if (entity != null)
			entities.remove(entity);
		return entity;
	}
}
