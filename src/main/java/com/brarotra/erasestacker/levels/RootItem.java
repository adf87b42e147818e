/*
 * Reads the level's root node to get the unit length, scaled as a screen-Y value, and the row
 * count. load hands both to GameManager so that later bricks are sized from them.
 */
package com.brarotra.erasestacker.levels;

import android.content.res.XmlResourceParser;

import com.brarotra.erasestacker.game.GameManager;
import com.brarotra.framework.levels.LevelScriptItem;
import com.brarotra.framework.levels.LevelScriptReader;
import com.brarotra.framework.levels.NodeParser;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public class RootItem implements NodeParser, LevelScriptItem {
    private static final String nodeName = "ROOT";
    private float UnitLength;
    private int RowCount;

    @Override
    public void load() {
        // Both values are applied only when UnitLength is positive; otherwise GameManager keeps
        // its previous unit length and row count.
        if (UnitLength > 0) {
            GameManager.getInstance().setUnitLength(UnitLength);
            GameManager.getInstance().setRowCount(RowCount);
        }
    }

    @Override
    public String getNodeName() {
        return nodeName;
    }

    @Override
    public LevelScriptItem parse(XmlResourceParser xmlParser) throws XmlPullParserException, IOException {
        UnitLength = LevelScriptReader.getScreenYFloat(xmlParser, "UnitLength");
        // A missing RowCount attribute reads as 0.
        RowCount = LevelScriptReader.getInt(xmlParser, "RowCount", 0);
        return this;
    }
}
