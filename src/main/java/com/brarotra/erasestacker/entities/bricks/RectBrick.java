/*
 * Builds rectangular bricks and picks their subclass and atlas region from a Character.
 * setDimention records a grid of columns by rows tiles. A square grid only stretches the single
 * texture. A non-square grid builds a JointsRects, which draws each tile separately with its own
 * texture coordinates, and render then uses it instead of the parent's drawing.
 */
package com.brarotra.erasestacker.entities.bricks;

import com.brarotra.framework.graphics.GraphicsManager;
import com.brarotra.framework.graphics.altas.AltasResource;
import com.brarotra.framework.graphics.textures.StaticTexture;
import com.brarotra.framework.graphics.transforms.ScaleTransform;
import com.brarotra.framework.graphics.transforms.TransformsGroup;
import com.brarotra.framework.graphics.transforms.TranslateTransform;
import com.brarotra.framework.math.MathUtils;
import com.brarotra.framework.math.Vector2;
import com.brarotra.framework.utilities.IOUtility;
import com.brarotra.supertumblelite.R;

import java.nio.FloatBuffer;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class RectBrick extends Brick {
	private final static float sizeScale = 1.15f;
	public final static float jointMargin = 31.0f;
	public final static float transparentMargin = 80f * 0.125f;
	
	/**
	 * Precomputes a transform and texture coordinates for each tile, so a grid can be drawn by
	 * repeating one shared quad. Tiles are stored column by column, and the two lists stay
	 * index-aligned.
	 */
	public static class JointsRects
	{
		private ArrayList<TransformsGroup> rectsTransform = new ArrayList<TransformsGroup>();
		private ArrayList<float[]> rectsTexCoords = new ArrayList<float[]>();
		
		private final StaticTexture texture;
		private final float tileSize;
		private final float texMargin;
		private final float scaleX;
		private final float scaleY;
		
		public JointsRects(int columns, int rows, float tileSize, float margin, StaticTexture texture){
			this.tileSize = tileSize;
			this.texMargin = margin;
			this.texture = texture;	
			
			// The scale grows as the grid shrinks. With 3 columns it is 0.29999995/4 + 1, about
			// 1.075; with 1 column it is about 1.15.
			scaleX = 0.29999995f / (columns + 1) + 1.0f;
			scaleY = 0.29999995f / (rows + 1) + 1.0f;
			
			createRectsTransform(columns, rows);
		}
		
		public void render(GL10 gl, float x, float y, float angle)
		{
			// Resets the current matrix, so the brick's position, rotation and scale apply to
			// every tile drawn below.
			gl.glLoadIdentity();
			gl.glTranslatef(x, y, 0);
			gl.glRotatef(angle, 0, 0, 1);
			gl.glScalef(scaleX, scaleY, 1);
			
			gl.glVertexPointer(2, GL10.GL_FLOAT, 0, GraphicsManager.getInstance().getDefaultVertexBuffer());
			
			texture.bindTexture();
			// The pointer refers to the shared static buffer, which is refilled before each tile's
			// draw call.
			gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texCoordsBuffer);
			
			for(int i = 0; i < rectsTransform.size(); i++)
			{
				float[] currentTexCoords = rectsTexCoords.get(i);
				// position(0) rewinds the buffer after put, so the next tile overwrites it from
				// the start.
				texCoordsBuffer.put(currentTexCoords).position(0);
				
				TransformsGroup tg = rectsTransform.get(i);
				gl.glPushMatrix();
				tg.transform(gl);
				gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
				gl.glPopMatrix();
			}
		}
		
		private void createRectsTransform(int columns, int rows)
		{
			// Centres the grid on the origin. For example, 2 columns with tileSize 20 give leftX
			// -20 and tile centres at -10 and 10.
			float leftX = tileSize * columns * -0.5f;
			float topY = tileSize * rows * -0.5f;
						
			AltasResource altas = texture.getAltasResource();
			Vector2 altasSize = altas.getAltasSize();
			for(int column = 0; column < columns; column++)
			{
				for(int row = 0; row < rows; row++)
				{
					// Inner edges are inset by texMargin, so only tiles on the grid's outside show
					// the region's border. Dividing by the atlas size turns pixel positions into 0
					// to 1 coordinates.
					float left = (altas.getLeft() + (column == 0 ? 0.0f : texMargin)) / altasSize.X;
					float top = (altas.getTop() + (row == 0 ? 0.0f : texMargin)) / altasSize.Y;
					float right = (altas.getLeft() + altas.getWidth() - (column == columns - 1 ? 0.0f : texMargin)) / altasSize.X;
					float bottom = (altas.getTop() + altas.getHeight() - (row == rows - 1 ? 0.0f : texMargin)) / altasSize.Y;

					rectsTexCoords.add(new float[] { left, top, left, bottom, right, top,
							right, bottom });
					
					TransformsGroup fixedTransforms = new TransformsGroup();
					// Each tile's matrix is built once here: move to the tile centre, then scale
					// by tileSize.
					fixedTransforms.add(new TranslateTransform(tileSize * (0.5f + column) + leftX, tileSize * (0.5f + row) + topY));
					fixedTransforms.add(new ScaleTransform(tileSize, tileSize));
					fixedTransforms.initiateMatrix(GraphicsManager.getInstance().getGL());
					
					rectsTransform.add(fixedTransforms);
				}
			}
		}
	}
	
	protected int columns;
	protected int rows;
	protected float tileSize;
	private JointsRects jointsRects;
		
	/**
	 * Subclasses set their own character and atlas id in their constructors. Only the default
	 * branch does this here, and Bouncy bricks also get restitution 1.
	 */
	public static RectBrick create(float left, float top, float width, float height, int angle, float[][] triangles, Character character)
	{
		RectBrick brick = null;
		switch(character)
		{
		case Fragile:
			brick = new FragileRectBrick(left, top, width, height, angle, triangles);
			break;
			
		case Bomb:
			brick = new BombRectBrick(left, top, width, height, angle, triangles);		
			break;
		case Zoomin:
			brick = new ZoominRectBrick(left, top, width, height, angle, triangles);			
			break;
		case Color:
			brick = new ColorRectBrick(left, top, width, height, angle, triangles);			
			break;
		case Pair:
			brick = new PairRectBrick(left, top, width, height, angle, triangles);			
			break;
			
		default:
			brick = new RectBrick(left, top, width, height, angle, triangles);	
			brick.setCharacter(character);
			brick.setAltasResourceId(fetchAltasResourceId(character));
			if(character.equals(Character.Bouncy))
				brick.getBody().setRestitution(1);
			break;									
		}
		
		return brick;
	}
	
	/**
	 * left and top are the unscaled corner, and the centre is computed from the unscaled size
	 * while the body is 15% larger. Each angle step is 45 degrees, so 2 means 90.
	 */
	protected RectBrick(float left, float top, float width, float height, int angle, float[][] triangles){
		super(width * sizeScale, height * sizeScale);		
		float centerX = left + width * 0.5f;
		float centerY = top + height * 0.5f;
		initiate(centerX, centerY, angle * 45, triangles);
	}
	
	@Override
	public void render(GL10 gl, float elapsedTime) {
		// jointsRects is null until setDimention is called with a non-square grid, and until then
		// the parent draws the brick.
		if(jointsRects == null)
			super.render(gl, elapsedTime);
		else
		{
			if(needRender())
			{			
				// With these factors the source colour is added as is and the destination is
				// weighted by one minus the source alpha.
				gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);	
				float effectShakingAngle = 0.0f;
				if(isShaking)
				{
					effectShakingAngle = getEffectShakingAngle(elapsedTime);
					// While shaking, the alpha is the magnitude of the shake angle halved, so an
					// angle of 1 gives 0.5.
					gl.glColor4f(1.0f, 1.0f, 1.0f, Math.abs(effectShakingAngle) / 2.0f);
				}
				else
					gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
				
				jointsRects.render(gl, getX(), getY(), getAngle() + effectShakingAngle);
			}			
		}
	}
	
	public void setDimention(int columns, int rows, float tileSize)
	{
		this.columns = columns;
		this.rows = rows;
		this.tileSize = tileSize;
		// The bounding radius is half the grid's diagonal. For example, 3 by 4 tiles of size 10
		// give 0.5 * 50 = 25.
		this.boundingRadius = 0.5f * MathUtils.length(columns * tileSize, rows * tileSize);
		
		if(columns == rows)
		{
			texture.setWidth(columns * tileSize * sizeScale);
			texture.setHeight(rows * tileSize * sizeScale);
		}
		else
		{
			// The character must already be set before this call. Fragile and Color bricks use the
			// transparent margin of 10 instead of 31.
			float texMargin = jointMargin;
			switch(getCharacter())
			{
			case Fragile:
			case Color:
				texMargin = transparentMargin;
			}
			jointsRects = new JointsRects(columns, rows, tileSize, texMargin, texture);
		}
	}
	
	public static Integer fetchAltasResourceId(Character character)
	{
		switch (character) {
		case Fragile:
			return R.array.altas1_rect_fragile;
			
		case Bomb:
			return R.array.altas1_rect_bomb;
			
		case Zoomin:
			return R.array.altas1_rect_zoomin;
			
		case Color:
			return R.array.altas1_rect_color;
			
		case Pair:
			return R.array.altas1_rect_pair;
			
		case Normal:
			return R.array.altas1_rect_normal;
			
		case Untriggerable:
			return R.array.altas1_rect_untriggerable;
			
		case Bouncy:
			return R.array.altas1_rect_bouncy;
		}
		
		// Characters with no rectangle region, such as Star, get -1.
		return -1;
	}
	
	
	/**
	 * These coordinates only size the shared buffer, which JointsRects overwrites for every tile.
	 */
	private final static float[] texCoords = {
		0.0f, 0.0f,			
		0.0f, 1.0f,
		1.0f, 0.0f,
		1.0f, 1.0f
	};		
	private final static FloatBuffer texCoordsBuffer = IOUtility.createFloatBuffer(texCoords);
	
}
