/*
 * Static access to the main activity and its display metrics; every lookup goes through the
 * activity, so setMainActivity must run before any getter.
 */
package com.brarotra.framework.ui;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Holds the main activity, set on the UI thread by the view and read on the GL thread, and gives
 * sizes in pixels as fractions of its display, truncated.
 */
public class UIUtility
{
	private static volatile Activity mainActivity;

	public static void setMainActivity(Activity activity)
	{
		mainActivity = activity;
	}

	public static Activity getMainAcitvity()
	{
		return mainActivity;
	}

	public static Resources getResources()
	{
		// Like the other getters, this fails with NullPointerException before setMainActivity has
		// run.
		return mainActivity.getResources();
	}

	public static int getDisplayWidth(float ratio)
	{
		// The cast truncates toward zero: 0.5 of 801 pixels gives 400.
		return (int)(ratio * getDisplayMetrics().widthPixels);
	}

	public static int getDisplayHeight(float ratio)
	{
		return (int)(ratio * getDisplayMetrics().heightPixels);
	}

	public static int getDisplayHeight()
	{
		return getDisplayMetrics().heightPixels;
	}

	/**
	 * For example 0.03 on 800 by 480 gives 38.
	 */
	public static int getDisplayWidthPlusHeight(float ratio)
	{
		DisplayMetrics metrics = getDisplayMetrics();
		return (int)(ratio * (metrics.widthPixels + metrics.heightPixels));
	}

	private static DisplayMetrics getDisplayMetrics()
	{
		return mainActivity.getResources().getDisplayMetrics();
	}
}
