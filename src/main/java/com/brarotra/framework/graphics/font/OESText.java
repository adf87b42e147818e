/*
 * Holds the text, size, spacing, colour and position of one screen-space line. TextBuilder.render
 * calls draw, which sets the colour and passes the rest to drawString. setCenter derives left and
 * top from the current values through TextBuilder.getWidth.
 */
package com.brarotra.framework.graphics.font;

import javax.microedition.khronos.opengles.GL10;

/**
 * A line of screen-space text drawn by a TextBuilder; left and top are its top-left corner in
 * pixels.
 */
public class OESText
{
	private String text = "";
	private int fontSize;
	/**
	 * Fraction of fontSize by which neighbouring glyphs overlap; 0.5 advances each glyph by half
	 * its size.
	 */
	private float fontMargin = 0.5f;
	private float red = 1;
	private float green = 1;
	private float blue = 1;
	private float alpha = 1;
	private int left;
	private int top;

	public String getText()
	{
		return text;
	}

	public void setText(String text)
	{
		this.text = text;
	}

	public int getFontSize()
	{
		return fontSize;
	}

	public void setFontSize(int fontSize)
	{
		this.fontSize = fontSize;
	}

	public float getFontMargin()
	{
		return fontMargin;
	}

	public void setFontMargin(float fontMargin)
	{
		this.fontMargin = fontMargin;
	}

	public void setColor(float red, float green, float blue)
	{
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	public void setAlpha(float alpha)
	{
		this.alpha = alpha;
	}

	/**
	 * Premultiplied by alpha, as the blend expects.
	 */
	public void prepareColor(GL10 gl)
	{
		// For example, colour (1, 0.5, 0) at alpha 0.5 sends (0.5, 0.25, 0, 0.5).
		gl.glColor4f(alpha * red, alpha * green, alpha * blue, alpha);
	}

	public int getLeft()
	{
		return left;
	}

	public int getTop()
	{
		return top;
	}

	public void setLeftTop(int left, int top)
	{
		this.left = left;
		this.top = top;
	}

	/**
	 * Centres the current text, so call it after the text, size and margin are set.
	 */
	public void setCenter(int centerX, int centerY)
	{
		// For example, "ab" at size 20 and margin 0.5 is 2*10 + 10 = 30 wide, so centre 100 gives
		// left 85.
		left = (int)(centerX - TextBuilder.getWidth(text, fontSize, fontMargin) * 0.5f);
		top = centerY - fontSize / 2;
	}

	public void draw(GL10 gl, TextBuilder builder)
	{
		prepareColor(gl);
		builder.drawString(gl, text, left, top, fontSize, fontMargin);
	}
}
