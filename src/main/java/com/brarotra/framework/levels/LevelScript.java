/*
 * Holds level script items in insertion order, skipping nulls and items already present by equals,
 * and loads them in that order. getItems returns the live list.
 */
package com.brarotra.framework.levels;

import java.util.ArrayList;
import java.util.Collection;

public class LevelScript
{
    private ArrayList<LevelScriptItem> items = new ArrayList<LevelScriptItem>();

    public void add(LevelScriptItem item)
    {
        if (item == null || items.contains(item))
            return;
        items.add(item);
    }

    public void load()
    {
        for (LevelScriptItem item : items)
            item.load();
    }
    
    public Collection<LevelScriptItem> getItems()
    {
        return items;
    }
}
