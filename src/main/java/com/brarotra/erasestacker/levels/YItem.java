/*
 * Reads the child elements of a Y-shape node into ItemNode entries and later creates one YBrick
 * per entry. Each brick has a square bounding size built from an arm length and a thickness. parse
 * replaces any earlier entries, and bricks with a positive GroupId also join GroupsManager.
 */
package com.brarotra.erasestacker.levels;

import android.content.res.XmlResourceParser;

import com.brarotra.erasestacker.entities.bricks.YBrick;
import com.brarotra.erasestacker.game.GameManager;
import com.brarotra.framework.levels.LevelScriptItem;
import com.brarotra.framework.levels.NodeParser;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class YItem implements NodeParser, LevelScriptItem {
    private static final String nodeName = "YBrickMItem";

    private ArrayList<ItemNode> nodes = new ArrayList<ItemNode>();

    @Override
    public void load() {
        for (final ItemNode itemNode : nodes)
            createBrick(itemNode);
    }

    @Override
    public String getNodeName() {
        return nodeName;
    }

    @Override
    public LevelScriptItem parse(XmlResourceParser xmlParser) throws XmlPullParserException, IOException {
        nodes.clear();
        while (xmlParser.nextTag() == XmlPullParser.START_TAG) {
            ItemNode itemNode = new ItemNode();
            itemNode.parse(xmlParser);
            nodes.add(itemNode);
        }
        return this;
    }

    private void createBrick(ItemNode node) {
        // For this shape, HeightUnit is used as the thickness and WidthUnit as the arm length,
        // both converted by the unit length.
        final float thick = node.HeightUnit * GameManager.getInstance().getUnitLength();
        final float arm = node.WidthUnit * GameManager.getInstance().getUnitLength();
        // The side is two arms plus one thickness: at unit length 30, arms of 2 units and a
        // thickness of 1 unit give 60·2 + 30 = 150.
        final float size = 2f * arm + thick;
        YBrick yBrick = new YBrick(node.getLeft(GameManager.getInstance().getUnitLength()), node.getTop(GameManager.getInstance().getUnitLength()), size, size, node.AngleUnit, node.fixtures);
        // A GroupId of 0 or below leaves the brick ungrouped.
        if (node.GroupId > 0)
            GroupsManager.getInstance().add(node.GroupId, yBrick);
    }
}
