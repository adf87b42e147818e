package com.brarotra.erasestacker.levels;

import android.content.res.XmlResourceParser;

import com.brarotra.erasestacker.entities.bricks.CrossBrick;
import com.brarotra.erasestacker.game.GameManager;
import com.brarotra.framework.levels.LevelScriptItem;
import com.brarotra.framework.levels.NodeParser;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Turns CrossBrickMItem nodes into cross bricks. parse collects one ItemNode per child Item; load
 * creates one brick per node, with its angle and fixtures, and adds grouped bricks to
 * GroupsManager.
 */
public class CrossItem implements NodeParser, LevelScriptItem {
    private static final String nodeName = "CrossBrickMItem";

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
	// A repeated parse replaces the earlier nodes; the loop stops at the container's end tag.
	nodes.clear();
	while (parser.nextTag() == XmlPullParser.START_TAG) {
	    ItemNode node = new ItemNode();
	    node.parse(parser);
	    nodes.add(node);
	}
	return this;
    }

    /**
     * HeightUnit scales into width, and WidthUnit into height. The cross spans width plus twice
     * height in both directions: with HeightUnit 1, WidthUnit 2 and unit 10, armLength is 10 +
     * 2*20 = 50, passed as both sizes.
     */
    private void createBrick(ItemNode node) {
	float width = node.HeightUnit * GameManager.getInstance().getUnitLength();
	float height = node.WidthUnit * GameManager.getInstance().getUnitLength();
	float armLength = width + 2 * height;
	CrossBrick cross = new CrossBrick(node.getLeft(GameManager.getInstance().getUnitLength()), node.getTop(GameManager.getInstance().getUnitLength()), armLength, armLength,
		node.AngleUnit, node.fixtures);
	// A positive GroupId registers the brick so that balloons and pair building can find it; 0
	// leaves it ungrouped.
	if (node.GroupId > 0) {
	    GroupsManager.getInstance().add(node.GroupId, cross);
	}
    }
}
