/*
 * Stores int settings by key. Every get and put looks the preferences file up afresh through the
 * main activity, so both need that activity to exist, and putInt commits before returning.
 */
package com.brarotra.framework;

import android.content.Context;
import android.content.SharedPreferences;

import com.brarotra.framework.ui.UIUtility;

/**
 * Settings kept across runs in the main activity's shared preferences; each put is written at once.
 */
public class ConfigurationManager
{
	private static final String PREFERENCES_NAME = "configuration";
	private static final ConfigurationManager instance = new ConfigurationManager();

	public static ConfigurationManager getInstance()
	{
		return instance;
	}

	ConfigurationManager()
	{
	}

	public int getInt(String key, int def)
	{
		return getPreferences().getInt(key, def);
	}

	public void putInt(String key, int value)
	{
		getPreferences().edit().putInt(key, value).commit();
	}

	private SharedPreferences getPreferences()
	{
		// MODE_PRIVATE keeps the file to this app; every call opens the same named file.
		return UIUtility.getMainAcitvity().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
	}
}
