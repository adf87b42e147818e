/*
 * Collects one tutorial text entry per TextItem node, and load turns each entry into a styled
 * OESText added to PlayingUI. parse appends rather than clearing, so several TextItem nodes gather
 * into one list. load empties the list afterwards, so each parsed text is added once.
 */
package com.brarotra.erasestacker.levels;

import android.content.res.XmlResourceParser;

import com.brarotra.erasestacker.ui.PlayingUI;
import com.brarotra.framework.graphics.font.OESText;
import com.brarotra.framework.levels.LevelScriptItem;
import com.brarotra.framework.levels.LevelScriptReader;
import com.brarotra.framework.levels.NodeParser;
import com.brarotra.framework.ui.UIUtility;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParserException;

public class TextItem implements NodeParser, LevelScriptItem {
    private static final String nodeName = "TextItem";
    private ArrayList<Item> items = new ArrayList<Item>();

    @Override
    public void load() {
        for (final Item item : items)
            item.load();
        // Because the list is emptied here, a second load without a new parse adds no text, unlike
        // the brick items, which keep their nodes.
        items.clear();
    }

    @Override
    public String getNodeName() {
        return nodeName;
    }

    @Override
    public LevelScriptItem parse(XmlResourceParser xmlParser) throws XmlPullParserException, IOException {
        Item item = new Item();
        // The horizontal position is scaled by getXScaleByVFloat and the vertical one as a
        // screen-Y value, so the two axes use different scalings.
        item.left = LevelScriptReader.getXScaleByVFloat(xmlParser, "Left");
        item.top = LevelScriptReader.getScreenYFloat(xmlParser, "Top");
        item.text = LevelScriptReader.getString(xmlParser, "Text");
        items.add(item);

        return this;
    }

    private static class Item {
        public float left;
        public float top;
        public String text;

        public void load() {
            OESText oesText = new OESText();
            // Coordinates are truncated to whole pixels.
            oesText.setLeftTop((int) left, (int) top);
            // The font size is 3% of the display's width plus height.
            oesText.setFontSize(UIUtility.getDisplayWidthPlusHeight(0.03f));
            oesText.setFontMargin(0.45f);
            oesText.setColor(0.85098039f, 0.67843137f, 0.50980392f);
            oesText.setText(text);
            PlayingUI.getInstance().addTutorialText(oesText);
        }
    }
}
