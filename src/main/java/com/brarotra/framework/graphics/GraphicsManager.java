/*
 * Singleton render hub: initiate takes the GL context and sets fixed state, and changeSize records
 * the screen size and viewport. render projects through the camera and calls every listed
 * Renderable, layer by layer. RenderableUtil.setVisible calls addRenderable and removeRenderable.
 * The inner Camera reads screenWidth and screenHeight from the enclosing instance, so its bounds
 * follow the latest changeSize.
 */
package com.brarotra.framework.graphics;

import com.brarotra.framework.graphics.textures.TextureManager;
import com.brarotra.framework.utilities.IOUtility;

import java.nio.FloatBuffer;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;
import javax.microedition.khronos.opengles.GL11Ext;

/**
 * Holds the GL context, the screen size and the camera, and draws every visible Renderable once a
 * frame, by priority. World units are screen pixels, y down; the camera only shifts y, so
 * worldY = screenY + cameraTop.
 */
public class GraphicsManager
{
	/**
	 * Unit quad texture coordinates, corners left-top, left-bottom, right-top, right-bottom.
	 */
	public static final float[] defaultTexture = { 0, 0, 0, 1, 1, 0, 1, 1 };
	/**
	 * Screen height at which getYScale is 1 (480x320).
	 */
	private static final float referenceHeight = 320;

	private static final GraphicsManager instance = new GraphicsManager();

	/**
	 * Null until initiate. changeSize and every drawing helper use it, so initiate must come
	 * first.
	 */
	private GL10 gl;
	private int screenWidth;
	private int screenHeight;
	private boolean isStoped;
	private boolean bkInWVGA;
	private final Camera camera = new Camera();
	/**
	 * One list per priority, each in the order its members became visible.
	 */
	private final ArrayList<ArrayList<Renderable>> layers = new ArrayList<ArrayList<Renderable>>();

	/**
	 * Unit quad centred on the origin, same corner order as defaultTexture.
	 */
	private final FloatBuffer defaultVertexBuffer = IOUtility.createFloatBuffer(
			new float[] { -0.5f, -0.5f, -0.5f, 0.5f, 0.5f, -0.5f, 0.5f, 0.5f });
	private final FloatBuffer defaultTextureBuffer = IOUtility.createFloatBuffer(defaultTexture);

	private GraphicsManager()
	{
		// One list per PRIORITY constant, indexed by ordinal, so the enum's declaration order is
		// the draw order.
		for (int i = 0; i < Renderable.PRIORITY.values().length; ++i)
			layers.add(new ArrayList<Renderable>());
	}

	public static GraphicsManager getInstance()
	{
		return instance;
	}

	/********************************************************	
	*	Screen and world
	********************************************************/
	public static int screenWidth()
	{
		return instance.screenWidth;
	}

	public static int screenHeight()
	{
		return instance.screenHeight;
	}

	public static float worldToScreenX(float x)
	{
		return instance.camera.worldToScreenX(x);
	}

	public static float worldToScreenY(float y)
	{
		return instance.camera.worldToScreenY(y);
	}

	public static float screenToWorldX(float x)
	{
		return instance.camera.screenToWorldX(x);
	}

	public static float screenToWorldY(float y)
	{
		return instance.camera.screenToWorldY(y);
	}

	public int getScreenWidth()
	{
		return screenWidth;
	}

	public int getScreenHeight()
	{
		return screenHeight;
	}

	/**
	 * Screen height over the 320-pixel reference height, e.g. 1.5 at 800x480.
	 */
	public float getYScale()
	{
		// Float division via referenceHeight, e.g. a 240-pixel-high screen gives 0.75.
		return screenHeight / referenceHeight;
	}

	public Camera getCamera()
	{
		return camera;
	}

	/********************************************************	
	*	Life cycle
	********************************************************/
	/**
	 * Takes a new context and sets the state every renderer relies on.
	 */
	public void initiate(GL10 gl)
	{
		this.gl = gl;
		// Depth testing is off, so within and between layers a later draw covers an earlier one.
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glEnable(GL10.GL_BLEND);
		gl.glDisable(GL10.GL_DEPTH_TEST);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
	}

