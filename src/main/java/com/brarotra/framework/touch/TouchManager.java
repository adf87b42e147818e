/*
 * Moves input from the UI thread to the GL thread: addTouch and addKey append under the monitor,
 * and flushInputs swaps the filled arrays out under the same monitor. It then walks them without
 * holding the lock. On the way, detectTap tracks one tap at a time in isTapping, tapX and tapY,
 * which only the flushing thread uses. Processors receive the flushed arrays directly.
 */
package com.brarotra.framework.touch;

import android.view.MotionEvent;

import com.brarotra.framework.events.EventManager;
import com.brarotra.framework.events.TapEvent;
import com.brarotra.framework.graphics.GraphicsManager;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Queues touches and keys as the view receives them on the UI thread, and hands them out on the
 * GL thread in flushInputs, once a frame and in arrival order. Touches go to every TouchProcessor
 * unchanged, in raw screen pixels; keys go to every KeyProcessor.
 *
 * A down followed by an up that never strayed farther than 5% of the screen height from the down
 * point, the distance at which GameManipulator starts scrolling, also posts a SingleTap TapEvent at
 * the down point. Taps are posted whatever the processors do, so they still reach the pause menu
 * while game input is stopped.
 */
public class TouchManager
{
	public interface TouchProcessor
	{
		void touchAction(int x, int y, int action);
	}

	public interface KeyProcessor
	{
		void flushKeys(int[] keys, int keyCount);
	}

	private static final TouchManager instance = new TouchManager();

	public static TouchManager getInstace()
	{
		return instance;
	}

	private TouchManager()
	{
	}

	private final ArrayList<TouchProcessor> touchProcessors = new ArrayList<TouchProcessor>();
	private final ArrayList<KeyProcessor> keyProcessors = new ArrayList<KeyProcessor>();

	/**
	 * Touches are kept as x, y, action triples. Each queue has a second array that flushInputs
	 * swaps in, so the UI thread fills one while the GL thread reads the other.
	 */
	private int[] touches = new int[48];
	/**
	 * Arrays grow by doubling; after a flush the grown array becomes flushedTouches and the old
	 * one is refilled, which may grow it too.
	 */
	private int[] flushedTouches = new int[48];
	private int touchCount;
	private int[] keys = new int[8];
	private int[] flushedKeys = new int[8];
	private int keyCount;

	private boolean isTapping;
	private int tapX;
	private int tapY;

	public synchronized void addTouch(int x, int y, int action)
	{
		// Grows only when the next triple would not fit: 48 slots hold 16 touches, so the 17th
		// doubles the array to 96.
		if (touchCount + 3 > touches.length)
			touches = Arrays.copyOf(touches, touches.length * 2);
		touches[touchCount++] = x;
		touches[touchCount++] = y;
		touches[touchCount++] = action;
	}

	public synchronized void addKey(int keyCode)
	{
		if (keyCount == keys.length)
			keys = Arrays.copyOf(keys, keys.length * 2);
		keys[keyCount++] = keyCode;
	}

	public void flushInputs()
	{
		int touchTotal;
		int keyTotal;
		synchronized (this)
		{
			int[] swap = flushedTouches;
			flushedTouches = touches;
			touches = swap;
			// The count is copied inside the lock, since the UI thread may start filling the other
			// array as soon as the lock is released.
			touchTotal = touchCount;
			touchCount = 0;

			swap = flushedKeys;
			flushedKeys = keys;
			keys = swap;
			keyTotal = keyCount;
			keyCount = 0;
		}

		// Index loops, so a processor may add or remove processors while it runs.
		for (int i = 0; i < touchTotal; i += 3)
		{
			int x = flushedTouches[i];
			int y = flushedTouches[i + 1];
			int action = flushedTouches[i + 2];
			// The tap check sees every touch before the processors do, and regardless of what they
			// do.
			detectTap(x, y, action);
			for (int j = 0; j < touchProcessors.size(); j++)
				touchProcessors.get(j).touchAction(x, y, action);
		}

		if (keyTotal > 0)
		{
			for (int j = 0; j < keyProcessors.size(); j++)
				keyProcessors.get(j).flushKeys(flushedKeys, keyTotal);
		}
	}

	/**
	 * Any other action, such as a second finger or a cancel, ends the tap.
	 */
	private void detectTap(int x, int y, int action)
	{
		switch (action)
		{
		case MotionEvent.ACTION_DOWN:
			isTapping = true;
			tapX = x;
			tapY = y;
			break;

		case MotionEvent.ACTION_MOVE:
			// Once the finger strays, the tap stays cancelled even if the finger comes back.
			isTapping = isTapping && isNearTap(x, y);
			break;

		case MotionEvent.ACTION_UP:
			if (isTapping && isNearTap(x, y))
				EventManager.getInstance().postEvent(new TapEvent(tapX, tapY));
			isTapping = false;
			break;

		default:
			isTapping = false;
			break;
		}
	}

	private boolean isNearTap(int x, int y)
	{
		// On a 480-pixel-tall screen the slop is 24 pixels, checked on each axis, so the allowed
		// area is a square.
		float slop = 0.05f * GraphicsManager.screenHeight();
		return Math.abs(x - tapX) <= slop && Math.abs(y - tapY) <= slop;
	}

	/**
	 * A processor already added is not added again.
	 */
	public void add(TouchProcessor processor)
	{
		if (!touchProcessors.contains(processor))
			touchProcessors.add(processor);
	}

	/**
	 * An absent processor is ignored.
	 */
	public void remove(TouchProcessor processor)
	{
		touchProcessors.remove(processor);
	}

	public void add(KeyProcessor processor)
	{
		if (!keyProcessors.contains(processor))
			keyProcessors.add(processor);
	}
}
