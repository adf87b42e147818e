/*
 * Draws one full-screen background texture at the lowest priority and moves its source rectangle
 * as the camera moves vertically, using a 512-wide region whose height follows the screen's aspect
 * ratio.
 */
package com.brarotra.erasestacker.entities;

import com.brarotra.framework.Skeleton.RenderableListenerEntity;
import com.brarotra.framework.events.AbstractEvent;
import com.brarotra.framework.graphics.GraphicsManager;
import com.brarotra.framework.graphics.Renderable;

import javax.microedition.khronos.opengles.GL10;

public class Background extends RenderableListenerEntity
{
	/**
	 * Region height that keeps the screen's aspect at a width of 512, for example 853.3 on a
	 * 480×800 screen; it is stored negated in texCoords.
	 */
	private static final float texHeight = 512.0f * GraphicsManager.screenHeight() / GraphicsManager.screenWidth();
	private int[] texCoords = new int[] { 0, 0, 512, (int) -texHeight };
	private GraphicsManager.Camera camera;
	private Integer resourceId;

	public Background(Integer resourceId)
	{
		camera = GraphicsManager.getInstance().getCamera();
		this.resourceId = resourceId;
		setPosition(GraphicsManager.getInstance().getScreenWidth() * 0.5f, GraphicsManager.getInstance().getScreenHeight() * 0.5f);
		setPriority(Renderable.PRIORITY.LOWEST);
		setVisible(true);
	}

	@Override
	public void HandleEvent(AbstractEvent e)
	{

	}
	
	@Override
	public void render(GL10 gl, float elapsedTime)
	{
		GraphicsManager.getInstance().drawScreenTexiOES(resourceId, texCoords);
	}
	
	@Override
	public void update(float elapsedTime)
	{
		// The offset is 0.7 of the region height for each screen height the camera bottom moves
		// past one view height. The result is clamped between texHeight and 512: with texHeight
		// 400 and the camera bottom at 1.5 view heights, the offset is 140 and the value is
		// clamped from 540 to 512.
		float offsetY = (camera.getCameraBottom() / camera.getScreenViewHeight() - 1) * texHeight * 0.7f;
		texCoords[1] = (int) Math.max(texHeight, Math.min(texHeight + offsetY, 512));
	}
}
