/*
 * A registry of tile sets shared through one instance; getTileSet maps a global tile id to the set
 * that owns it.
 */
package com.brarotra.framework.graphics.tiles;

import java.util.ArrayList;

public class TilesetManager
{
	private static final TilesetManager instance = new TilesetManager();

	private final ArrayList<TileSet> tileSets = new ArrayList<TileSet>();

	private TilesetManager()
	{
	}

	public static TilesetManager getInstance()
	{
		return instance;
	}

	public void add(TileSet tileSet)
	{
		tileSets.add(tileSet);
	}

	/**
	 * As in Tiled, the set with the largest firstGid not above gid; null when none is.
	 */
	public TileSet getTileSet(int gid)
	{
		TileSet found = null;
		// The order of adding does not matter: with firstGids 1 and 65, gid 70 gives the second
		// set and gid 0 gives null.
		for (TileSet tileSet : tileSets)
			if (tileSet.firstGid <= gid && (found == null || tileSet.firstGid > found.firstGid))
				found = tileSet;
		return found;
	}
}
