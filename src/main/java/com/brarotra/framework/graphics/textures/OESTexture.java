/*
 * Describes a textured screen rectangle drawn through GraphicsManager.drawTexiOES, with its left
 * and top, size, a source crop and a color. Center-based setters and getters derive from left,
 * top, width and height with integer halving, and the size setters recompute left or top around
 * the current center. The crop comes from a whole texture's size or from an atlas entry.
 * bindTexture must come before drawDirectly, which render and renderWithoutSetColor do in that
 * order.
 */
package com.brarotra.framework.graphics.textures;

import com.brarotra.framework.graphics.GraphicsManager;
import com.brarotra.framework.graphics.altas.AltasResource;
import com.brarotra.framework.graphics.altas.AltasTextureManager;
import com.brarotra.framework.math.Vector2;

import javax.microedition.khronos.opengles.GL10;

public class OESTexture
{
	private Integer resourceId;
	private int[] texCoordsEOS;

	private int width;
	private int height;

	private float red = 1.0f;
	private float green = 1.0f;
	private float blue = 1.0f;
	private float alpha = 1.0f;

	private int left;
	private int top;

	public OESTexture(int _width, int _height)
	{
		width = _width;
		height = _height;
	}

	public static OESTexture createTexture(float width, Integer resourceId)
	{
		Vector2 textureSize = TextureManager.getInstance().getTextureSize(resourceId);

		// Keeps the image's aspect ratio: a 200 by 100 image at width 50 gives height 25,
		// truncated to int.
		OESTexture texture = new OESTexture((int)width, (int)(width * textureSize.Y / textureSize.X));
		texture.setResourceId(resourceId);

		return texture;
	}

	public static OESTexture createAltasTexture(float width, Integer subResourceId)
	{
		AltasResource resource = AltasTextureManager.getInstance().getAltasResource(subResourceId);
		// Height is width times the atlas entry's height-to-width rate, truncated to int.
		OESTexture texture = new OESTexture((int)width, (int)(width * resource.getHeightWidthRate()));
		texture.setAltasResource(resource);

		return texture;
	}

	public void setResourceId(Integer _resourceId)
	{
		resourceId = _resourceId;
		// Only the first resource sets a full-image crop; later calls keep the existing crop, and
		// setAltasResource replaces it with the atlas rectangle right after.
		if (texCoordsEOS == null)
		{
			Vector2 size = TextureManager.getInstance().getTextureSize(resourceId);
			setTexCoords(0, 0, (int) size.X, (int) size.Y);
		}
	}
	
	public Integer getResourceId()
	{
		return resourceId;
	}

	public void setAltasResourceId(Integer subResourceId)
	{
		setAltasResource(AltasTextureManager.getInstance().getAltasResource(subResourceId));
	}

	public void setAltasResource(AltasResource resource)
	{
		setResourceId(resource.getAltasResourceId());
		setTexCoords(resource.getLeft(), resource.getTop(), resource.getWidth(), resource.getHeight());
	}

	public void setPosSize(int _x, int _y, int _width, int _height)
	{
		width = _width;
		height = _height;
		setPosition(_x, _y);
	}

	public void setLeftTop(int leftX, int topY)
	{
		left = leftX;
		top = topY;
	}

	public void setLeftTopWorld(float worldX, float worldY)
	{
		left = (int)(GraphicsManager.worldToScreenX(worldX));
		top = (int)(GraphicsManager.worldToScreenY(worldY));
	}

	/**
	 * Integer halving: width 5 centered at 10 gives left 8, getX 10 and right 13.
	 */
	public void setPosition(int centerX, int centerY)
	{
		left = centerX - width / 2;
		top = centerY - height / 2;
	}

	public void setPositionWorld(float worldX, float worldY)
	{
		left = (int) (GraphicsManager.worldToScreenX(worldX)) - width / 2;
		top = (int) (GraphicsManager.worldToScreenY(worldY)) - height / 2;
	}

	public void setCenterTop(int centerX, int topY)
	{
		left = centerX - width / 2;
		top = topY;
	}

	/**
	 * Keeps the center: width 10 at left 0 has center 5, and new width 4 gives left 3.
	 */
	public void setWidth(int newWidth)
	{
		int centerX = getX();
		width = newWidth;
		left = centerX - width / 2;
	}

	public void setHeight(int newHeight)
	{
		int centerY = getY();
		height = newHeight;
		top = centerY - height / 2;
	}

	public int getLeft()
	{
		return left;
	}

	public int getRight()
	{
		return left + width;
	}

	public int getTop()
	{
		return top;
	}

	public int getBottom()
	{
		return top + height;
	}

	public int getX()
	{
		return left + width / 2;
	}

	public int getY()
	{
		return top + height / 2;
	}

	public int getWidth()
	{
		return width;
	}

	public int getHeight()
	{
		return height;
	}

	/**
	 * Comparisons are strict, so a point exactly on an edge misses.
	 */
	public boolean hitTest(float x, float y)
	{
		return left < x && x < left + width && top < y && y < top + height;
	}

	public void bindTexture()
	{
		TextureManager.getInstance().bindTexture(resourceId);
	}

	public void render(GL10 gl, float elapsedTime)
	{
		// A source factor of GL_ONE expects color already multiplied by alpha, which prepareColor
		// supplies.
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		prepareColor(gl);
		renderWithoutSetColor();
	}

	public void renderWithoutSetColor()
	{
		bindTexture();
		drawDirectly();
	}

	public void drawDirectly()
	{
		GraphicsManager.getInstance().drawTexiOES(texCoordsEOS, left, top, width, height);
	}

	public void setTexCoords(int left, int top, int _width, int _height)
	{
		// The crop is stored from the bottom edge with a negative height: top 10 and height 20
		// give {left, 30, width, -20}.
		texCoordsEOS = new int[] { left, top + _height, _width, -_height, };
	}

	public int[] getTexCoords()
	{
		return texCoordsEOS;
	}

	public void prepareColor(GL10 gl)
	{
		// Premultiplies RGB by alpha: red 1 at alpha 0.5 gives red 0.5.
		gl.glColor4f(alpha * red, alpha * green, alpha * blue, alpha);
	}

	public void setColor(float _red, float _green, float _blue)
	{
		red = _red;
		green = _green;
		blue = _blue;
	}

	public void setAlpha(float _alpha)
	{
		alpha = _alpha;
	}
}
