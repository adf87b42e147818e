/*
 * Starts a level and taps a brick, then pauses with MENU. It checks that the star brick does not
 * move while paused, and that the tap at (400, 360) resumes play so that the star falls again.
 * MENU pressed twice leaves the game running, the tap at (30, 120) pauses, and the tap at (400,
 * 120) returns to the main menu unpaused.
 */
package com.brarotra.erasestacker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.brarotra.erasestacker.entities.bricks.Brick;
import com.brarotra.erasestacker.game.GameManager;

import java.util.Arrays;

import host.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The pause menu: the MENU key or the clock's corner opens it and stops the level, CANCEL or
 * MENU again resumes it, MAIN MENU leaves the level.
 */
@RunWith(RobolectricTestRunner.class)
public class PauseUITest
{
	/**
	 * Y of the first brick showing altas1_star_body; it moves only while the level runs.
	 */
	private static float starY(Phone phone)
	{
		for (Brick brick : phone.bricks())
			if (phone.picture(brick).equals("altas1_star_body"))
				return brick.getY();
		throw new AssertionError("no star");
	}

	@Test
	public void pauseStopsTheLevelUntilCancelAndMainMenuLeavesIt()
	{
		Phone phone = new Phone();
		phone.frames(3);
		phone.tapBrick("altas3_play");
		phone.frames(3);
		phone.tapBrick("altas1_rect_normal");

		phone.key(KeyEvent.KEYCODE_MENU);
		assertTrue(phone.texts().toString(), phone.texts().containsAll(Arrays.asList("MAIN MENU", "SOUND OFF", "CANCEL")));
		float y = starY(phone);
		phone.frames(2);
		// The delta is 0, so two paused frames must not move the star at all.
		assertEquals(y, starY(phone), 0);
		assertEquals("Playing", phone.mode());

		phone.tap(400, 360);
		phone.frames(0.5f);
		assertFalse(GameManager.getInstance().isPaused());
		assertTrue(starY(phone) > y);

		phone.key(KeyEvent.KEYCODE_MENU);
		phone.key(KeyEvent.KEYCODE_MENU);
		assertFalse(GameManager.getInstance().isPaused());

		phone.tap(30, 120);
		assertTrue(GameManager.getInstance().isPaused());
		phone.tap(400, 120);
		phone.frames(3);
		assertEquals("MainMenu", phone.mode());
		assertFalse(GameManager.getInstance().isPaused());
		assertTrue(phone.describe(), phone.describe().contains("altas3_play"));
	}
}
