package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the AdSense banner view: no ad service can be had here, so it shows no ad. It
 * holds the spec and refresh period it is given.
 */
public class GoogleAdView extends View
{
	private AdSenseSpec spec;
	private int autoRefreshSeconds;

	public GoogleAdView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void setAutoRefreshSeconds(int seconds)
	{
		autoRefreshSeconds = seconds;
	}

	public void showAds(AdSenseSpec spec)
	{
		this.spec = spec;
	}

	@Override
	public String toString()
	{
		return "ad view: refresh " + autoRefreshSeconds + " s, spec " + spec;
	}
}
