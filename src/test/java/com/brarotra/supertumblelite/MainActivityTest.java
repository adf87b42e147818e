/*
 * Launches MainActivity through Phone and checks the main menu after three frames: the mode, the
 * four menu bricks by picture name, and one play of the frame sound. It also checks the ad view's
 * text, and that the menu is still up after pause and resume, when Phone makes a new GL surface.
 */
package com.brarotra.supertumblelite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brarotra.erasestacker.entities.bricks.Brick;
import com.brarotra.framework.graphics.GraphicsManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import host.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starting the app as the launcher does it: the main menu, the ad banner, and leaving and coming
 * back.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	private static final List<String> MENU = Arrays.asList("altas3_highscore", "altas3_levelselect", "altas3_moregames", "altas3_play");

	/**
	 * Each brick's screen centre must lie between 30% and 93% of the height, or the brick's
	 * description is reported. Sorting the names makes the comparison ignore brick order.
	 */
	private static List<String> menuInFrame(Phone phone)
	{
		List<String> pictures = new ArrayList<String>();
		for (Brick brick : phone.bricks())
		{
			pictures.add(phone.picture(brick));
			float y = GraphicsManager.getInstance().getCamera().worldToScreenY(brick.getY());
			assertTrue(phone.describe(brick), y > 0.3f * Phone.HEIGHT && y < 0.93f * Phone.HEIGHT);
		}
		Collections.sort(pictures);
		return pictures;
	}

	@Test
	public void mainMenuFallsIntoTheFrameWithItsSound()
	{
		Phone phone = new Phone();
		phone.frames(3);

		assertEquals("MainMenu", phone.mode());
		assertEquals(MENU, menuInFrame(phone));
		assertEquals(Integer.valueOf(1), phone.sounds().get("frame"));
	}

	@Test
	public void adViewHoldsTheSpec()
	{
		Phone phone = new Phone();

		String ad = phone.activity().findViewById(R.id.adview).toString();
		// Only these three substrings of the view's toString are checked.
		assertTrue(ad, ad.contains("refresh 180 s") && ad.contains("client=YOUR_ADSENSE_CLIENT_ID") && ad.contains("type=TEXT_IMAGE"));
	}

	@Test
	public void pauseAndResumeKeepTheMainMenu()
	{
		Phone phone = new Phone();
		phone.frames(3);
		phone.pause();
		phone.resume();
		phone.frames(3);

		assertEquals("MainMenu", phone.mode());
		assertEquals(MENU, menuInFrame(phone));
	}
}