	/**
	 * Uses its own argument, not the stored context, so it works before initiate.
	 */
	public void clearColor(GL10 gl)
	{
		gl.glClearColor(0, 0, 0, 1);
	}

	public void changeSize(int width, int height)
	{
		screenWidth = width;
		screenHeight = height;
		// Only the viewport is set here; render rebuilds the projection from the new size each
		// frame.
		gl.glViewport(0, 0, width, height);
	}

	public boolean isStoped()
	{
		return isStoped;
	}

	public void setBkInWVGA(boolean bkInWVGA)
	{
		this.bkInWVGA = bkInWVGA;
	}

	public GL10 getGL()
	{
		return gl;
	}

	public GL11 getGL11()
	{
		return (GL11) gl;
	}

	/********************************************************	
	*	Render list
	********************************************************/
	/**
	 * Files the renderable under its priority, after those already there.
	 */
	public void addRenderable(Renderable renderable)
	{
		// The layer is chosen by the priority at this moment, and removeRenderable must see the
		// same priority to find the entry.
		layers.get(renderable.getPriority().ordinal()).add(renderable);
	}

	public void removeRenderable(Renderable renderable)
	{
		layers.get(renderable.getPriority().ordinal()).remove(renderable);
	}

	/**
	 * Projects the camera's view, then draws the layers from LOWEST to HIGHEST with MODELVIEW
	 * current.
	 */
	public void render(GL10 gl, float elapsedTime)
	{
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		// Bottom is cameraTop + screenHeight and top is cameraTop, so world y grows downward and y
		// = cameraTop lands on the screen's top edge.
		gl.glOrthof(0, screenWidth, camera.getCameraBottom(), camera.getCameraTop(), -1, 1);
		gl.glMatrixMode(GL10.GL_MODELVIEW);

		for (ArrayList<Renderable> layer : layers)
			for (int i = 0; i < layer.size(); ++i)
				layer.get(i).render(gl, elapsedTime);
	}

	/********************************************************	
	*	Drawing helpers
	********************************************************/
	public FloatBuffer getDefaultVertexBuffer()
	{
		return defaultVertexBuffer;
	}

	/**
	 * Shared by every texture that keeps the default coordinates.
	 */
	public FloatBuffer getDefaultTextureBuffer()
	{
		return defaultTextureBuffer;
	}

