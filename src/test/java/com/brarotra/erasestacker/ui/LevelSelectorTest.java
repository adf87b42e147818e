/*
 * Opens the level selector from the main menu through Phone and reads the labels of its level
 * bricks page by page. It then scores levels 1 to 12 through ScoreManager and checks that page two
 * unlocks, and that its last brick starts a level.
 */
package com.brarotra.erasestacker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brarotra.erasestacker.entities.bricks.Brick;
import com.brarotra.erasestacker.score.ScoreManager;

import java.util.ArrayList;
import java.util.List;

import host.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The level selector: 12 numbered level bricks a page, grades of scored levels, the arrows,
 * the lock of the second page, and picking a level.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelSelectorTest
{
	/**
	 * Phone.label is null for bricks that are not level bricks, so only level bricks are listed,
	 * in Phone.bricks order. A brick that cannot be triggered gets " locked" after its label.
	 */
	private static List<String> page(Phone phone)
	{
		List<String> levels = new ArrayList<String>();
		for (Brick brick : phone.bricks())
			if (phone.label(brick) != null)
				levels.add(phone.label(brick) + (brick.isTriggerable() ? "" : " locked"));
		return levels;
	}

	/**
	 * Builds the labels a page should hold; for example, expected(13, 18, " locked") gives "13
	 * locked" through "18 locked".
	 */
	private static List<String> expected(int first, int last, String suffix)
	{
		List<String> levels = new ArrayList<String>();
		for (int level = first; level <= last; level++)
			levels.add(level + suffix);
		return levels;
	}

	@Test
	public void pagesOpenOnceThePreviousIsScoredAndALevelBrickLoadsItsLevel()
	{
		Phone phone = new Phone();
		phone.frames(3);
		phone.tapBrick("altas3_levelselect");
		phone.frames(3);
		assertEquals(expected(1, 12, ""), page(phone));

		// As the assertions after them show, a tap at x 674 turns to the next page and a tap at x
		// 150 turns back. Each tap is given three frames to redraw.
		phone.tap(674, 288);
		phone.frames(3);
		assertEquals(expected(13, 18, " locked"), page(phone));
		assertTrue(phone.texts().contains("LOCKED"));

		// Indexes 0 to 11 are levels 1 to 12. A score of 13 shows as A+, and scoring all of page
		// one is what unlocks page two.
		for (int level = 0; level < 12; level++)
			ScoreManager.getInstance().updateScore(level, 13);
		phone.tap(150, 288);
		phone.frames(3);
		assertEquals(expected(1, 12, " A+"), page(phone));
		phone.tap(674, 288);
		phone.frames(3);
		assertEquals(expected(13, 18, ""), page(phone));
		assertFalse(phone.texts().contains("LOCKED"));

		phone.tap(phone.bricks().get(phone.bricks().size() - 1));
		phone.frames(4);
		assertEquals("Playing", phone.mode());
		assertTrue(phone.texts().toString(), phone.texts().contains("18/18"));
	}
}
