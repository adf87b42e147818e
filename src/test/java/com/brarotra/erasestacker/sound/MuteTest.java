/*
 * Toggles sound with the speaker spot at (130, 77) and with the pause menu entry at (400, 240).
 * After each step it checks the sounds recorded since the last read and whether the sound-off
 * picture was drawn.
 */
package com.brarotra.erasestacker.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.brarotra.supertumblelite.R;

import java.util.Collections;

import host.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Sound off and on: the frame's speaker spot and the pause menu's SOUND OFF / SOUND ON; no
 * sound reaches SoundPool while muted, and the frame shows the sound-off mark then.
 */
@RunWith(RobolectricTestRunner.class)
public class MuteTest
{
	@Test
	public void speakerAndPauseMenuMuteEverySound()
	{
		Phone phone = new Phone();
		phone.frames(3);
		// With sound on, the menu plays frame and the sound-off mark is not drawn.
		assertTrue(phone.sounds().containsKey("frame"));
		assertFalse(phone.drew(R.array.altas3_turnoffsound));

		phone.tap(130, 77);
		assertTrue(phone.drew(R.array.altas3_turnoffsound));
		phone.tapBrick("altas3_play");
		phone.frames(3);
		assertEquals("Playing", phone.mode());
		// While muted, starting and loading the level records no sound.
		assertEquals(Collections.emptyMap(), phone.sounds());

		phone.key(KeyEvent.KEYCODE_MENU);
		assertTrue(phone.texts().contains("SOUND ON"));
		phone.tap(400, 240);
		// Turning sound on from the pause menu plays reserve as its only sound.
		assertEquals(Collections.singletonMap("reserve", 1), phone.sounds());

		phone.key(KeyEvent.KEYCODE_MENU);
		assertTrue(phone.texts().contains("SOUND OFF"));
		phone.tap(400, 240);
		phone.tapBrick("altas1_rect_normal");
		phone.frames(8);
		assertEquals("GamePass", phone.mode());
		// Winning while muted records nothing at all, not even the win sound.
		assertEquals(Collections.emptyMap(), phone.sounds());
		assertTrue(phone.drew(R.array.altas3_turnoffsound));

		phone.tap(130, 77);
		// Unmuting through the speaker spot also plays reserve.
		assertEquals(Collections.singletonMap("reserve", 1), phone.sounds());
		assertFalse(phone.drew(R.array.altas3_turnoffsound));
	}
}
