/*
 * Describes one sub-image of a texture atlas. The constructor reads the sub-image rectangle from
 * an integer-array resource and asks AltasTextureManager which atlas texture holds it. It then
 * gets the atlas size from TextureManager and turns the rectangle into normalized texture
 * coordinates. Those coordinates are computed once, and the getters read from them.
 */
package com.brarotra.framework.graphics.altas;

import com.brarotra.framework.graphics.textures.TextureManager;
import com.brarotra.framework.math.Vector2;
import com.brarotra.framework.ui.UIUtility;

public class AltasResource
{
	/**
	 * Holds left, top, width and height in atlas pixels, at indices 0 to 3.
	 */
	private final int[] rectangle;
	private final Integer altasResourceId;
	private final float[] texCoords;
	
	public AltasResource(int subResourceId)
	{
		rectangle = UIUtility.getResources().getIntArray(subResourceId);
		altasResourceId = AltasTextureManager.getInstance().getAltasIdFromSubId(subResourceId);
		Vector2 size = getAltasSize();
		// Each edge moves half a texel inward. For {0,0,32,16} on a 128x64 atlas, left is 0.5/128
		// = 0.0039 and right is 31.5/128 = 0.2461.
		float left = (rectangle[0] + 0.5f) / size.X;
		float top = (rectangle[1] + 0.5f) / size.Y;
		float right = (rectangle[0] + rectangle[2] - 0.5f) / size.X;
		float bottom = (rectangle[1] + rectangle[3] - 0.5f) / size.Y;
		// Corners are stored as left-top, left-bottom, right-top, right-bottom.
		texCoords = new float[]
		{
				left, top,
				left, bottom,
				right, top,
				right, bottom,
		};
	}
	
	public Vector2 getAltasSize()
	{
		return TextureManager.getInstance().getTextureSize(altasResourceId);
	}
	
	public Integer getAltasResourceId()
	{
		return altasResourceId;
	}
	
	public float[] getTexCoords()
	{
		return texCoords;
	}
	
	public float getTexCoordsLeft()
	{
		return texCoords[0];
	}
	
	/**
	 * Index 4 is the u value of the third corner, which is right-top.
	 */
	public float getTexCoordsRight()
	{
		return texCoords[4];
	}
	
	public float getTexCoordsTop()
	{
		return texCoords[1];
	}
	
	public float getTexCoordsBottom()
	{
		return texCoords[3];
	}
	
	public int getLeft()
	{
		return rectangle[0];
	}
	
	public int getTop()
	{
		return rectangle[1];
	}
	
	public int getWidth()
	{
		return rectangle[2];
	}
	
	public int getHeight()
	{
		return rectangle[3];
	}
	
	public float getHeightWidthRate()
	{
		// A zero width gives Infinity, or NaN when the height is also zero.
		return (float)getHeight() / getWidth();
	}
}
