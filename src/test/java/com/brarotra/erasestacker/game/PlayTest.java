/*
 * Starts play from PLAY and from the level selector, checking the mode, HUD texts, the shared
 * camera and the stack's descriptions. The game outlives each test, and the tests run in name
 * order, so the first test sees a fresh run. The second test leaves level 10 as the level PLAY
 * goes back to.
 */
package com.brarotra.erasestacker.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.brarotra.erasestacker.entities.bricks.Brick;
import com.brarotra.framework.graphics.GraphicsManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import host.Phone;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

/**
 * Playing a level: PLAY from the main menu, dragging over a tall level and the reset button.
 * In name order: the first run must come before a level is saved.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PlayTest
{
	/**
	 * Camera from the GraphicsManager singleton, read after each step to see where the view has
	 * scrolled.
	 */
	private final GraphicsManager.Camera camera = GraphicsManager.getInstance().getCamera();

	private static List<String> stack(Phone phone)
	{
		List<String> bricks = new ArrayList<String>();
		for (Brick brick : phone.bricks())
			bricks.add(phone.describe(brick));
		return bricks;
	}

	/** Through the pause menu's MAIN MENU, wherever the game is (the process keeps it between tests). */
	private static void mainMenu(Phone phone)
	{
		phone.key(KeyEvent.KEYCODE_MENU);
		phone.tap(400, 120);
		phone.frames(3);
	}

	private void play(Phone phone)
	{
		phone.tapBrick("altas3_play");
		phone.frames(4);
		assertEquals("Playing", phone.mode());
		// After loading, the view rests on the level's bottom, within one unit.
		assertEquals(GameManager.getInstance().getBottom(), camera.getCameraBottom(), 1);
	}

	@Test
	public void playOnAFirstRunLoadsLevel1WithItsHud()
	{
		Phone phone = new Phone();
		phone.frames(3);
		play(phone);
		// On level 1 the HUD shows a move count of 0, level 1 of 18, and the two hint lines.
		assertEquals(Arrays.asList("0", "1/18", "TAP A BLOCK TO ERASE IT", "LAND THE STAR ON THE GROUND"), phone.texts());
	}

	@Test
	public void resetAndDragOnATallLevelThenPlayGoesBackToIt()
	{
		Phone phone = new Phone();
		mainMenu(phone);
		phone.tapBrick("altas3_levelselect");
		phone.frames(3);
		for (Brick brick : phone.bricks())
			if ("10".equals(phone.label(brick)))
				phone.tap(brick);
		phone.frames(4);
		float bottom = camera.getCameraBottom();
		// Level 10 is taller than the screen, so a camera resting on its bottom ends below
		// Phone.HEIGHT.
		assertTrue(bottom > Phone.HEIGHT);
		List<String> level = stack(phone);

		// Dragging 350 pixels downward scrolls to the top of the level, and dragging back up
		// returns to the bottom.
		phone.drag(700, 100, 700, 450);
		assertEquals(0, camera.getCameraTop(), 1);
		phone.drag(700, 450, 700, 100);
		assertEquals(bottom, camera.getCameraBottom(), 1);

		// One tap counts as one move. The button at (771, 451) resets the level, which puts the
		// count back to 0.
		phone.tap(phone.bricks().get(3));
		assertEquals(Arrays.asList("1", "10/18"), phone.texts());
		phone.frames(1);
		phone.tap(771, 451);
		assertEquals(Arrays.asList("0", "10/18"), phone.texts());
		// Rebuilt as first loaded: the stack stays still until the first tap.
		assertEquals(level, stack(phone));

		mainMenu(phone);
		play(phone);
		// PLAY now reopens level 10, the level last played.
		assertTrue(phone.texts().toString(), phone.texts().contains("10/18"));
	}
}
