package com.brarotra.erasestacker.levels;

import android.content.res.XmlResourceParser;

import com.brarotra.erasestacker.entities.bricks.LBrick;
import com.brarotra.erasestacker.game.GameManager;
import com.brarotra.framework.levels.LevelScriptItem;
import com.brarotra.framework.levels.NodeParser;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Turns LBrickMItem nodes into L-shaped bricks. parse stores one ItemNode per child Item; load
 * creates each brick with its angle and fixtures and registers bricks with a positive GroupId in
 * GroupsManager.
 */
public class LItem implements NodeParser, LevelScriptItem {
    private static final String nodeName = "LBrickMItem";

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
	// A repeated parse replaces the earlier nodes instead of adding to them; reading stops at the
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
     * HeightUnit gives the arm thickness and WidthUnit the arm length. The brick's size is their
     * sum, used for both width and height: with WidthUnit 3, HeightUnit 1 and unit 20, length is
     * 60 + 20 = 80.
     */
    private void createBrick(ItemNode node) {
	float thickness = node.HeightUnit * GameManager.getInstance().getUnitLength();
	float L = node.WidthUnit * GameManager.getInstance().getUnitLength();
	float length = L + thickness;
	LBrick lBrick = new LBrick(node.getLeft(GameManager.getInstance().getUnitLength()), node.getTop(GameManager.getInstance().getUnitLength()), length, length, node.AngleUnit,
		node.fixtures);
	if (node.GroupId > 0) {
	    GroupsManager.getInstance().add(node.GroupId, lBrick);
	}
    }
}
