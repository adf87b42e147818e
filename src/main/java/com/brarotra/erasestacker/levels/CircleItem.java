package com.brarotra.erasestacker.levels;

import android.content.res.XmlResourceParser;

import com.brarotra.erasestacker.entities.bricks.CircleBrick;
import com.brarotra.erasestacker.game.GameManager;
import com.brarotra.framework.levels.LevelScriptItem;
import com.brarotra.framework.levels.NodeParser;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Turns CircleMItem nodes from a level script into circle bricks. parse stores one ItemNode per
 * child Item, and load creates the bricks, registering grouped ones with GroupsManager.
 */
public class CircleItem implements NodeParser, LevelScriptItem {
    private static final String nodeName = "CircleMItem";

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
     * Only WidthUnit sets the circle's size, so HeightUnit, AngleUnit and fixtures have no effect
     * here. A GroupId of 0, the parse default, leaves the brick ungrouped. A grouped circle can
     * later serve as a balloon's anchor.
     */
    private void createBrick(ItemNode node) {
	CircleBrick circle = new CircleBrick(node.getLeft(GameManager.getInstance().getUnitLength()), node.getTop(GameManager.getInstance().getUnitLength()), node.WidthUnit
		* GameManager.getInstance().getUnitLength());
	if (node.GroupId > 0) {
	    GroupsManager.getInstance().add(node.GroupId, circle);
	}
    }
}
