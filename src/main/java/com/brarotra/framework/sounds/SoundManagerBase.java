/*
 * Subclasses load sounds into the pool in initiateInternal and register a handler for each event
 * type. Each registration also subscribes the manager to that type on EventManager. Events then
 * reach HandleEvent, which forwards them to matching handlers before the subclass hook. The mute
 * flag, shared with every Sound, gates playback.
 */
package com.brarotra.framework.sounds;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.brarotra.framework.events.AbstractEvent;
import com.brarotra.framework.events.EventListener;
import com.brarotra.framework.events.EventManager;
import com.brarotra.framework.events.EventType;

import java.util.ArrayList;

/**
 * Plays SoundPool sounds for events through registered handlers. While muted no sound is played.
 */
public abstract class SoundManagerBase implements EventListener
{
	/**
	 * At most eight sounds play at once; beyond that SoundPool picks which stream to drop by
	 * priority.
	 */
	private static final int maxStreams = 8;

	/** Created by the first load; sounds are loaded into it by initiateInternal. */
	protected SoundPool soundPool;

	private ArrayList<SoundEventHandler> handlers = new ArrayList<SoundEventHandler>();

	private boolean isMute;

	/**
	 * Runs once: later calls (one per surface change) do nothing. Uses the music stream, which
	 * the volume keys control.
	 */
	public void load(Context context)
	{
		if (soundPool != null)
			return;

		soundPool = new SoundPool(maxStreams, AudioManager.STREAM_MUSIC, 0);
		initiateInternal(context);
	}

	protected abstract void initiateInternal(Context context);

	protected abstract void internalHandleEvent(AbstractEvent e);

	/**
	 * Plays the sound for each event of the type.
	 */
	protected void addSoundEventHandler(final EventType type, final Sound sound)
	{
		addSoundEventHandler(new SoundEventHandler()
		{
			@Override
			public void HandleEvent(AbstractEvent e)
			{
				sound.play();
			}

			@Override
			public EventType getEventType()
			{
				return type;
			}

			@Override
			public void stopSounds()
			{
				sound.stop();
			}
		});
	}

	protected void addSoundEventHandler(SoundEventHandler handler)
	{
		handlers.add(handler);
		// The manager, not the handler, is the listener; HandleEvent then picks the handlers by
		// type.
		EventManager.getInstance().addListener(handler.getEventType(), this);
	}

	/**
	 * Hands the event to the handlers of its type in the order they were added, then to
	 * internalHandleEvent.
	 */
	@Override
	public void HandleEvent(AbstractEvent e)
	{
		for (SoundEventHandler handler : handlers)
		{
			// Types are compared by identity, so a handler must hold the same EventType instance
			// that the events carry.
			if (handler.getEventType() == e.getType())
				handler.HandleEvent(e);
		}
		internalHandleEvent(e);
	}

	public boolean isMute()
	{
		return isMute;
	}

	/**
	 * Muting also stops the sounds that are playing.
	 */
	public void setMute(boolean isMute)
	{
		if (isMute)
		{
			for (SoundEventHandler handler : handlers)
				handler.stopSounds();
		}
		// Unmuting only clears the flag; stopped sounds do not resume.
		this.isMute = isMute;
	}

	/**
	 * An inner class, so it reads the manager's soundPool and isMute; play uses the soundId and
	 * priority set by initiate.
	 */
	public class Sound
	{
		private int soundId;
		private int priority;
		private int streamId;

		/**
		 * soundId is what SoundPool.load returned. When all streams are busy, a sound of higher
		 * priority takes the stream of a lower one.
		 */
		public void initiate(int soundId, int priority)
		{
			this.soundId = soundId;
			this.priority = priority;
		}

		/**
		 * Does nothing while muted.
		 */
		public void play()
		{
			if (isMute)
				return;
			// Plays at volume 1 on both channels, with no loop and at normal rate. streamId keeps
			// only the latest play, so a sound played twice can stop only its second stream.
			streamId = soundPool.play(soundId, 1f, 1f, priority, 0, 1f);
		}

		/**
		 * Stops the stream of the last play, if it still runs.
		 */
		public void stop()
		{
			soundPool.stop(streamId);
		}
	}
}
