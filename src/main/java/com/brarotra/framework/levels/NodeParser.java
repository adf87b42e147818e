/*
 * Parses one XML element, whose name getNodeName gives, into a level script item.
 */
package com.brarotra.framework.levels;

import android.content.res.XmlResourceParser;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public interface NodeParser
{
    public String getNodeName();

    public LevelScriptItem parse(XmlResourceParser parser) throws XmlPullParserException, IOException;
}
