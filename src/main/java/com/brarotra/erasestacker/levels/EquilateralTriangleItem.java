package com.brarotra.erasestacker.levels;

import android.content.res.XmlResourceParser;

import com.brarotra.erasestacker.entities.bricks.EquilateralTriangle;
import com.brarotra.erasestacker.game.GameManager;
import com.brarotra.framework.levels.LevelScriptItem;
import com.brarotra.framework.levels.NodeParser;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Turns EquilateralTriangleMItem nodes into triangle bricks. parse stores a node for each child
 * Item; load creates a brick per node and registers it with GroupsManager when it has a positive
 * GroupId.
 */
public class EquilateralTriangleItem implements NodeParser, LevelScriptItem {
    private static final String nodeName = "EquilateralTriangleMItem";

    private ArrayList<ItemNode> nodes = new ArrayList<ItemNode>();

    @Override
    public void load() {
	for (ItemNode node : nodes) {
	    createBrick(node);
	}
    }

    @Override
    public String getNodeName() {
	return nodeName;
    }

    @Override
    public LevelScriptItem parse(XmlResourceParser parser) throws XmlPullParserException, IOException {
	// A repeated parse replaces the earlier nodes instead of adding to them; the loop ends on the
	// container's end tag.
	nodes.clear();
	while (parser.nextTag() == XmlPullParser.START_TAG) {
	    ItemNode node = new ItemNode();
	    node.parse(parser);
	    nodes.add(node);
	}
	return this;
    }

    /**
     * Unlike the circle and cross items, width and height are scaled separately. With WidthUnit 2,
     * HeightUnit 1.5 and unit 20, the triangle gets 40 by 30. The raw AngleUnit and the parsed
     * fixtures are passed through as they are.
     */
    private void createBrick(ItemNode node) {
	EquilateralTriangle triangle = new EquilateralTriangle(node.getLeft(GameManager.getInstance().getUnitLength()), node.getTop(GameManager.getInstance().getUnitLength()), node.WidthUnit
		* GameManager.getInstance().getUnitLength(), node.HeightUnit * GameManager.getInstance().getUnitLength(), node.AngleUnit, node.fixtures);
	if (node.GroupId > 0) {
	    GroupsManager.getInstance().add(node.GroupId, triangle);
	}
    }
}
