/*
 * Hosts the game screen from the glview layout in a full-screen window that keeps the display on.
 * It attaches ads to the ad view, sends volume keys to the music stream and passes resume and
 * pause on to the screen view.
 */
package com.brarotra.supertumblelite;

import android.app.Activity;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.brarotra.erasestacker.GLScreenView;

public class MainActivity extends Activity 
{
	private GLScreenView mainScreen;
	private Handler handler = new Handler();

	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		// Window features must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
			     			 WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		setContentView(R.layout.glview);
		mainScreen = (GLScreenView)findViewById(R.id.gl_screen_view);
		// Volume keys adjust music volume, even when no sound is playing.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
		GLScreenView.setupAds(findViewById(R.id.adview));
	}
	
	/**
	 * Created in a field initializer, so it is bound to the looper of the thread that constructs
	 * the activity.
	 */
	public Handler getHandler()
	{
		return handler;
	}

	@Override
	protected void onResume() 
	{
		super.onResume();
		// The screen view is resumed after the activity's own onResume has run.
		mainScreen.onResume();
	}

	@Override
	protected void onPause() 
	{
		super.onPause();
		mainScreen.onPause();
	}
}
