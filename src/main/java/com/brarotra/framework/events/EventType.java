/*
 * Keys EventManager's listener map; each event subclass, such as TapEvent, fixes one constant in
 * its constructor.
 */
package com.brarotra.framework.events;

public enum EventType
{
	Arrive, Captured, Catched, Collide, Crash, Fall, LevelDown, LevelFailed, LevelFinished, LevelUp,
	LoadLevel, MainMenu, NewGame, RagdollDied, Restart, SensorContact, SingleTap, StaticEdgesDestroyed,
	Triggered, Warning
}
