/*
 * Holds a texture's size and a resource id, passing load, bind and release requests for that id to
 * the shared TextureManager. The id is null until loadResource or setResourceId sets it.
 */
package com.brarotra.framework.entities;

import com.brarotra.framework.graphics.textures.TextureManager;

import java.io.File;

public class TextureResource 
{
	private Integer resourceId;
	private float width;
	private float height;
	
	public TextureResource(float width, float height)
	{
		this.width = width;
		this.height = height;
	}
	
	public void setResourceId(Integer id)
	{
		resourceId = id;
	}

	public Integer getResourceId()
	{
		return resourceId;
	}
	
	public void loadResource(File resourceFile)
	{
		resourceId = TextureManager.getInstance().allocateResourceId(resourceFile);
	}
	
	/**
	 * The id is kept after release, so a later bindTexture passes the same id again.
	 */
	public void release()
	{
		TextureManager.getInstance().unloadTexture(resourceId);
	}
	
	public void bindTexture()
	{
		TextureManager.getInstance().bindTexture(resourceId);
	}
	
	public void setWidth(float width)
	{
		this.width = width;
	}
	
	public float getWidth()
	{
		return width;
	}
	
	public void setHeight(float height)
	{
		this.height = height;
	}
	
	public float getHeight()
	{
		return height;
	}
}
