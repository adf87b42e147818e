/*
 * Singleton that loads the game's clips into the inherited sound pool and binds them to event
 * types, so that posting an event plays its clip. initiateInternal loads every clip before it
 * registers the handlers. Most event types map to a single clip, while a Triggered event picks its
 * clip from the character of the brick that was triggered.
 */
package com.brarotra.erasestacker.sound;

import android.content.Context;

import com.brarotra.erasestacker.events.TriggeredEvent;
import com.brarotra.framework.events.AbstractEvent;
import com.brarotra.framework.events.EventType;
import com.brarotra.framework.sounds.SoundEventHandler;
import com.brarotra.framework.sounds.SoundManagerBase;
import com.brarotra.supertumblelite.R;

public class SoundManager extends SoundManagerBase
{
	private static SoundManager instance = new SoundManager();
	
	public static SoundManager getInstance()
	{
		return instance;
	}
	
	private SoundManager()
	{
		
	}
	
	private Sound bomb = new Sound();
	private Sound fall = new Sound();
	private Sound frame = new Sound();
	private Sound glassbroken = new Sound();
	private Sound invalid = new Sound();
	private Sound reserve = new Sound();
	private Sound levelStart = new Sound();
	private Sound win = new Sound();
	private Sound lost = new Sound();
	private Sound zoominbroken = new Sound();
	private Sound broken = new Sound();
	
	@Override
	protected void initiateInternal(Context context)
	{
		// Loading runs first so that each Sound already holds its pool id when its handler is
		// registered.
		loadSoundFromContext(context);
		registSounds();
	}

	private void registSounds()
	{
		addSoundEventHandler(EventType.Warning, invalid);
		addSoundEventHandler(EventType.Fall, fall);
		addSoundEventHandler(EventType.Arrive, frame);
		addSoundEventHandler(EventType.Captured, reserve);
		addSoundEventHandler(EventType.LevelFinished, win);
		addSoundEventHandler(EventType.Crash, lost);
		addSoundEventHandler(EventType.NewGame, levelStart);
		
		// This handler casts every Triggered event to TriggeredEvent, so events of that type must
		// carry a brick.
		addSoundEventHandler(new SoundEventHandler()
		{
			@Override
			public void HandleEvent(AbstractEvent e)
			{
				TriggeredEvent triggeredEvent = (TriggeredEvent) e;
				
				switch (triggeredEvent.getBrick().getCharacter())
				{
				case Fragile:
					glassbroken.play();
					break;
				case Zoomin:
					// A Zoomin brick plays its clip only while it is waiting; otherwise nothing
					// sounds.
					if (triggeredEvent.getBrick().isWaiting())
						zoominbroken.play();
					break;
				case Bomb:
					bomb.play();
					break;
				default:
					broken.play();
					break;
				}
			}

			@Override
			public EventType getEventType()
			{
				return EventType.Triggered;
			}

			@Override
			public void stopSounds()
			{
				zoominbroken.stop();
				glassbroken.stop();
				broken.stop();
				bomb.stop();
			}
		});
	}

	/**
	 * Left empty because every clip is played by the handlers registered above.
	 */
	@Override
	protected void internalHandleEvent(AbstractEvent e)
	{
		
	}
	
	private void loadSoundFromContext(Context context)
	{
		// Each clip is loaded with SoundPool priority 1, and the returned sound id is handed to
		// its Sound.
		invalid.initiate(soundPool.load(context, R.raw.invalid, 1), 0);
		fall.initiate(soundPool.load(context, R.raw.fall, 1), 0);
		frame.initiate(soundPool.load(context, R.raw.frame, 1), 1000);
		reserve.initiate(soundPool.load(context, R.raw.reserve, 1), 0);
		levelStart.initiate(soundPool.load(context, R.raw.levelstart, 1), 0);
		win.initiate(soundPool.load(context, R.raw.win, 1), 1000);
		lost.initiate(soundPool.load(context, R.raw.loss, 1), 1000);
		bomb.initiate(soundPool.load(context, R.raw.bomb, 1), 1000);
		broken.initiate(soundPool.load(context, R.raw.broken, 1), 0);
		glassbroken.initiate(soundPool.load(context, R.raw.glassbroken, 1), 0);
		zoominbroken.initiate(soundPool.load(context, R.raw.zoomin_triggered, 1), 0);
	}
}
