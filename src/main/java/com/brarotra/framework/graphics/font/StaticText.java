/*
 * Builds its glyph quads once, in initiate, into two float buffers; draw then issues them as one
 * triangle list with the caller's bound texture and matrix. translate shifts the stored vertices
 * in place, so repeated calls add up. Both draw and translate need initiate first.
 */
package com.brarotra.framework.graphics.font;

import com.brarotra.framework.utilities.IOUtility;

import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Text in world units under the caller's matrix, centred on the local origin, y down. Drawing does
 * not bind: the caller binds the font texture.
 */
public class StaticText
{
	/**
	 * TextBuilder.getOffset: left u, top v, cell width u, cell height v, cells per row.
	 */
	private final float[] offset;
	private float red = 1;
	private float green = 1;
	private float blue = 1;
	private FloatBuffer vertexBuffer;
	private FloatBuffer texCoordBuffer;
	private int vertexCount;

	public StaticText(float[] offset)
	{
		this.offset = offset;
	}

	/**
	 * Builds two triangles per glyph, size square, laid out as TextBuilder does.
	 */
	public void initiate(String text, float size, float margin)
	{
		// Six vertices of two floats per glyph, so each array holds 12 floats per glyph.
		float[] vertices = new float[text.length() * 12];
		float[] texCoords = new float[text.length() * 12];
		float advance = TextBuilder.getAdvance(size, margin);
		// For example, 3 glyphs at size 10 and margin 0.5 are 20 wide, so the first starts at -10.
		float left = -0.5f * TextBuilder.getWidth(text, size, margin);
		int columns = (int) offset[4];
		for (int i = 0; i < text.length(); ++i)
		{
			// Index counts from the space character. With 16 columns, index 17 falls in row 1,
			// column 1 of the grid.
			int index = text.charAt(i) - TextBuilder.firstChar;
			float x = left + i * advance;
			float u = offset[0] + index % columns * offset[2];
			float v = offset[1] + index / columns * offset[3];
			// Each cell spans y from -size/2 to size/2, so the line's vertical centre is 0.
			putQuad(vertices, i * 12, x, -0.5f * size, x + size, 0.5f * size);
			putQuad(texCoords, i * 12, u, v, u + offset[2], v + offset[3]);
		}
		vertexBuffer = IOUtility.createFloatBuffer(vertices);
		texCoordBuffer = IOUtility.createFloatBuffer(texCoords);
		vertexCount = text.length() * 6;
	}

	private static void putQuad(float[] out, int at, float left, float top, float right, float bottom)
	{
		// Two triangles: left-top, left-bottom, right-top, then right-top, left-bottom,
		// right-bottom.
		float[] quad = { left, top, left, bottom, right, top, right, top, left, bottom, right, bottom };
		System.arraycopy(quad, 0, out, at, quad.length);
	}

	public void translate(float dx, float dy)
	{
		for (int i = 0; i < vertexBuffer.capacity(); i += 2)
		{
			vertexBuffer.put(i, vertexBuffer.get(i) + dx);
			vertexBuffer.put(i + 1, vertexBuffer.get(i + 1) + dy);
		}
	}

	public void setColor(float red, float green, float blue)
	{
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	public void draw(GL10 gl)
	{
		gl.glColor4f(red, green, blue, 1);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, vertexBuffer);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texCoordBuffer);
		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, vertexCount);
	}
}
