/*
 * Reads the child elements of a pentacle node into ItemNode entries and later creates one pentacle
 * brick per entry, scaled by GameManager's unit length. parse clears the earlier entries, so each
 * read replaces the list, and load can be run again to rebuild the same bricks. A brick whose
 * GroupId is positive is also added to that group.
 */
package com.brarotra.erasestacker.levels;

import android.content.res.XmlResourceParser;

import com.brarotra.erasestacker.entities.bricks.Brick;
import com.brarotra.erasestacker.entities.bricks.PentacleBrick;
import com.brarotra.erasestacker.game.GameManager;
import com.brarotra.framework.levels.LevelScriptItem;
import com.brarotra.framework.levels.NodeParser;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PentacleItem implements NodeParser, LevelScriptItem {
    private static final String nodeName = "PentacleBrickMItem";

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
        // Each child start tag becomes one ItemNode, and the loop ends when nextTag reaches the
        // parent's end tag. This relies on ItemNode.parse leaving the parser on the child's own
        // end tag.
        while (xmlParser.nextTag() == XmlPullParser.START_TAG) {
            ItemNode itemNode = new ItemNode();
            itemNode.parse(xmlParser);
            nodes.add(itemNode);
        }
        return this;
    }

    private void createBrick(ItemNode node) {
        // Unit values are multiplied by the unit length, e.g. WidthUnit 2 at unit length 30 gives
        // 60. AngleUnit is passed through without scaling.
        Brick brick = PentacleBrick.create(node.getLeft(GameManager.getInstance().getUnitLength()), node.getTop(GameManager.getInstance().getUnitLength()), node.WidthUnit * GameManager.getInstance().getUnitLength(), node.HeightUnit * GameManager.getInstance().getUnitLength(), node.AngleUnit, node.fixtures, node.getCharacter());
        // A GroupId of 0 or below leaves the brick ungrouped.
        if (node.GroupId > 0)
            GroupsManager.getInstance().add(node.GroupId, brick);
    }
}
