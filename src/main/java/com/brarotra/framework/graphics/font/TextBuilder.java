/*
 * Shared font renderer. OESText lines registered with add are drawn in render, each through
 * drawString, which binds the font texture and draws one crop per character. The font area is
 * looked up on first use. getWidth and getAdvance are shared with OESText and StaticText so that
 * all three lay text out alike.
 */
package com.brarotra.framework.graphics.font;

import com.brarotra.framework.graphics.GraphicsManager;
import com.brarotra.framework.graphics.altas.AltasResource;
import com.brarotra.framework.graphics.altas.AltasTextureManager;
import com.brarotra.framework.graphics.textures.TextureManager;
import com.brarotra.framework.math.Vector2;
import com.brarotra.framework.ui.UIUtility;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

/**
 * Draws text in screen pixels from the font area of an atlas drawable: the array named
 * "<drawable>_font" (altas2_font for altas2) holds a grid of cellWidth x |cellHeight| texel cells,
 * one per character from ' ' on in code order, filled row by row. A negative cellHeight gives the
 * flipped draw-texture crop that Android bitmaps need. Glyphs are drawn fontSize square, each
 * fontSize * (1 - fontMargin) after the one before.
 */
public class TextBuilder
{
	/**
	 * A glyph's index is its code minus this, so text must hold only characters from here up that
	 * the grid covers.
	 */
	static final char firstChar = ' ';

	private final Integer resourceId;
	private final int cellWidth;
	private final int cellHeight;
	private final int[] crop = new int[4];
	private final ArrayList<OESText> texts = new ArrayList<OESText>();
	private AltasResource fontArea;

	/**
	 * Only stores its arguments: it runs before any GL context or activity exists.
	 */
	public TextBuilder(int resourceId, int cellWidth, int cellHeight)
	{
		this.resourceId = resourceId;
		this.cellWidth = cellWidth;
		this.cellHeight = cellHeight;
	}

	static float getAdvance(float fontSize, float fontMargin)
	{
		// For example, size 20 and margin 0.5 advance 10 pixels per glyph.
		return fontSize * (1 - fontMargin);
	}

	/**
	 * From the left of the first cell to the right of the last.
	 */
	static float getWidth(String text, float fontSize, float fontMargin)
	{
		// The last glyph adds its overlap back: 3 glyphs at size 20 and margin 0.25 are 3*15 + 5 =
		// 50 wide.
		return text.length() * getAdvance(fontSize, fontMargin) + fontSize * fontMargin;
	}

	private AltasResource getFontArea()
	{
		// Cached after the first lookup; drawString and getOffset share it.
		if (fontArea == null)
			fontArea = AltasTextureManager.getInstance().getAltasResource(
					UIUtility.getResources().getResourceEntryName(resourceId) + "_font");
		return fontArea;
	}

	/**
	 * Binds the font texture and draws with the current colour and blend.
	 */
	public void drawString(GL10 gl, String text, int left, int top, int fontSize, float fontMargin)
	{
		TextureManager.getInstance().bindTexture(resourceId);
		AltasResource area = getFontArea();
		// Whole cells per atlas row, e.g. an area 256 wide with 16-texel cells gives 16 columns.
		int columns = area.getWidth() / cellWidth;
		int rowHeight = Math.abs(cellHeight);
		float advance = getAdvance(fontSize, fontMargin);
		for (int i = 0; i < text.length(); ++i)
		{
			int index = text.charAt(i) - firstChar;
			crop[0] = area.getLeft() + index % columns * cellWidth;
			// A negative cellHeight starts the crop at the cell's bottom row and reads upward. For
			// example, cellHeight -16 for index 17 with 16 columns gives top + 16 + 16.
			crop[1] = area.getTop() + index / columns * rowHeight + (cellHeight < 0 ? rowHeight : 0);
			crop[2] = cellWidth;
			crop[3] = cellHeight;
			// x is truncated to int after the float advance; y is the same for every glyph.
			GraphicsManager.getInstance().drawTexiOES(crop, (int)(left + i * advance), top, fontSize, fontSize);
		}
	}

	public void drawFpsString(GL10 gl, int fps, int left, int top, int fontSize, float fontMargin)
	{
		drawString(gl, Integer.toString(fps), left, top, fontSize, fontMargin);
	}

	public void add(OESText text)
	{
		texts.add(text);
	}

	public void remove(OESText text)
	{
		texts.remove(text);
	}

	/**
	 * Draws every added text.
	 */
	public void render(GL10 gl, float elapsedTime)
	{
		for (OESText text : texts)
			text.draw(gl, this);
	}

	/**
	 * The glyph grid in texture coordinates, for StaticText: left u, top v, cell width in u, cell
	 * height in v, and cells per row.
	 */
	public float[] getOffset()
	{
		AltasResource area = getFontArea();
		Vector2 size = area.getAltasSize();
		// Texel positions become fractions of the atlas size, while the cells-per-row value is
		// integer division widened to float.
		return new float[] { area.getLeft() / size.X, area.getTop() / size.Y,
				cellWidth / size.X, Math.abs(cellHeight) / size.Y, area.getWidth() / cellWidth };
	}
}
