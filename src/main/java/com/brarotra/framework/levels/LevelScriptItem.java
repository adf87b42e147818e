/*
 * Contract for the parsed nodes that a level script collects and later loads.
 */
package com.brarotra.framework.levels;

/**
 * One parsed part of a level; load builds it into the game.
 */
public interface LevelScriptItem
{
	public void load();
}
