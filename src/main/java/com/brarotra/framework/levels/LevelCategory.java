/*
 * Lists the resource ids whose names start with a prefix, ordered by the number that follows the
 * prefix. The list is cached on first use by either getter.
 */
package com.brarotra.framework.levels;

import com.brarotra.framework.utilities.IOUtility;

import java.util.Comparator;

public class LevelCategory
{
    private int[] levelIds;
    private final Class RXmlClass;
    private final String prefix;
    private final Comparator<String> comparator;

    public LevelCategory(Class RXmlClass, String prefix)
    {
        this.RXmlClass = RXmlClass;
        this.prefix = prefix;

        comparator = new Comparator<String>()
        {
            @Override
            public int compare(String obj1, String obj2)
            {
                // Names are lowercased but the prefix is not, so only a lowercase prefix can
                // match. Names lacking it compare as equal.
                obj1 = obj1.toLowerCase();
                obj2 = obj2.toLowerCase();

                int i1 = obj1.indexOf(prefix);
                int i2 = obj2.indexOf(prefix);

                if (i1 < 0 || i2 < 0)
                    return 0;

                i1 += prefix.length();
                i2 += prefix.length();

                // The text after the prefix must be a whole integer or parseInt throws. Numeric
                // order puts level2 before level10.
                int no1 = Integer.parseInt(obj1.substring(i1));
                int no2 = Integer.parseInt(obj2.substring(i2));
                return (no1 - no2);
            }
        };
    }
    
    public int[] getLevelIds()
    {
        if (levelIds == null)
            levelIds = IOUtility.getResourceIdsByPrefix(RXmlClass, prefix, comparator);

        return levelIds;
    }
    
    public int getLevelsCount()
    {
        if (levelIds == null)
            levelIds = IOUtility.getResourceIdsByPrefix(RXmlClass, prefix, comparator);
        
        return levelIds.length;
    }
}
