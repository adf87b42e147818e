package com.brarotra.erasestacker.levels;

import static com.brarotra.framework.levels.LevelScriptReader.getFloat;
import static com.brarotra.framework.levels.LevelScriptReader.getInt;
import static com.brarotra.framework.levels.LevelScriptReader.getScreenYFloat;
import static com.brarotra.framework.levels.LevelScriptReader.getXScaleByVFloat;
import static com.brarotra.framework.levels.LevelScriptReader.xmlRequireStartTag;

import android.content.res.XmlResourceParser;

import com.brarotra.erasestacker.entities.bricks.Brick;
import com.brarotra.framework.levels.LevelScriptReader;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Holds one level Item element: ids, a character index, position and size in grid units, an angle,
 * and any collision point groups. The level item classes fill it through parse and then scale its
 * values by the game's unit length when building entities.
 */
public class ItemNode {
    public int Id;

    public int GroupId;

    public int characterIndex;

    /**
     * One float array per PointsGroup child, laid out as x0, y0, x1, y1 and so on; it is empty
     * when the Item has no children.
     */
    public float[][] fixtures;

    public float LeftUnit;
    public float TopUnit;

    public float WidthUnit;
    public float HeightUnit;
    public int AngleUnit;

    /**
     * Top is a plain multiply by unit, while left also goes through the script reader's horizontal
     * scaling. With the same unit value the two axes can therefore differ.
     */
    public float getTop(float unit) {
	return TopUnit * unit;
    }

    public float getLeft(float unit) {
	return LevelScriptReader.getXScaleByVFloat(LeftUnit * unit);
    }

    /**
     * characterIndex indexes the enum's values directly, so it must lie within the number of
     * Character constants.
     */
    public Brick.Character getCharacter() {
	return Brick.Character.values()[characterIndex];
    }

    /**
     * Every attribute falls back to 0 when absent; GroupId 0 then means ungrouped for the brick
     * items, and Id 0 means a fixed base for BaseItem.
     */
    public void parse(XmlResourceParser parser) throws XmlPullParserException, IOException {
	xmlRequireStartTag(parser, "Item");

	Id = getInt(parser, "Id", 0);
	GroupId = getInt(parser, "GroupId", 0);
	characterIndex = getInt(parser, "Character", 0);

	LeftUnit = getFloat(parser, "LeftUnit", 0);
	TopUnit = getFloat(parser, "TopUnit", 0);
	WidthUnit = getFloat(parser, "WidthUnit", 0);
	HeightUnit = getFloat(parser, "HeightUnit", 0);
	AngleUnit = getInt(parser, "AngleUnit", 0);

	ArrayList<ArrayList<Float>> pointsList = new ArrayList<ArrayList<Float>>();
	// Each child start tag is read as a point group until the Item's end tag, which leaves the
	// parser placed for the caller's loop to move to the next sibling.
	while (parser.nextTag() == XmlPullParser.START_TAG) {
	    pointsList.add(getPointsGroup(parser));
	}

	// The lists of boxed Floats are copied into primitive arrays group by group, keeping their
	// order.
	fixtures = new float[pointsList.size()][];
	for (int n = 0; n < fixtures.length; n++) {
	    ArrayList<Float> array = pointsList.get(n);
	    float[] fixture = new float[array.size()];
	    for (int i = 0; i < fixture.length; i++) {
		fixture[i] = array.get(i);
	    }
	    fixtures[n] = fixture;
	}
    }

    private ArrayList<Float> getPointsGroup(XmlResourceParser parser) throws XmlPullParserException, IOException {
	xmlRequireStartTag(parser, "PointsGroup");

	ArrayList<Float> pointArray = new ArrayList<Float>();
	// Each Point adds X and then Y. Two points produce [x0, y0, x1, y1].
	while (parser.nextTag() == XmlPullParser.START_TAG) {
	    xmlRequireStartTag(parser, "Point");
	    float XScale = getXScaleByVFloat(parser, "X");
	    float YScale = getScreenYFloat(parser, "Y");
	    pointArray.add(XScale);
	    pointArray.add(YScale);
	    // Moves past the Point's end tag, so the loop's nextTag sees either the next Point or the
	    // PointsGroup end.
	    parser.nextTag();
	}

	return pointArray;
    }
}
