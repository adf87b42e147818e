/*
 * Reads the child elements of a rectangle node into ItemNode entries and later creates one
 * RectBrick per entry from unit sizes scaled by GameManager's unit length. Each brick also gets a
 * grid dimension, reduced by the greatest common divisor of its rounded unit sizes. parse replaces
 * any earlier entries, and load can rebuild the same bricks again. Bricks with a positive GroupId
 * are added to GroupsManager.
 */
package com.brarotra.erasestacker.levels;

import android.content.res.XmlResourceParser;

import com.brarotra.erasestacker.entities.bricks.RectBrick;
import com.brarotra.erasestacker.game.GameManager;
import com.brarotra.framework.levels.LevelScriptItem;
import com.brarotra.framework.levels.NodeParser;
import com.brarotra.framework.math.MathUtils;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RectItem implements NodeParser, LevelScriptItem {
    private static final String nodeName = "BrickMItem";
    private ArrayList<ItemNode> nodes = new ArrayList<ItemNode>();

    @Override
    public void load() {
        for (final ItemNode item : nodes) {
            createBrick(item);
        }
    }

    @Override
    public String getNodeName() {
        return nodeName;
    }

    @Override
    public LevelScriptItem parse(XmlResourceParser xmlParser) throws XmlPullParserException, IOException {
        nodes.clear();
        // The loop stops at the parent's end tag, and each ItemNode.parse consumes one child
        // element.
        while (xmlParser.nextTag() == XmlPullParser.START_TAG) {
            ItemNode itemNode = new ItemNode();
            itemNode.parse(xmlParser);
            nodes.add(itemNode);
        }
        return this;
    }

    private void createBrick(ItemNode node) {
        RectBrick brick = RectBrick.create(node.getLeft(GameManager.getInstance().getUnitLength()), node.getTop(GameManager.getInstance().getUnitLength()), node.WidthUnit * GameManager.getInstance().getUnitLength(), node.HeightUnit * GameManager.getInstance().getUnitLength(), node.AngleUnit, node.fixtures, node.getCharacter());
        // Sizes are rounded to whole units before reduction, so fractional widths such as 2.4
        // count as 2.
        int widthUnit = Math.round(node.WidthUnit);
        int heightUnit = Math.round(node.HeightUnit);
        int divider = MathUtils.largestCommonDivisor(widthUnit, heightUnit);
        // For a 4×6-unit brick the divisor is 2, so the dimension becomes 2×3 cells, each 2 units
        // long.
        brick.setDimention(widthUnit / divider, heightUnit / divider, divider * GameManager.getInstance().getUnitLength());
        if (node.GroupId > 0)
            GroupsManager.getInstance().add(node.GroupId, brick);
    }
}
