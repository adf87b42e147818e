/*
 * Draws a UI area through an OESTexture sized and placed to match the area's center, but only
 * while the area is active. Moving the area also moves the texture.
 */
package com.brarotra.framework.ui;

import com.brarotra.framework.graphics.textures.OESTexture;

import javax.microedition.khronos.opengles.GL10;

public class OESUIArea extends UIArea 
{
	public OESTexture texture;
	
	public OESUIArea(float centerX, float centerY, float width, float height, Excutable callback)
	{
		super(centerX, centerY, width, height, callback);
		// The texture takes whole numbers, so size and center are truncated, e.g. 40.7 becomes 40.
		texture = new OESTexture((int)width, (int)height);
		texture.setPosition((int)centerX, (int)centerY);
	}
	
	public void setAltasResourceId(int altasResourceId)
	{
		texture.setAltasResourceId(altasResourceId);
	}
	
	public void setResourceId(int resourceId)
	{
		texture.setResourceId(resourceId);
	}
	
	public void render(GL10 gl, float elapsedTime)
	{
		if (isActive())
			texture.render(gl, elapsedTime);
	}
	
	@Override
	public void setPosition(float x, float y)
	{
		super.setPosition(x, y);
		// Runs after super has moved the center and hit box, so the texture reads the new center.
		texture.setPosition((int)getX(), (int)getY());
	}
}
