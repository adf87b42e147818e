/*
 * Holds one textured quad's placement, size, tint, mirroring and texture source, and draws it
 * through the GraphicsManager and TextureManager singletons. Position is the quad's centre, while
 * width and height are unscaled; scale is applied only in the world matrix and in hitTest. The
 * texture comes either from a plain resource id or from an atlas entry, whose id and sub-rectangle
 * coordinates replace the current ones. render sets blending and the premultiplied colour, then
 * renderWithoutSetColor builds the world matrix when isDefaultWorld is true, binds the texture and
 * draws it.
 */
package com.brarotra.framework.graphics.textures;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.brarotra.framework.graphics.GraphicsManager;
import com.brarotra.framework.graphics.altas.AltasResource;
import com.brarotra.framework.graphics.altas.AltasTextureManager;
import com.brarotra.framework.math.MathUtils;
import com.brarotra.framework.math.Vector2;
import com.brarotra.framework.utilities.IOUtility;

import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public class StaticTexture
{
	/********************************************************	
	*	Properties
	********************************************************/
	private float[] rgb = { 1, 1, 1, 1 };

	/**
	 * Starts as the shared default coordinates. setMirror first gives this texture its own copy of
	 * them, then swaps entries in place, while setTexCoords installs a new buffer.
	 */
	protected FloatBuffer texCoordsBuffer = GraphicsManager.getInstance()
			.getDefaultTextureBuffer();

	/**
	 * Key passed to TextureManager for binding and size lookups; with an atlas it holds the
	 * atlas's own resource id.
	 */
	private Integer resourceId;

	private AltasResource altasResource;

	/**
	 * Takes effect only when TextureManager first uploads the texture for this id; later binds of
	 * an id already loaded keep the parameters it was uploaded with.
	 */
	private TextureManager.TexParameterSetter texParameterSetter = TextureManager
			.getInstance().getDefaultTexParameterSetter();

	/**
	 * When false, renderWithoutSetColor leaves the current matrix untouched, so the caller must
	 * set one up first, for example through setupWorldMatrixRelative.
	 */
	private boolean isDefaultWorld = true;
	/**
	 * Centre of the quad; getPosition returns this same object, so changing it moves the texture.
	 */
	private Vector2 position = new Vector2();
	
	private float width;
	private float height;
	private float angle;
	/**
	 * Applied in setupWorldMatrix, setupWorldMatrixRelative and hitTest only; the edge getters and
	 * the anchor setters use the unscaled size.
	 */
	private float scale = 1;
	private boolean isMirror = false;

	/********************************************************	
	*	Constructor
	********************************************************/
	public StaticTexture()
	{
	}

	public StaticTexture(float width, float height)
	{
		setWidth(width);
		setHeight(height);
	}

	/********************************************************	
	*	Update
	********************************************************/
	public void update(float elapsedTime)
	{
	}

	/********************************************************	
	*	Render
	********************************************************/
    public void render(GL10 gl, float elapsedTime)
    {
		// Source colour is added unweighted and the destination is weighted by one minus source
		// alpha, which suits the alpha-premultiplied colour that prepareColor sends.
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		prepareColor(gl);

		renderWithoutSetColor();
    }

	public void renderWithoutSetColor()
	{
	        if (isDefaultWorld()){
	        	setupWorldMatrix();
	        }
		drawTexture();
	}

	/********************************************************	
	*	Position Property
	********************************************************/
	public Vector2 getPosition()
	{
		return position;
	}
	
	public void setPosition(float x, float y) 
	{
		setPosition(x, y, getAngle());
	}

	/**
	 * Stores the angle as given, without the wrap to 360 degrees that setAngle applies.
	 */
	public void setPosition(float x, float y, float angle) 
	{
		position.set(x, y);
		this.angle = angle;
	}

	/**
	 * Converts the corner to the centre using the current size, so set the size first: width 100,
	 * height 40, left 10, top 20 gives centre (60, 40).
	 */
	public void setLeftTop(float left, float top)
	{
		setPosition(left + getWidth()*0.5f, top + getHeight()*0.5f);
	}

	public void setCenterTop(float centerX, float top)
	{
		setPosition(centerX, top +  0.5f * getHeight());
	}

	public void setCenterBottom(float centerX, float bottom)
	{
		setPosition(centerX, bottom -  0.5f * getHeight());
	}

	/********************************************************	
	*	Texture Property
	********************************************************/
	public void setResourceId(Integer texResourceId) 
	{
		// Clearing the atlas makes isAltas false and sends proportional sizing to the bitmap size;
		// the texture coordinates stay as they were.
		this.resourceId = texResourceId;
		altasResource = null;
	}
	 
	public Integer getResourceId()
	{
		return resourceId;
	}
	
	public AltasResource getAltasResource()
	{
		return altasResource;
	}

	public void setAltasResourceId(Integer altasResourceId)
	{
		setAltasResource(AltasTextureManager.getInstance().getAltasResource(altasResourceId));
	}
	
	public void setAltasResource(AltasResource altasResourc)
	{
		// The whole atlas texture is bound, and the entry's coordinates, put into a new buffer,
		// select its part.
		resourceId = altasResourc.getAltasResourceId();
		this.altasResource = altasResourc;
		setTexCoords(altasResourc.getTexCoords());
	}

	public boolean isAltas()
	{
		return this.altasResource != null;
	}

	public void bindTexture()
	{
		TextureManager.getInstance().bindTexture(resourceId, texParameterSetter);
	}

	public void setTexParameterSetter(TextureManager.TexParameterSetter texParameterSetter)
	{
		this.texParameterSetter = texParameterSetter; 
	}

	public void setWidthConstrainProportion(float width)
	{
		// Rate is height over width, from the atlas entry or from the bitmap size TextureManager
		// may decode and cache; a 200 by 100 texture gives 0.5, so width 80 sets height 40.
		float rate;
		if (altasResource != null)
			rate = altasResource.getHeightWidthRate();
		else
		{
			Vector2 size = TextureManager.getInstance().getTextureSize(resourceId);
			rate = size.Y / size.X;
		}

		setWidth(width);
		setHeight(width * rate);
	}

	public void setHeightConstrainProportion(float height)
	{
		float rate;
		// Inverse of the atlas rate, so a 200 by 100 entry gives 2 and height 40 sets width 80.
		if (altasResource != null)
			rate = 1f / altasResource.getHeightWidthRate();
		else
		{
			Vector2 size = TextureManager.getInstance().getTextureSize(resourceId);
			rate = size.X / size.Y;
		}

		setHeight(height);
		setWidth(height * rate);
	}

	/********************************************************	
	*	Size Property
	********************************************************/
	public void setWidth(float widthValue)
	{
		width = widthValue;
	}

	public float getWidth()
	{
		return width;
	}

	public void setHeight(float heightValue)
	{
		height = heightValue;
	}

	public float getHeight()
	{
		return height;
	}

	/********************************************************	
	*	X Y Property
	********************************************************/
	public float getX()
	{
		return position.X;
	}

	public void setX(float X)
	{
		position.X = X;
	}

	public float getY()
	{
		return position.Y;
	}

	public void setY(float Y)
	{
		position.Y = Y;
	}

	/********************************************************	
	*	Angle Property
	********************************************************/
	public float getAngle()
	{
		return angle;
	}

	public void setAngle(float degree)
	{
		angle = MathUtils.constranDegree360(degree);
	}

	/********************************************************	
	*	Rect Property
	********************************************************/
	public float getLeft()
	{
		return getX() - 0.5f * getWidth();
	}

	public float getRight()
	{
		return getX() + 0.5f * getWidth();
	}

	public float getTop()
	{
		return getY() - 0.5f * getHeight();
	}

	public float getBottom()
	{
		return getY() + 0.5f * getHeight();
	}

	/********************************************************	
	*	Scale Property
	********************************************************/
	public float getScale()
	{
		return scale;
	}

	public void setScale(float scale)
	{
		this.scale = scale;
	}

	/********************************************************	
	*	对应的世界属性
	********************************************************/
	public void setDefaultWorld(boolean defualtWorld)
	{
		isDefaultWorld = defualtWorld;
	}
	
	public boolean isDefaultWorld()
	{
		return isDefaultWorld;
	}

	/********************************************************	
	*	Matrix
	********************************************************/
	public void prepareColor(GL10 gl)
	{
		// With rgb (1, 0.5, 0, 0.5) this sends (0.5, 0.25, 0, 0.5).
		gl.glColor4f(rgb[0] * rgb[3], rgb[1] * rgb[3], rgb[2] * rgb[3], rgb[3]);
	}

	public void setupWorldMatrix()
	{
		GraphicsManager.getInstance().setupWorldMatrix(
	    		getX(), getY(), getWidth()*getScale(), getHeight()*getScale(), getAngle());
	}

	public void setupWorldMatrixRelative()
	{
		GraphicsManager.getInstance().setupWorldMatrixRelative(
	    		getX(), getY(), getWidth()*getScale(), getHeight()*getScale(), getAngle());
	}

	/********************************************************	
	*	Color
	********************************************************/
	public void setColor(float r, float g, float b)
	{
		rgb[0] = r;
		rgb[1] = g;
		rgb[2] = b;
	}

	public void setAlpha(float alphaValue)
	{
		rgb[3] = alphaValue;
	}

	/********************************************************	
	*	TexCoords Buffer
	********************************************************/
	public void setTexCoords(float[] texCoords)
	{
		texCoordsBuffer = IOUtility.createFloatBuffer(texCoords);
	}
	
	public FloatBuffer getTexCoordsBuffer() 
	{
		return texCoordsBuffer;
	}

	public void setTexCoordsBuffer(FloatBuffer texCoordsBuffer) 
	{
		this.texCoordsBuffer = texCoordsBuffer;
	}

	/********************************************************	
	*	Mirror
	********************************************************/
	public void setMirror(boolean mirrorValue)
	{
		if (mirrorValue != this.isMirror)
		{
			this.isMirror = mirrorValue;
			// Every texture without its own coordinates shares the default buffer, so it is copied
			// first to keep the swap local to this texture.
			if (texCoordsBuffer == GraphicsManager.getInstance().getDefaultTextureBuffer())
				texCoordsBuffer = IOUtility.createFloatBuffer(GraphicsManager.defaultTexture);
			// Swaps the first value of pairs 0 and 2 and of pairs 1 and 3; the swap undoes itself,
			// so switching the flag back restores the coordinates, and repeating the current value
			// does nothing.
			float tempTex = texCoordsBuffer.get(0);
			texCoordsBuffer.put(0, texCoordsBuffer.get(4));
			texCoordsBuffer.put(4, tempTex);
			tempTex = texCoordsBuffer.get(2);
			texCoordsBuffer.put(2, texCoordsBuffer.get(6));
			texCoordsBuffer.put(6, tempTex);
		}
	}

	/********************************************************	
	*	Draw Texture
	********************************************************/
	public void drawTexture()
	{
		// Binding comes first because the draw samples whatever texture is bound; the shared
		// default vertex buffer supplies the quad, placed by the matrix set earlier.
		bindTexture();
		GraphicsManager.getInstance().drawTexture(
				GraphicsManager.getInstance().getDefaultVertexBuffer(),
				texCoordsBuffer);
	}

	/********************************************************	
	*	Hit Test
	********************************************************/
	public boolean hitTest(float X, float Y)
	{
		// Axis-aligned test on the scaled half extents that ignores angle and excludes edges:
		// centre x 100, width 50, scale 2 accepts X strictly between 50 and 150.
		return Math.abs(X - position.X) < width*0.5f*scale && Math.abs(Y - position.Y) < height*0.5f*scale;
	}
	
	/**
	 * Crops the source bitmap to the rectangle the coordinates select: origin from the first pair,
	 * width from the third pair's first value minus the first's, height from the second pair's
	 * second value minus the first's. A 512 by 256 bitmap with pairs (0.25, 0), (0.25, 0.5),
	 * (0.75, 0.5) yields 256 by 128 at (128, 0). Returns null when no drawable or bitmap is found.
	 */
	public Bitmap getBitmap()
	{
		BitmapDrawable bd = TextureManager.getInstance().getDrawable(this.resourceId);
		if (bd != null)
		{
			Bitmap originalBitmap = bd.getBitmap();
			if (originalBitmap != null)
				return Bitmap.createBitmap(originalBitmap, 
					(int)(originalBitmap.getWidth() * texCoordsBuffer.get(0)),
					(int)(originalBitmap.getHeight() * texCoordsBuffer.get(1)),
					(int)(originalBitmap.getWidth() * (texCoordsBuffer.get(4) - texCoordsBuffer.get(0))),
					(int)(originalBitmap.getHeight() * (texCoordsBuffer.get(3) - texCoordsBuffer.get(1))));
		}
		return null;
	}
}
