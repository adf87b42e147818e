/*
 * Checks that TouchManager queues touches and keys as they arrive and hands them to every
 * registered TouchProcessor and KeyProcessor only when flushInputs runs. A down and up close
 * together also posts a SingleTap through EventManager. The test object is both processors and the
 * listener, so everything it receives lands in one list in arrival order.
 */
package com.brarotra.framework.touch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.brarotra.framework.events.AbstractEvent;
import com.brarotra.framework.events.EventListener;
import com.brarotra.framework.events.EventManager;
import com.brarotra.framework.events.EventType;
import com.brarotra.framework.events.TapEvent;
import com.brarotra.framework.graphics.GraphicsManager;

import host.StandInGL;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TouchManagerTest implements TouchManager.TouchProcessor, TouchManager.KeyProcessor, EventListener
{
	private final TouchManager touchManager = TouchManager.getInstace();
	private final List<String> received = new ArrayList<String>();

	@Before
	public void setUp()
	{
		// 800 by 480 with a GL that does nothing, as onSurfaceCreated and onSurfaceChanged set it.
		GraphicsManager.getInstance().initiate(StandInGL.create());
		GraphicsManager.getInstance().changeSize(800, 480);
		// Flushed before the processors are added, so input left queued by an earlier test reaches
		// no one here.
		touchManager.flushInputs();
		touchManager.add((TouchManager.TouchProcessor)this);
		touchManager.add((TouchManager.KeyProcessor)this);
		EventManager.getInstance().addListener(EventType.SingleTap, this);
	}

	@After
	public void tearDown()
	{
		touchManager.remove(this);
		EventManager.getInstance().removeListener(EventType.SingleTap, this);
	}

	@Override
	public void touchAction(int x, int y, int action)
	{
		received.add("touch " + x + "," + y + "," + action);
	}

	@Override
	public void flushKeys(int[] keys, int keyCount)
	{
		for (int i = 0; i < keyCount; i++)
			received.add("key " + keys[i]);
	}

	@Override
	public void HandleEvent(AbstractEvent e)
	{
		TapEvent tap = (TapEvent)e;
		received.add("tap " + tap.getX() + "," + tap.getY());
	}

	/** One frame, in GLScreenViewBase.onDrawFrame's order. */
	private void frame()
	{
		// Inputs are flushed first, so the tap event they post goes out in the same frame's
		// sendAll.
		touchManager.flushInputs();
		EventManager.getInstance().sendAll();
	}

	@Test
	public void inputReachesProcessorsAtTheNextFrame()
	{
		touchManager.addTouch(10, 20, MotionEvent.ACTION_DOWN);
		touchManager.addTouch(15, 300, MotionEvent.ACTION_MOVE);
		touchManager.addKey(KeyEvent.KEYCODE_MENU);
		assertEquals(0, received.size());

		frame();
		// 0 is ACTION_DOWN, 2 is ACTION_MOVE and 82 is KEYCODE_MENU. The second frame adds
		// nothing, so each input is handed out once.
		assertArrayEquals(new Object[] { "touch 10,20,0", "touch 15,300,2", "key 82" }, received.toArray());
		frame();
		assertEquals(3, received.size());
	}

	@Test
	public void tapPostsSingleTapAtItsPositionButDragDoesNot()
	{
		// Within 5% of the height (24 pixels) of the down point: a tap.
		touchManager.addTouch(100, 200, MotionEvent.ACTION_DOWN);
		touchManager.addTouch(110, 220, MotionEvent.ACTION_MOVE);
		frame();
		touchManager.addTouch(110, 220, MotionEvent.ACTION_UP);
		frame();
		// The tap is reported at the down point (100, 200), not where the finger lifted.
		assertEquals("tap 100.0,200.0", received.get(received.size() - 1));

		// Back near the start after straying 30 pixels: a drag.
		received.clear();
		touchManager.addTouch(100, 200, MotionEvent.ACTION_DOWN);
		touchManager.addTouch(100, 230, MotionEvent.ACTION_MOVE);
		touchManager.addTouch(100, 200, MotionEvent.ACTION_UP);
		frame();
		// The three touches arrive, all in one frame, and no tap event follows them.
		assertEquals(3, received.size());
	}
}
