/*
 * Base for touch-driven renderables. TouchManager calls touchAction, which routes down, move and
 * up actions to overridable hooks, and update forwards to updateInternal. Both touch routing and
 * update are skipped while isStoped is set. Rendering and event handling do nothing by default.
 */
package com.brarotra.framework;

import android.view.MotionEvent;

import com.brarotra.framework.Skeleton.RenderableListener;
import com.brarotra.framework.events.AbstractEvent;
import com.brarotra.framework.graphics.Renderable;
import com.brarotra.framework.touch.TouchManager;

import javax.microedition.khronos.opengles.GL10;

public class Manipulator extends RenderableListener implements TouchManager.TouchProcessor
{
	private boolean isStoped;

	public Manipulator()
	{
		setPriority(Renderable.PRIORITY.HIGH);
	}

	public void setStoped(boolean stoped)
	{
		isStoped = stoped;		
	}

	public boolean isStoped()
	{
		return isStoped;
	}

	public void HandleEvent(AbstractEvent e)
	{

	}

	@Override 
	public void render(GL10 gl, float elapsedTime){}

	protected void touchDown(int x, int y) {}

	protected void touchMove(int x, int y) {}

	protected void touchUp(int x, int y) {}

	@Override
	public void touchAction(int x, int y, int action)
	{
		// While stopped, touches are dropped rather than deferred. Action codes other than down,
		// move and up fall through the switch unhandled.
		if (isStoped())
			return;
		switch(action)
		{
		case MotionEvent.ACTION_DOWN:
			touchDown(x, y);
			break;

		case MotionEvent.ACTION_MOVE:
			touchMove(x, y);
			break;

		case MotionEvent.ACTION_UP:
			touchUp(x, y);
			break;
		}		
	}

	public void update(float elapsedTime)
	{
		// Stopped manipulators receive no time, so anything driven from updateInternal pauses.
		if (!isStoped)
			updateInternal(elapsedTime);
	}

	public void finish()
	{
	}

	protected void updateInternal(float elapsedTime)
	{

	}
}
