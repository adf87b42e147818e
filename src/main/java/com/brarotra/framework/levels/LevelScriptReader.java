/*
 * Turns a compiled XML level resource into a LevelScript: NodeParsers registered by tag name each
 * build an item from their start tag, and read collects the items in file order. The static
 * helpers serve those parsers: they read attributes with defaults and convert design coordinates
 * to screen pixels through GraphicsManager.
 */
package com.brarotra.framework.levels;

import android.content.res.XmlResourceParser;
import android.util.Log;

import com.brarotra.framework.graphics.GraphicsManager;

import java.io.IOException;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Walks a level XML and hands each start tag to the parser registered for its name, in document
 * order. Coordinates in the file are design pixels of a 3:2 screen; they are scaled by the
 * vertical screen scale and centred horizontally.
 */
public class LevelScriptReader
{
	/** Width over height of the 480x320 design screen. */
	private static final float designAspect = 1.5f;

	/** Keyed by node name, so a parser added again replaces the old one. */
	private HashMap<String, NodeParser> parsers = new HashMap<String, NodeParser>();

	public void addParser(NodeParser parser)
	{
		// getNodeName must match the XML tag exactly, since read looks the parser up by the
		// current tag name.
		parsers.put(parser.getNodeName(), parser);
	}

	/**
	 * Tags with no parser are stepped into, so nodes inside them (such as the blocks inside ROOT)
	 * are still read. Returns null when the file cannot be parsed. Closes the parser.
	 */
	public LevelScript read(XmlResourceParser parser)
	{
		LevelScript script = new LevelScript();
		try
		{
			int eventType;
			// next, not nextToken, so comments and processing instructions never arrive here; text
			// and end tags are skipped below.
			while ((eventType = parser.next()) != XmlPullParser.END_DOCUMENT)
			{
				if (eventType != XmlPullParser.START_TAG)
					continue;
				NodeParser nodeParser = parsers.get(parser.getName());
				if (nodeParser != null)
					script.add(nodeParser.parse(parser));
			}
		} catch (XmlPullParserException e)
		{
			Log.e("LevelScriptReader", "Bad level file", e);
			return null;
		} catch (IOException e)
		{
			Log.e("LevelScriptReader", "Level file unreadable", e);
			return null;
		} finally
		{
			// Runs on every path, including the null returns, so the resource parser is always
			// closed.
			parser.close();
		}
		return script;
	}

	public static void xmlRequireStartTag(XmlResourceParser parser, String name) throws XmlPullParserException, IOException
	{
		parser.require(XmlPullParser.START_TAG, null, name);
	}

	/**
	 * Attribute values are parsed from their text, since aapt may type "2" as an int and "2.5" as a
	 * float.
	 */
	public static int getInt(XmlResourceParser parser, String name, int defaultValue)
	{
		String value = parser.getAttributeValue(null, name);
		// A malformed number throws NumberFormatException out of the call, while a missing
		// attribute gives the default.
		return value == null ? defaultValue : Integer.parseInt(value.trim());
	}

	public static float getFloat(XmlResourceParser parser, String name, float defaultValue)
	{
		String value = parser.getAttributeValue(null, name);
		return value == null ? defaultValue : Float.parseFloat(value.trim());
	}

	public static String getString(XmlResourceParser parser, String name)
	{
		return parser.getAttributeValue(null, name);
	}

	/**
	 * A design length or y coordinate in screen pixels; 0 when the attribute is absent.
	 */
	public static float getScreenYFloat(XmlResourceParser parser, String name)
	{
		// For example, with a y scale of 1.5, a design value of 100 becomes 150.
		return getFloat(parser, name, 0) * GraphicsManager.getInstance().getYScale();
	}

	/**
	 * A design x coordinate in screen pixels.
	 */
	public static float getXScaleByVFloat(XmlResourceParser parser, String name)
	{
		return getXScaleByVFloat(getScreenYFloat(parser, name));
	}

	/**
	 * Places an x already scaled by the vertical scale: adds the margin that centres the design
	 * screen on a wider (or narrower) one. For example 800x480 leaves (800 - 720) / 2 = 40.
	 */
	public static float getXScaleByVFloat(float x)
	{
		// On a 640x480 screen the margin is (640 − 720) / 2 = −40, which shifts x to the left.
		return x + (GraphicsManager.screenWidth() - designAspect * GraphicsManager.screenHeight()) * 0.5f;
	}
}
