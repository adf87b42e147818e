/*
 * Contract for screen elements that are drawn, point-tested, activated, and triggered.
 */
package com.brarotra.framework.ui;

import javax.microedition.khronos.opengles.GL10;

public interface UI 
{
	public void render(GL10 gl, float elapsedTime);
	public boolean hitTest(float x, float y);
	public void excute();
	public void setActive(boolean isActive);
	public boolean isActive();
}
