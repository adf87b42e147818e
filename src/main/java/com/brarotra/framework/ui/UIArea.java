/*
 * A rectangular screen area with a center, a size, a separate hit-test box and a callback that
 * excute fires only while active. One constructor takes the center and size directly. The other
 * takes edges in a 512 by 341.33 reference layout and scales them to the real screen. The hit box
 * starts equal to the area, can be rescaled around the center or set directly, and keeps its
 * offset from the center when setPosition moves the area.
 */
package com.brarotra.framework.ui;

import javax.microedition.khronos.opengles.GL10;

public class UIArea implements UI
{
	/**
	 * Reference resolution the edge-based constructor scales from; changing it rescales every area
	 * built that way.
	 */
	public static float originalScreenWidth = 512f;
	public static float originalScreenHeight = 341.33f;
	
	/**
	 * Kept apart from width and height so the touch box can differ from the drawn size.
	 */
	private float hitTestLeft;
	private float hitTestTop;
	private float hitTestWidth;
	private float hitTestHeight;
	
	private boolean isActive = true;
	
	private float centerX;
	private float centerY;
	private float width;
	private float height;
	
	private Excutable callback;
	
	public UIArea(float centerX, float centerY, float width, float height, Excutable callback)
	{
		this.centerX = centerX;
		this.centerY = centerY;
		this.width = width;
		this.height = height;
		this.callback = callback;
		setHitTestScale(1f);
	}
	
	public UIArea(int screenWidth, int screenHeight, float left, float top, float right, float bottom, Excutable callback)
	{
		// On a screen 1024 wide the rate is 2, so left 10 and right 50 become 20 and 100, giving
		// centerX 60 and width 80.
		float widthRate = screenWidth / originalScreenWidth;
		float heightRate = screenHeight / originalScreenHeight;
		left *= widthRate;
		top *= heightRate;
		right *= widthRate;
		bottom *= heightRate;
		
		centerX = (left + right) * 0.5f;
		centerY = (top + bottom) * 0.5f;
		
		width = right - left;
		height = bottom - top;
		
		this.callback = callback;
		setHitTestScale(1f);
	}
	
	public void render(GL10 gl, float elapsedTime)
	{

	}
	
	public boolean hitTest(float x, float y)
	{
		// The inequalities are strict, so a point exactly on an edge misses.
		return hitTestLeft < x && x < hitTestLeft + hitTestWidth && hitTestTop < y && y < hitTestTop + hitTestHeight;
	}
	
	public void excute()
	{
		// Does nothing when the area is inactive or has no callback.
		if (isActive && callback != null)
			callback.excute(this);
	}
	
	public void setActive(boolean isActive)
	{
		this.isActive = isActive;
	}
	
	public boolean isActive()
	{
		return isActive;
	}
	
	public void setCallback(Excutable callback)
	{
		this.callback = callback;
	}
	
	public void setHitTestScale(float hitTestScale)
	{
		setHitTestScaleX(hitTestScale);
		setHitTestScaleY(hitTestScale);
	}
	
	public void setHitTestScaleX(float hitTestScale)
	{
		// The box stays centered: width 100 at scale 1.2 gives hit width 120 and left edge centerX
		// - 60.
		hitTestWidth = width * hitTestScale;
		hitTestLeft = centerX - hitTestWidth * 0.5f;
	}
	
	public void setHitTestScaleY(float hitTestScale)
	{
		hitTestHeight = height * hitTestScale;
		hitTestTop = centerY - hitTestHeight * 0.5f;
	}
	
	/**
	 * The box is stored as given, not checked against the center or size.
	 */
	public void setHitTestInfo(float hitTestLeft, float hitTestTop, float hitTestWidth, float hitTestHeight)
	{
		this.hitTestLeft = hitTestLeft;
		this.hitTestTop = hitTestTop;
		this.hitTestWidth = hitTestWidth;
		this.hitTestHeight = hitTestHeight;
	}
	
	public void setPosition(float x, float y)
	{
		// The box keeps its offset from the center: left 10 with center 50 is a shift of -40, so
		// moving the center to 80 puts left at 40; the box size is unchanged.
		float hitTestLeftShift = hitTestLeft - centerX;
		float hitTestTopShift = hitTestTop - centerY;
		
		centerX = x;
		centerY = y;
		hitTestLeft = centerX + hitTestLeftShift;
		hitTestTop = centerY + hitTestTopShift;
	}
	
	public float getX()
	{
		return centerX;
	}
	
	public float getY()
	{
		return centerY;
	}
	
	/**
	 * Uses the drawn width, not the hit-test width.
	 */
	public float getLeft()
	{
		return centerX - 0.5f * width;
	}
	
	public float getTop()
	{
		return centerY - 0.5f * height;
	}
	
	public float getWidth()
	{
		return width;
	}
	
	public float getHeight()
	{
		return height;
	}
	
	public interface Excutable
	{
		public void excute(UIArea area);
	}
}
