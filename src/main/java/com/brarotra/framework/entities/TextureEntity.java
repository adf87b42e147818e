package com.brarotra.framework.entities;

import com.brarotra.framework.Skeleton.PhysicsalRenderableListenerEntity;
import com.brarotra.framework.events.AbstractEvent;
import com.brarotra.framework.graphics.altas.AltasResource;
import com.brarotra.framework.graphics.textures.StaticTexture;
import com.brarotra.framework.math.MathUtils;

import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Renders as one StaticTexture, forwarding calls to it. Position and angle setters change both the
 * inherited state and the texture, and update copies the inherited x, y and angle into the texture
 * through SyncPhysicsPosition. Each size setter recomputes a bounding radius from the texture's
 * width and height.
 */
public class TextureEntity extends PhysicsalRenderableListenerEntity {

	private StaticTexture texture;
	
	/**
	 * Recomputed only by the size setters, so it stays 0 after construction until one of them is
	 * called.
	 */
	private float boundingRadius;
		
	public TextureEntity(float w, float h)
	{		
		texture = new StaticTexture(w, h);
	}
	
	@Override
	public void render(GL10 gl, float elapsedTime) 
	{
		texture.render(gl, elapsedTime);		
	}

	public void setupWorldMatrix()
	{
		texture.setupWorldMatrix();		
	}
	
	public void setupWorldMatrixRelative()
	{
		texture.setupWorldMatrixRelative();
	}
	
	public void setResourceId(int resourceId)
	{
		texture.setResourceId(resourceId);
	}
	
	public Integer getResourceId()
	{
		return texture.getResourceId();
	}
	
	public AltasResource getAltasResource()
	{
		return texture.getAltasResource();		
	}
	
	public void setAltasResource(AltasResource altasResource)
	{
		texture.setAltasResource(altasResource);
	}
	
	public void setAltasResourceId(Integer subResourceId)
	{
		texture.setAltasResourceId(subResourceId);
	}
	
	public void setTexCoords(float[] texCoords)
	{
		texture.setTexCoords(texCoords);
	}
	
	public FloatBuffer getTexCoordsBuffer()
	{
		return texture.getTexCoordsBuffer();
	}
	
	public float getBoundingRadius()
	{
		return boundingRadius;
	}
	
	/**
	 * Each size setter changes the texture before recomputing the radius, since the radius reads
	 * the texture's width and height.
	 */
	public void setWidthConstrainProportion(float width)
	{
		texture.setWidthConstrainProportion(width);	
		updateBoundingRadius();
	}
	
	public void setHeightConstrainProportion(float height)
	{
		texture.setHeightConstrainProportion(height);	
		updateBoundingRadius();
	}
	
	public void setWidth(float width)
	{
		texture.setWidth(width);
		updateBoundingRadius();
	}
	
	public float getWidth()
	{
		return texture.getWidth();
	}

	public void setHeight(float height)
	{
		texture.setHeight(height);
		updateBoundingRadius();
	}
	
	public float getHeight()
	{
		return texture.getHeight();
	}
	
	/**
	 * Offsets y by half the height: height 2 and y 10 put the position at y 11, while
	 * setCenterBottom would put it at y 9.
	 */
	public void setCenterTop(float x, float y)
	{
		setPosition(x, y + 0.5f * getHeight());				
	}
	
	public void setCenterBottom(float x, float y)
	{
		setPosition(x, y - 0.5f * getHeight());
	}
	
	public void SyncPhysicsPosition()
	{
		// The inherited sync runs first so getX, getY and getAngle hold the new values copied to
		// the texture.
		super.SyncPhysicsPosition();
		texture.setPosition(getX(), getY(), getAngle());
	}
	
	/**
	 * Both copies must be set, or the texture keeps drawing at the old place until the next
	 * update.
	 */
	public void setPosition(float x, float y)
	{
		super.setPosition(x, y);
		texture.setPosition(x, y);
	}
	
	public void setAngle(float angle)
	{
		super.setAngle(angle);
		texture.setAngle(angle);
	}
	
	public float getLeft()
	{
		return texture.getLeft();
	}
	
	public float getRight()
	{
		return texture.getRight();		
	}
	
	public float getTop()
	{
		return texture.getTop();
	}
	
	public float getBottom()
	{
		return texture.getBottom();
	}
	
	public void setColor(float r, float g, float b)
	{
		texture.setColor(r, g, b);
	}
	
	/**
	 * Opacity is stored as the texture's alpha.
	 */
	public void setOpacity(float alpha)
	{	
		texture.setAlpha(alpha);		
	}
	
	/**
	 * Events are ignored.
	 */
	@Override
	public void HandleEvent(AbstractEvent event) 
	{		
	}

	@Override
	public void update(float elapsedTime) 
	{				
		SyncPhysicsPosition();		
	}

	private void updateBoundingRadius()
	{
		boundingRadius = 0.5f * MathUtils.length(getWidth(), getHeight());		
	}
}
