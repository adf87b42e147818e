/*
 * Checks that LevelScriptReader hands each XML element to the NodeParser registered under its name
 * and collects the items they return. AttributeParser reads one attribute and returns itself,
 * while BlockParser consumes its own Item children. Both write to log, so the log shows the order
 * of calls. The parser helper turns a string into the XmlResourceParser the reader takes.
 */
package com.brarotra.framework.levels;

import static com.brarotra.framework.levels.LevelScriptReader.getInt;
import static com.brarotra.framework.levels.LevelScriptReader.getString;
import static com.brarotra.framework.levels.LevelScriptReader.xmlRequireStartTag;
import static org.junit.Assert.assertEquals;

import android.content.res.XmlResourceParser;
import android.util.Xml;

import java.io.StringReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

@RunWith(RobolectricTestRunner.class)
public class LevelScriptReaderTest
{
	/**
	 * Entries are "name:value", one per parse call, in call order.
	 */
	private final List<String> log = new ArrayList<String>();

	/** Like RootItem and TextItem: reads attributes only. */
	private class AttributeParser implements NodeParser, LevelScriptItem
	{
		private final String nodeName;

		AttributeParser(String nodeName)
		{
			this.nodeName = nodeName;
		}

		public String getNodeName()
		{
			return nodeName;
		}

		public LevelScriptItem parse(XmlResourceParser parser)
		{
			log.add(nodeName + ":" + getString(parser, "Text"));
			return this;
		}

		public void load()
		{
		}
	}

	/** Like the *MItem parsers: consumes its Item children up to its end tag. */
	private class BlockParser extends AttributeParser
	{
		BlockParser(String nodeName)
		{
			super(nodeName);
		}

		@Override
		public LevelScriptItem parse(XmlResourceParser parser)
		{
			try
			{
				// nextTag skips whitespace and returns END_TAG at the block's end tag, which ends
				// the loop. Each Item is empty, so the inner nextTag only steps to its own end
				// tag.
				while (parser.nextTag() == XmlPullParser.START_TAG)
				{
					xmlRequireStartTag(parser, "Item");
					// An Item without Id gives the default 0, which is why <Item/> logs AMItem:0.
					log.add(getNodeName() + ":" + getInt(parser, "Id", 0));
					parser.nextTag();
				}
			} catch (Exception e)
			{
				throw new AssertionError(e);
			}
			return this;
		}
	}

	@Test
	public void handsNodesToTheirParsersInDocumentOrder()
	{
		LevelScriptReader reader = new LevelScriptReader();
		AttributeParser root = new AttributeParser("ROOT");
		AttributeParser text = new AttributeParser("TextItem");
		BlockParser a = new BlockParser("AMItem");
		BlockParser b = new BlockParser("BMItem");
		// The script ends up holding b, so b, added later under the same name BMItem, is the
		// parser the reader uses.
		reader.addParser(new BlockParser("BMItem"));
		for (NodeParser p : Arrays.asList(root, text, a, b))
			reader.addParser(p);

		// <Other> has no parser, yet its TextItem child is still parsed (TextItem:two). TextItem
		// returns the same object three times, yet getItems holds it once, at the place it first
		// came back.
		LevelScript script = reader.read(parser("<ROOT Text=\"r\">"
				+ "<TextItem Text=\"one\"/>"
				+ "<AMItem><Item Id=\"1\"/><Item/></AMItem>"
				+ "<Other><TextItem Text=\"two\"/></Other>"
				+ "<BMItem>\n  <Item Id=\"3\"/>\n</BMItem>"
				+ "<TextItem Text=\"three\"/>"
				+ "</ROOT>"));

		assertEquals(Arrays.asList("ROOT:r", "TextItem:one", "AMItem:1", "AMItem:0", "TextItem:two", "BMItem:3", "TextItem:three"), log);
		assertEquals(Arrays.asList(root, text, a, b), new ArrayList<LevelScriptItem>(script.getItems()));
	}

	/** An XmlResourceParser over a string, as Resources.getXml would hand one out. */
	private static XmlResourceParser parser(String xml)
	{
		final XmlPullParser pull = Xml.newPullParser();
		try
		{
			pull.setInput(new StringReader(xml));
		} catch (XmlPullParserException e)
		{
			throw new AssertionError(e);
		}
		// Only close is swallowed. Every other call goes to the XmlPullParser method with the same
		// name and parameter types. An InvocationTargetException is unwrapped so that parse errors
		// keep their own type.
		return (XmlResourceParser) Proxy.newProxyInstance(XmlResourceParser.class.getClassLoader(), new Class<?>[] { XmlResourceParser.class },
				(proxy, method, args) -> {
					if (method.getName().equals("close"))
						return null;
					Method target = XmlPullParser.class.getMethod(method.getName(), method.getParameterTypes());
					try
					{
						return target.invoke(pull, args);
					} catch (InvocationTargetException e)
					{
						throw e.getCause();
					}
				});
	}
}
