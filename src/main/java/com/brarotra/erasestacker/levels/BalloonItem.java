package com.brarotra.erasestacker.levels;

import android.content.res.XmlResourceParser;

import com.brarotra.erasestacker.entities.Balloon;
import com.brarotra.erasestacker.game.GameManager;
import com.brarotra.framework.levels.LevelScriptItem;
import com.brarotra.framework.levels.NodeParser;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Builds balloons from a level script. parse reads each child Item of the BalloonMItem element
 * into an ItemNode, and load later creates one balloon per node.
 */
public class BalloonItem implements NodeParser, LevelScriptItem {
    private static final String nodeName = "BalloonMItem";

    private ArrayList<ItemNode> nodes = new ArrayList<ItemNode>();

    @Override
    public void load() {
	for (ItemNode node : nodes) {
	    createBalloon(node);
	}
    }

    @Override
    public String getNodeName() {
	return nodeName;
    }

    @Override
    public LevelScriptItem parse(XmlResourceParser parser) throws XmlPullParserException, IOException {
	// Clearing first makes a repeated parse replace the earlier nodes instead of adding to them.
	// The loop ends on the container's end tag.
	nodes.clear();
	while (parser.nextTag() == XmlPullParser.START_TAG) {
	    ItemNode node = new ItemNode();
	    node.parse(parser);
	    nodes.add(node);
	}
	return this;
    }

    /**
     * A balloon attaches to the first brick of its node's group. So the group must already hold a
     * brick, which means a brick item with that GroupId has to load before this item. The second
     * argument is the height beyond the width: with HeightUnit 3, WidthUnit 1 and unit length 40,
     * it is (3-1)*40 = 80.
     */
    private void createBalloon(ItemNode node) {
	Balloon balloon = new Balloon(node.getLeft(GameManager.getInstance().getUnitLength()), node.getTop(GameManager.getInstance().getUnitLength()), node.WidthUnit
		* GameManager.getInstance().getUnitLength());
	balloon.initiate(GroupsManager.getInstance().getBricks(node.GroupId).get(0), (node.HeightUnit - node.WidthUnit) * GameManager.getInstance().getUnitLength());
    }
}
