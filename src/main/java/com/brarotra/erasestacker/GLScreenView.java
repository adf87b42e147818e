/*
 * Hosts the game's GL view: on initialisation it sets up the physics world, levels, sounds,
 * scores, graphics options and finally the game manager, and each frame it steps physics, then
 * gravity particles, then the active manipulator. One static manipulator is active at a time,
 * shared by every instance. changeManipulator hides, stops and unregisters the previous one from
 * touch input before showing, starting and registering the new one. A static text builder and an
 * AdSense spec are also shared, and setupAds applies that spec to a banner view.
 */
package com.brarotra.erasestacker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.brarotra.erasestacker.entities.GravityParticlesManager;
import com.brarotra.erasestacker.game.GameManager;
import com.brarotra.erasestacker.levels.LevelManager;
import com.brarotra.erasestacker.score.ScoreManager;
import com.brarotra.erasestacker.sound.SoundManager;
import com.brarotra.framework.GLScreenViewBase;
import com.brarotra.framework.Manipulator;
import com.brarotra.framework.graphics.GraphicsManager;
import com.brarotra.framework.graphics.font.TextBuilder;
import com.brarotra.framework.physics.PhysicsManager;
import com.brarotra.framework.touch.TouchManager;
import com.brarotra.supertumblelite.MainActivity;
import com.brarotra.supertumblelite.R;
import com.google.ads.AdSenseSpec;
import com.google.ads.GoogleAdView;

public class GLScreenView extends GLScreenViewBase
{
	private static final String APP_NAME = "Super Tumble(Lite)";
	private static final String COMPANY_NAME = "Example Studio";
	private static final String KEYWORDS = "travel+toy+music+gril+love+physics+school";
	private static final String CHANNEL_ID = "YOUR_CHANNEL_ID";
	private static final String CLIENT_ID = "YOUR_ADSENSE_CLIENT_ID";
	
	/**
	 * Built once when the class loads and reused by every setupAds call, with test ads turned off.
	 */
	private static final AdSenseSpec adSenseSpec = new AdSenseSpec(CLIENT_ID).setCompanyName(COMPANY_NAME)
			.setAppName(APP_NAME).setKeywords(KEYWORDS).setChannel(CHANNEL_ID).setAdType(AdSenseSpec.AdType.TEXT_IMAGE).setAdTestEnabled(false);
	
	/**
	 * changeManipulator keeps visibility, the stopped flag and touch registration in step with
	 * this field; assigning it directly skips all three.
	 */
	public static Manipulator currentManipulator;
	public static TextBuilder textBuilder = new TextBuilder(R.drawable.altas2, 32, -32);

	public GLScreenView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs);
		configBase();
	}

	public GLScreenView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		configBase();
	}

	public GLScreenView(Context context)
	{
		super(context);
		configBase();
	}

	private void configBase()
	{
	}
	
	/**
	 * Passing null deactivates the current manipulator and leaves none active. Passing the current
	 * one removes it from touch input and adds it back, so it ends visible, running and
	 * registered.
	 */
	public static void changeManipulator(Manipulator target)
	{
		if (currentManipulator != null)
		{
			currentManipulator.setVisible(false);
			currentManipulator.setStoped(true);
			TouchManager.getInstace().remove(currentManipulator);
		}
		
		currentManipulator = target;
		if (currentManipulator != null)
		{
			currentManipulator.setVisible(true);
			currentManipulator.setStoped(false);
			TouchManager.getInstace().add(currentManipulator);
		}
	}

	@Override
	protected void initiateInternal(int width, int height)
	{
		// World extents scale with the screen: for a 480×800 screen the first four arguments are
		// -480, -1600, 960 and 1600.
		PhysicsManager.getInstance().initiate(-1.0f * width, -2.0f * height, 2.0f * width, 2.0f * height, 10.0f);
		PhysicsManager.getInstance().setCollisionImpulseThreshold(0f);
		PhysicsManager.getInstance().setCollisionPool(64, 32);
		// Depends on GraphicsManager's Y scale already being set: a Y scale of 1 gives 0.05 and a
		// Y scale of 2 gives 0.025.
		PhysicsManager.setScaleIn(0.05f / GraphicsManager.getInstance().getYScale());
		LevelManager.getInstance().initiate();
		SoundManager.getInstance().load(getContext());
		ScoreManager.getInstance().load(getContext());
		
		GraphicsManager.getInstance().setBkInWVGA(true);
		GraphicsManager.getInstance().getCamera().setUpdateBounds(true);
		
		// Runs last so that physics, levels, sounds and scores are ready; the view's context must
		// be a MainActivity or the cast throws.
		GameManager.getInstance().initiate((MainActivity) getContext());
	}
	
	@Override
	protected boolean isPaused()
	{
		return GameManager.getInstance().isPaused();
	}

	@Override
	protected void onUpdateInternal(float elapsedTime)
	{
		// Physics steps first, so the particles and the manipulator work from this frame's body
		// positions.
		PhysicsManager.getInstance().update(elapsedTime, 8, 8);
		GravityParticlesManager.getInstance().update(elapsedTime);
		
		if (currentManipulator != null)
		{
			currentManipulator.update(elapsedTime);
		}
	}

	@Override
	protected Class getDrawableClass()
	{
		return R.drawable.class;
	}

	@Override
	protected Class getArrayClass()
	{
		return R.array.class;
	}

	/**
	 * Any view that is not a GoogleAdView makes the cast throw a ClassCastException; the banner
	 * refreshes every 180 seconds with the shared spec.
	 */
	public static void setupAds(View adContainerView)
	{
		// the given view is expected to be an AdSense banner
        GoogleAdView googleAdView = (GoogleAdView) adContainerView;
        // configure the banner 
        googleAdView.setAutoRefreshSeconds(180);
        // show ads
        googleAdView.showAds(adSenseSpec);
	}
}