	/**
	 * Draws one 4-vertex strip with the bound texture and the current colour.
	 */
	public void drawTexture(FloatBuffer vertices, FloatBuffer texCoords)
	{
		// Two floats per vertex with stride 0, so each buffer needs at least 8 floats in the
		// strip's corner order.
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, vertices);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texCoords);
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
	}

	/**
	 * Makes the unit quad a width by height rectangle centred at x, y and turned by angle degrees.
	 */
	public void setupWorldMatrix(float x, float y, float width, float height, float angle)
	{
		gl.glLoadIdentity();
		setupWorldMatrixRelative(x, y, width, height, angle);
	}

	/**
	 * As setupWorldMatrix, but on top of the current matrix.
	 */
	public void setupWorldMatrixRelative(float x, float y, float width, float height, float angle)
	{
		// GL applies these to vertices in reverse order: scale, then rotate about the centre, then
		// move. For example, width 40 and height 20 at 100, 50 with angle 0 covers x 80 to 120 and
		// y 40 to 60.
		gl.glTranslatef(x, y, 0);
		gl.glRotatef(angle, 0, 0, 1);
		gl.glScalef(width, height, 1);
	}

	/**
	 * Draws the crop of the bound texture at a screen rectangle given by its top-left corner.
	 */
	public void drawTexiOES(int[] crop, int left, int top, int width, int height)
	{
		((GL11) gl).glTexParameteriv(GL10.GL_TEXTURE_2D, GL11Ext.GL_TEXTURE_CROP_RECT_OES, crop, 0);
		// GL counts y from the bottom of the screen.
		((GL11Ext) gl).glDrawTexiOES(left, screenHeight - top - height, 0, width, height);
	}

	/**
	 * Draws the crop of the resource over the whole screen, untinted.
	 */
	public void drawScreenTexiOES(Integer resourceId, int[] crop)
	{
		// Binding is done here because drawTexiOES draws with whatever texture is already bound.
		TextureManager.getInstance().bindTexture(resourceId);
		gl.glColor4f(1, 1, 1, 1);
		drawTexiOES(crop, 0, 0, screenWidth, screenHeight);
	}

	/**
	 * Crop of a full-screen image with the screen's aspect, flipped for Android bitmaps: 512 texels
	 * across the image's long side, which is its width unless isPortrait.
	 */
	public int[] getScreenTexCoordsOES(boolean isPortrait)
	{
		if (isPortrait)
			return new int[] { 0, 512, 512 * screenWidth / screenHeight, -512 };
		// For example, 480x320 gives 512*320/480 = 341 by integer division and the crop {0, 341,
		// 512, -341}. The negative height reads upward from row 341, flipping the image.
		int height = 512 * screenHeight / screenWidth;
		return new int[] { 0, height, 512, -height };
	}

	/**
	 * Dims everything drawn so far with black at the given strength, 0 to 1.
	 */
	public void blureScreen(float level)
	{
		gl.glDisable(GL10.GL_TEXTURE_2D);
		// With colour (0, 0, 0, level) this keeps dest * (1 - level), e.g. level 0.4 leaves 60% of
		// the picture. This blend function stays set afterwards.
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glColor4f(0, 0, 0, level);
		// Centred in world units because the projection is offset by cameraTop, e.g. cameraTop 100
		// on a 320-high screen puts the centre at y 260.
		setupWorldMatrix(screenWidth * 0.5f, camera.getCameraTop() + screenHeight * 0.5f, screenWidth, screenHeight, 0);
		drawTexture(defaultVertexBuffer, defaultTextureBuffer);
		gl.glEnable(GL10.GL_TEXTURE_2D);
	}

	/********************************************************	
	*	Camera
	********************************************************/
	/**
	 * The one view onto the world: a vertical window of screen height whose top is cameraTop.
	 */
	public class Camera
	{
		private float cameraTop;
		private boolean updateBounds;

		private Camera()
		{
		}

		public float getCameraTop()
		{
			return cameraTop;
		}

		public void setCameraTop(float top)
		{
			cameraTop = top;
		}

		public float getCameraBottom()
		{
			// For example, cameraTop 100 on a 320-high screen gives 420.
			return cameraTop + getScreenViewHeight();
		}

		public void setCameraBottom(float bottom)
		{
			cameraTop = bottom - getScreenViewHeight();
		}

		/**
		 * The visible world height; without zoom it is the screen height.
		 */
		public float getScreenViewHeight()
		{
			return screenHeight;
		}

		public float worldToScreenX(float x)
		{
			return x;
		}

		public float worldToScreenY(float y)
		{
			// For example, world y 150 with cameraTop 100 is 50 pixels from the top.
			return y - cameraTop;
		}

		public float screenToWorldX(float x)
		{
			return x;
		}

		public float screenToWorldY(float y)
		{
			return y + cameraTop;
		}

		/**
		 * True when the circle overlaps the view.
		 */
		public boolean isInScreen(float x, float y, float radius)
		{
			// Tests the circle's bounding box against x from 0 to screenWidth and y from cameraTop
			// to cameraBottom; touching an edge counts.
			return x + radius >= 0 && x - radius <= screenWidth
					&& y + radius >= cameraTop && y - radius <= getCameraBottom();
		}

		public void setUpdateBounds(boolean updateBounds)
		{
			this.updateBounds = updateBounds;
		}
	}
}
