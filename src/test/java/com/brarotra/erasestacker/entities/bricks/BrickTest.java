/*
 * Opens shipped levels through the menus with level() and checks what a tap does, reading bricks,
 * pictures, sounds and HUD texts from the Phone host. Each sounds() call returns the sounds played
 * since the previous call, so level() drains the loading sounds and every assertion sees only what
 * the last step played. The brick list is read fresh on each call.
 */
package com.brarotra.erasestacker.entities.bricks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.brarotra.erasestacker.score.ScoreManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import host.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Erasing bricks by tapping on the shipped levels: the pacing clock's reserve and refusal, and
 * what each kind of brick does when tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class BrickTest
{
	/** From wherever the game is, through the level selector to the level numbered so. */
	private static Phone level(String number)
	{
		Phone phone = new Phone();
		phone.frames(3);
		// The process keeps the game between tests, so a new Phone may open mid-level. The pause
		// menu entry at (400, 120) then brings the game back to the main menu.
		if (!"MainMenu".equals(phone.mode()))
		{
			phone.key(KeyEvent.KEYCODE_MENU);
			phone.tap(400, 120);
			phone.frames(3);
		}
		phone.tapBrick("altas3_levelselect");
		phone.frames(3);
		// Levels above 12 are on a second selector page, reached by the tap at (674, 288).
		if (Integer.parseInt(number) > 12)
		{
			phone.tap(674, 288);
			phone.frames(3);
		}
		// Only an exact label match is tapped, so a label that carries a grade after the number
		// would not match.
		for (Brick brick : phone.bricks())
			if (number.equals(phone.label(brick)))
				phone.tap(brick);
		phone.frames(4);
		phone.sounds();
		return phone;
	}

	private static List<String> pictures(Phone phone)
	{
		List<String> pictures = new ArrayList<String>();
		for (Brick brick : phone.bricks())
			pictures.add(phone.picture(brick));
		return pictures;
	}

	private static int count(Phone phone, String picture)
	{
		return Collections.frequency(pictures(phone), picture);
	}

	@Test
	public void tapsEraseAndATapDuringTheSweepWaitsForIt()
	{
		for (int level = 0; level < 12; level++)
			ScoreManager.getInstance().updateScore(level, 13);
		Phone phone = level("14");
		// The brick list is taken once, so the later indexes still name the same bricks after some
		// of them are erased.
		List<Brick> bricks = phone.bricks();
		assertEquals("[altas1_rect_normal, altas1_rect_normal, altas1_rect_normal, altas1_star_body, altas1_balloon]", pictures(phone).toString());

		// Tapping the star body erases nothing and plays no sound.
		phone.tapBrick("altas1_star_body");
		assertEquals("{}", phone.sounds().toString());
		phone.tap(bricks.get(1));
		assertEquals("{broken=1}", phone.sounds().toString());
		assertTrue(phone.texts().contains("1"));

		// The balloon goes at once with reserve, leaving four bricks. bricks.get(0), tapped while
		// that sweep runs, sounds invalid and stays for now. Three frames later it goes with
		// broken, three bricks remain and the HUD count reads 2.
		phone.tapBrick("altas1_balloon");
		assertEquals("{reserve=1}", phone.sounds().toString());
		phone.tap(bricks.get(0));
		assertEquals("{invalid=1}", phone.sounds().toString());
		assertEquals(4, phone.bricks().size());
		phone.frames(3);
		assertEquals("{broken=1}", phone.sounds().toString());
		// No longer lifted, the balloon's brick stands as low as the other one on the base.
		assertEquals(bricks.get(0).getY(), bricks.get(2).getY(), 0.1f);
		assertEquals("[altas1_rect_normal, altas1_rect_normal, altas1_star_body]", pictures(phone).toString());
		assertTrue(phone.texts().contains("2"));
	}

	@Test
	public void eachKindGoesAsItSays()
	{
		Phone phone = level("6");
		phone.tapBrick("altas1_rect_bomb");
		// One bomb tap plays bomb and breaks two bricks, leaving a single normal brick.
		assertEquals("{bomb=1, broken=2}", phone.sounds().toString());
		assertEquals(1, count(phone, "altas1_rect_normal"));

		phone = level("7");
		Brick zoomin = phone.bricks().get(0);
		float y = zoomin.getY();
		// The first tap does not erase the zoomin. Instead, its y drops by more than 20 over the
		// next three frames, and a second tap then erases it.
		phone.tap(zoomin);
		phone.frames(3);
		assertEquals("{zoomin_triggered=1}", phone.sounds().toString());
		assertTrue(y - zoomin.getY() > 20);
		phone.tap(zoomin);
		assertEquals(0, count(phone, "altas1_rect_zoomin"));
		// Made of two parts, as a level may give it, it still grows to twice its size.
		RectBrick twoParts = RectBrick.create(560, 100, 64, 32, 0, new float[][] { { 560, 100, 592, 100, 592, 132, 560, 132, 560, 100 },
				{ 592, 100, 624, 100, 624, 132, 592, 132, 592, 100 } }, Brick.Character.Zoomin);
		twoParts.setDimention(2, 1, 32);
		float radius = twoParts.boundingRadius;
		phone.frames(3);
		phone.tap(twoParts);
		assertEquals(2 * radius, twoParts.boundingRadius, 0.01f);

		phone = level("8");
		phone.tapBrick("altas1_rect_color");
		// Tapping one color brick leaves two. Erasing a normal brick then clears the remaining
		// color bricks within two frames.
		assertEquals(2, count(phone, "altas1_rect_color"));
		phone.tapBrick("altas1_rect_normal");
		phone.frames(2);
		assertEquals(0, count(phone, "altas1_rect_color"));

		phone = level("9");
		phone.tapBrick("altas1_rect_pair");
		// A pair tap breaks two bricks and leaves no pair brick behind.
		assertEquals("{broken=2}", phone.sounds().toString());
		assertEquals(0, count(phone, "altas1_rect_pair"));

		phone = level("5");
		phone.tapBrick("altas1_rect_fragile");
		// A fragile brick plays glassbroken rather than broken.
		assertEquals("{glassbroken=1}", phone.sounds().toString());

		// Level 12's right brick stands beyond its base: the first tap frees the stack and it falls.
		phone = level("12");
		phone.tap(phone.bricks().get(2));
		phone.frames(3);
		assertEquals("{broken=1, fall=1}", phone.sounds().toString());
	}
}
