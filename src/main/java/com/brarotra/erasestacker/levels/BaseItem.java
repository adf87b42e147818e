package com.brarotra.erasestacker.levels;

import android.content.res.XmlResourceParser;

import com.brarotra.erasestacker.entities.BalanceBase;
import com.brarotra.erasestacker.entities.FixedBase;
import com.brarotra.erasestacker.game.GameManager;
import com.brarotra.framework.levels.LevelScriptItem;
import com.brarotra.framework.levels.NodeParser;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Builds the level's bases from BaseMItem nodes and sets the game's bottom line to the lowest base
 * bottom. parse fills the node list; load empties the game's base list and then creates a
 * FixedBase or a BalanceBase for each node.
 */
public class BaseItem implements NodeParser, LevelScriptItem {
    private static final String nodeName = "BaseMItem";

    private ArrayList<ItemNode> nodes = new ArrayList<ItemNode>();

    @Override
    public void load() {
	// Bases from an earlier level are removed first, because clearScean does not empty that list.
	GameManager.getInstance().clearBases();
	// bottom starts at 0 and takes the largest base bottom. With base bottoms of 300 and 420 it
	// ends at 420. With no nodes, the game's bottom becomes 0 and replaces the screen-height
	// default.
	float bottom = 0;
	for (ItemNode node : nodes) {
	    bottom = Math.max(bottom, createBase(node));
	}
	GameManager.getInstance().setBottom(bottom);
    }

    @Override
    public String getNodeName() {
	return nodeName;
    }

    @Override
    public LevelScriptItem parse(XmlResourceParser parser) throws XmlPullParserException, IOException {
	// A repeated parse replaces the earlier nodes instead of adding to them.
	nodes.clear();
	while (parser.nextTag() == XmlPullParser.START_TAG) {
	    ItemNode node = new ItemNode();
	    node.parse(parser);
	    nodes.add(node);
	}
	return this;
    }

    /**
     * Id 0 selects a fixed base; any other Id, negative ones included, selects a balance base.
     * Both take left, top and width scaled by the unit length. The returned bottom feeds the
     * maximum in load.
     */
    private float createBase(ItemNode node) {
	if (node.Id == 0) {
	    FixedBase base = new FixedBase(node.getLeft(GameManager.getInstance().getUnitLength()), node.getTop(GameManager.getInstance().getUnitLength()), node.WidthUnit
		    * GameManager.getInstance().getUnitLength());
	    return base.getBottom();
	} else {
	    BalanceBase base = new BalanceBase(node.getLeft(GameManager.getInstance().getUnitLength()), node.getTop(GameManager.getInstance().getUnitLength()),
		    node.WidthUnit * GameManager.getInstance().getUnitLength());
	    return base.getBottom();
	}
    }
}
