/*
 * Wins level 1, moves on to level 2, names the player and pauses. It then replaces the
 * ScoreManager and LevelManager singletons through reflection, so that a new Phone sees only what
 * was stored. Finally it checks that the name, the id, the current level and level 1's grade are
 * all back.
 */
package com.brarotra.erasestacker.score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.brarotra.erasestacker.entities.bricks.Brick;
import com.brarotra.erasestacker.levels.LevelManager;
import com.brarotra.framework.events.EventListener;
import com.brarotra.framework.events.EventManager;
import com.brarotra.framework.events.EventType;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import host.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Progress kept across runs: the level index in the preferences, the best scores, the
 * player's name and id in the score file. A restart is played by new ScoreManager and LevelManager
 * singletons, which have only the stored data to read, and a new MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgressTest
{
	private static void newSingleton(Class<?> type) throws Exception
	{
		// Sets the static field instance directly, bypassing getInstance. Both the field and the
		// constructor are opened with setAccessible in case they are private.
		Field instance = type.getDeclaredField("instance");
		instance.setAccessible(true);
		Object old = instance.get(null);
		// An old instance that listens for events is first removed from every event type, or it
		// would keep reacting alongside the new one.
		if (old instanceof EventListener)
			for (EventType event : EventType.values())
				EventManager.getInstance().removeListener(event, (EventListener) old);
		Constructor<?> constructor = type.getDeclaredConstructor();
		constructor.setAccessible(true);
		instance.set(null, constructor.newInstance());
	}

	@Test
	public void savedLevelGradesAndPlayerComeBackAfterARestart() throws Exception
	{
		Phone phone = new Phone();
		phone.frames(3);
		phone.tapBrick("altas3_play");
		phone.frames(3);
		phone.tapBrick("altas1_rect_normal");
		// Eight frames let the level be won. The next-level brick then opens level 2.
		phone.frames(8);
		phone.tapBrick("altas4_nextlevel");
		phone.frames(3);
		assertTrue(phone.texts().contains("2/18"));
		ScoreManager.getInstance().setUserName("Ann");
		String id = ScoreManager.getInstance().getUserId();
		phone.key(KeyEvent.KEYCODE_MENU);
		phone.tap(400, 120);
		phone.frames(1);
		// The activity is paused before the singletons are replaced, since the restart has only
		// stored data to read.
		phone.pause();

		newSingleton(ScoreManager.class);
		newSingleton(LevelManager.class);
		phone = new Phone();
		phone.frames(3);
		assertEquals("Ann", ScoreManager.getInstance().getUserName());
		assertEquals(id, ScoreManager.getInstance().getUserId());
		phone.tapBrick("altas3_play");
		phone.frames(3);
		assertTrue(phone.texts().toString(), phone.texts().contains("2/18"));

		phone.key(KeyEvent.KEYCODE_MENU);
		phone.tap(400, 120);
		phone.frames(3);
		phone.tapBrick("altas3_levelselect");
		phone.frames(3);
		List<String> labels = new ArrayList<String>();
		for (Brick brick : phone.bricks())
			if (brick.getClass().getSimpleName().equals("LevelInfoBrick"))
				labels.add(phone.label(brick));
		assertEquals("[1 A+, 2, 3]", labels.subList(0, 3).toString());
	}
}
