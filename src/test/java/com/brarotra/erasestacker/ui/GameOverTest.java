/*
 * Reaches the end screens through the menus and checks the mode, HUD texts, end-screen pictures
 * and stored scores. mainMenu and level() work around the state left by earlier tests, and
 * winLevel1 repeats the one-tap win. The last test counts moves by calling PlayingUI.trigger
 * directly and posts scores to ScoreManager without playing.
 */
package com.brarotra.erasestacker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.brarotra.erasestacker.entities.bricks.Brick;
import com.brarotra.erasestacker.levels.LevelManager;
import com.brarotra.erasestacker.score.ScoreManager;
import com.brarotra.supertumblelite.R;

import java.util.ArrayList;
import java.util.List;

import host.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The end of a level: winning, with the grade, the best score and GamePass, and failing, with
 * GameFail. Level 1 is won with one tap; level 12 is lost by tapping its plank first.
 */
@RunWith(RobolectricTestRunner.class)
public class GameOverTest
{
	/** Through the pause menu's MAIN MENU, wherever the game is (the process keeps it between tests). */
	private static Phone mainMenu()
	{
		Phone phone = new Phone();
		phone.frames(3);
		phone.key(KeyEvent.KEYCODE_MENU);
		phone.tap(400, 120);
		phone.frames(3);
		return phone;
	}

	/** Picked in the level selector: PLAY would load the level the process last played. */
	private static void level(Phone phone, String number)
	{
		phone.tapBrick("altas3_levelselect");
		phone.frames(3);
		for (Brick brick : phone.bricks())
			if (number.equals(phone.label(brick)))
				phone.tap(brick);
		phone.frames(4);
	}

	private static List<String> pictures(Phone phone)
	{
		List<String> pictures = new ArrayList<String>();
		for (Brick brick : phone.bricks())
			pictures.add(phone.picture(brick));
		return pictures;
	}

	/** Level 1 loaded: its one brick erased, the star lands and rests 3 s, then GamePass is up. */
	private static void winLevel1(Phone phone)
	{
		assertTrue(phone.texts().toString(), phone.texts().contains("1/18"));
		phone.tapBrick("altas1_rect_normal");
		phone.frames(8);
		assertEquals("GamePass", phone.mode());
		assertEquals("[SCORE: A+]", phone.texts().toString());
	}

	@Test
	public void winSavesTheScoreAndGamePassChoicesDoWhatTheySay()
	{
		Phone phone = mainMenu();
		level(phone, "1");
		phone.tapBrick("altas1_rect_normal");
		// Drains the sounds played so far, so the win check below sees only what comes after the
		// tap.
		phone.sounds();
		// Three frames after the tap the game is still Playing with no win sound. Five more frames
		// bring up GamePass.
		phone.frames(3);
		assertEquals("Playing", phone.mode());
		assertFalse(phone.sounds().containsKey("win"));
		phone.frames(5);
		assertEquals("GamePass", phone.mode());
		assertTrue(phone.sounds().containsKey("win"));
		assertEquals("[SCORE: A+]", phone.texts().toString());
		// A first score on level 1 is a new best, so the record mark is drawn and 13 is stored for
		// level index 0.
		assertTrue(phone.drew(R.array.altas4_record));
		assertEquals(13, ScoreManager.getInstance().getScore(0));

		phone.tapBrick("altas4_back");
		phone.frames(5);
		assertTrue(pictures(phone).toString(), pictures(phone).contains("altas3_play"));
		phone.tapBrick("altas3_play");
		phone.frames(4);
		winLevel1(phone);
		// An equal score is no new best, so no record mark is drawn.
		assertFalse(phone.drew(R.array.altas4_record));

		phone.tapBrick("altas4_playagain");
		phone.frames(5);
		winLevel1(phone);
		phone.tapBrick("altas4_nextlevel");
		phone.frames(5);
		assertEquals("Playing", phone.mode());
		assertTrue(phone.texts().toString(), phone.texts().contains("2/18"));
	}

	@Test
	public void starOffTheBaseShowsGameFailAfter2sAndItsChoicesDoWhatTheySay()
	{
		Phone phone = mainMenu();
		level(phone, "12");

		for (int attempt = 0; attempt < 2; attempt++)
		{
			// Play again reloads level 12, so both attempts start from the level as loaded.
			assertTrue(phone.texts().toString(), phone.texts().contains("12/18"));
			// The plank, the first normal rect: the star drops onto the Y and off its right arm.
			phone.tapBrick("altas1_rect_normal");
			float waited = 0;
			// Waits in 0.1 s steps, up to 5 s, for the loss sound. The mode has to stay Playing
			// for 1.8 s after that and become GameFail 3 s later.
			while (!phone.sounds().containsKey("loss") && waited < 5)
			{
				phone.frames(0.1f);
				waited += 0.1f;
			}
			phone.frames(1.8f);
			assertEquals("Playing", phone.mode());
			phone.frames(3);
			assertEquals("GameFail", phone.mode());
			assertEquals("[FAILED]", phone.texts().toString());
			assertEquals("[altas4_playagain, altas4_back]", pictures(phone).toString());
			// The first attempt plays again, and the second goes back to the main menu and its
			// PLAY brick.
			phone.tapBrick(attempt == 0 ? "altas4_playagain" : "altas4_back");
			phone.frames(5);
		}
		assertTrue(pictures(phone).toString(), pictures(phone).contains("altas3_play"));
	}

	@Test
	public void gradeFollowsTheMovesAndTheRecordOnlyWhenTheBestRises()
	{
		Phone phone = mainMenu();
		phone.tapBrick("altas3_play");
		phone.frames(4);
		List<String> grades = new ArrayList<String>();
		for (int moves = 1; moves <= 14; moves++)
		{
			// Each trigger counts one move. The review stays A+ for 1 and 2 moves, falls one step
			// per move from 3, and holds at D- from 13.
			PlayingUI.getInstance().trigger();
			grades.add(LevelManager.getInstance().getCurrentLevelReview());
		}
		assertEquals("[A+, A+, A, A-, B+, B, B-, C+, C, C-, D+, D, D-, D-]", grades.toString());

		ScoreManager scores = ScoreManager.getInstance();
		int[] posted = { 5, 5, 3, 9 };
		boolean[] record = { true, false, false, true };
		int[] best = { 5, 5, 5, 9 };
		for (int i = 0; i < posted.length; i++)
		{
			// Posts 5, 5, 3, 9 on level index 17. Only a rise above the stored best sets the
			// record flag and replaces the best, so equal or lower posts leave 5 until 9 arrives.
			scores.updateScore(17, posted[i]);
			assertEquals("score " + posted[i], record[i], scores.isMadeNewRecord());
			assertEquals(best[i], scores.getScore(17));
		}
	}
}
