/*
 * Draws a polyline as a row of textured quads that all show the same atlas sprite. The index
 * buffer and texture coordinates are built once in the static block and shared by every Line; each
 * instance owns only its vertex array and buffer. The constructor sizes that storage from the
 * first point array and fills it through updateLines. render then binds the sprite and draws one
 * quad for each segment between consecutive points.
 */
package com.brarotra.erasestacker.entities;

import com.brarotra.framework.Skeleton.AbstractRenderable;
import com.brarotra.framework.graphics.altas.AltasResource;
import com.brarotra.framework.graphics.altas.AltasTextureManager;
import com.brarotra.framework.graphics.textures.TextureManager;
import com.brarotra.framework.math.ArrayVectorUtils;
import com.brarotra.framework.utilities.IOUtility;
import com.brarotra.supertumblelite.R;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

public class Line extends AbstractRenderable
{
	// static members
	private static int POLYGON_COUNT = 32;
	private static ShortBuffer indexRectBuffer;
	public static final Integer resourceId;
	private static FloatBuffer textureRectThinBuffer;
	static
	{
		// Quad i uses vertices 4i..4i+3 as two triangles, (4i, 4i+1, 4i+2) and (4i+1, 4i+3, 4i+2);
		// for i = 1 that gives 4,5,6,5,7,6. The shared buffer holds indices for POLYGON_COUNT (32)
		// quads.
		short[] indeies_line = new short[POLYGON_COUNT * 6];
		
		for (int i = 0; i < POLYGON_COUNT; ++i)
		{
			indeies_line[i * 6 + 0] = (short) (i * 4 + 0);
			indeies_line[i * 6 + 1] = (short) (i * 4 + 1);
			indeies_line[i * 6 + 2] = (short) (i * 4 + 2);
			indeies_line[i * 6 + 3] = (short) (i * 4 + 1);
			indeies_line[i * 6 + 4] = (short) (i * 4 + 3);
			indeies_line[i * 6 + 5] = (short) (i * 4 + 2);
		}
		indexRectBuffer = IOUtility.createShortBuffer(indeies_line);
		
		AltasResource altasResource = AltasTextureManager.getInstance().getAltasResource(R.array.altas1_line_starwar);
		resourceId = altasResource.getAltasResourceId();
		
		float[] singleTexture = altasResource.getTexCoords();
		float[] texturesRectThin = new float[POLYGON_COUNT * 4 * 2];
		for (int i = 0; i < POLYGON_COUNT; i ++)
		{
			// Every quad gets the same 8 floats (4 corners × 2), so each segment shows the whole
			// sprite rather than a slice of it.
			System.arraycopy(singleTexture, 0, texturesRectThin, i * 8, 8);
		}
		textureRectThinBuffer = IOUtility.createFloatBuffer(texturesRectThin);
	}
	
	private int pointCount;
	private float[] verticeRects;
	private FloatBuffer verticeRectsBuffer;
	private float thick = 2f;
	
	public Line(float[] line)
	{		
		pointCount = line.length / 2;
		// Four 2D vertices are reserved per point; a 6-float line gives 3 points and 24 floats.
		// This size is fixed here, so later updateLines calls must not pass more points than this.
		verticeRects = new float[pointCount * 4 * 2];
		verticeRectsBuffer = IOUtility.createFloatBuffer(verticeRects);
		
		updateLines(line, pointCount);
	}
	
	@Override
	public void render(GL10 gl, float elapsedTime)
	{
		gl.glLoadIdentity();
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		
		TextureManager.getInstance().bindTexture(resourceId);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureRectThinBuffer);		
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, verticeRectsBuffer);
		// One quad of 6 indices is drawn per segment: 3 points draw 2 quads and 12 indices.
		gl.glDrawElements(GL10.GL_TRIANGLES, (pointCount - 1) * 6, GL10.GL_UNSIGNED_SHORT, indexRectBuffer);
	}

	public void updateLines(float[] line, int pointCount)
	{
		this.pointCount = pointCount;
		ArrayVectorUtils.lineToRect(verticeRects, line, 0, pointCount, thick, true);
		// put copies the whole array in, and position(0) rewinds the buffer so glVertexPointer
		// reads from the start.
		verticeRectsBuffer.put(verticeRects).position(0);
	}
	
	/**
	 * The new thickness only shows after the next updateLines call, since that is where lineToRect
	 * reads thick.
	 */
	public void setThick(float thick)
	{
		this.thick = thick;
	}
	
	public float getThick()
	{
		return thick;
	}
}
