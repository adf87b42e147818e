/*
 * GLSurfaceView that acts as its own renderer and runs the game loop on the GL thread.
 * onSurfaceCreated sets up the graphics, texture and atlas managers. onSurfaceChanged resizes,
 * reinitialises entities and the subclass, and then opens input. Each frame drains queued input,
 * dispatches events, updates the subclass and entities unless paused, then renders. Touch and key
 * handlers only enqueue into TouchManager, so input is processed at frame start on the GL thread.
 */
package com.brarotra.framework;

import android.app.Activity;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.brarotra.framework.entities.EntityManager;
import com.brarotra.framework.events.EventManager;
import com.brarotra.framework.graphics.GraphicsManager;
import com.brarotra.framework.graphics.altas.AltasTextureManager;
import com.brarotra.framework.graphics.font.TextBuilder;
import com.brarotra.framework.graphics.textures.TextureManager;
import com.brarotra.framework.touch.TouchManager;
import com.brarotra.framework.ui.UIUtility;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.opengles.GL10;

public abstract class GLScreenViewBase extends GLSurfaceView implements GLSurfaceView.Renderer
{
	private boolean drawFPS;
	private TextBuilder textBuilder;
	/**
	 * Starts true so input is refused until the first onSurfaceChanged finishes setup.
	 */
	private boolean isStoped = true;

	private long previousTime = 0;
	private int fps;
	/**
	 * Milliseconds per frame, used to seed the FPS average so early readings start near 62 fps.
	 */
	private int target = 16;
	private float frameAverage = target;

	private long lastFrame = System.currentTimeMillis();

	public GLScreenViewBase(Context context)
	{
		super(context);
		construct();
	}

	public GLScreenViewBase(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		construct();
	}

	public GLScreenViewBase(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs);
		construct();
	}

	private void construct()
	{
		// GLSurfaceView requires the config chooser to be set before setRenderer.
		setEGLConfigChooser(getEGLConfigChooser());
		setRenderer(this);
		requestFocus();
		setFocusableInTouchMode(true);

		// The cast assumes the view is created with an Activity context.
		UIUtility.setMainActivity((Activity)getContext());
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) 
	{
		GraphicsManager.getInstance().initiate(gl);
		TextureManager.getInstance().initiated(gl, 520093696, getDrawableClass());
		AltasTextureManager.getInstance().initiate(getArrayClass());
	}	

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) 
	{
		// Input is refused while managers and subclass are reinitialised. previousTime is reset
		// afterwards so setup time is not counted as frame time.
		isStoped = true;
		GraphicsManager.getInstance().clearColor(gl);
		GraphicsManager.getInstance().changeSize(width, height);
		EntityManager.getInstance().initiate();
		initiateInternal(GraphicsManager.screenWidth(), GraphicsManager.screenHeight());
		previousTime = SystemClock.elapsedRealtime();
		isStoped = false;
	}

	@Override
	public void onDrawFrame(GL10 gl) 
	{
		long currentTime = SystemClock.elapsedRealtime();
		// A frame before any reference time exists only records the time and draws nothing.
		if (previousTime == 0)
		{
			previousTime = currentTime;
			return;
		}

		// Input and events are dispatched before updating, so this frame's update sees them.
		TouchManager.getInstace().flushInputs();
		EventManager.getInstance().sendAll();

		// Milliseconds to seconds, for example 16 ms becomes 0.016.
		float elapsedTime = 0.001f * (currentTime - previousTime);
		previousTime = currentTime;
		if (!isPaused())
		{
			onUpdateInternal(elapsedTime);
			EntityManager.getInstance().update(elapsedTime);
		}
		else
			elapsedTime = 0;

		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		// While the graphics manager is stopped, the subclass draws through its hook instead.
		if (GraphicsManager.getInstance().isStoped())
		{
			onGraphicsManagerStoped(gl, elapsedTime);
		}
		else
			GraphicsManager.getInstance().render(gl, elapsedTime);		

		if (drawFPS)
		{
			drawFPS(gl);
		}
	}	

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)
	{
		if (isStoped)
			return false;

		TouchManager.getInstace().addKey(keyCode);
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		if (isStoped)
			return false;

		TouchManager.getInstace().addTouch((int)event.getX(), (int)event.getY(), event.getAction());
		return true;
	}

	public void drawFPS(GL10 gl)
	{
		long current = System.currentTimeMillis();
		// Moving average that keeps 10/11 of the old value. With average 16 and a 27 ms frame:
		// (160+27)/11 = 17, giving 58 fps.
		frameAverage = (frameAverage * 10 + (current - lastFrame)) / 11.0f;
		lastFrame = current;
		fps = (int)(1000 / frameAverage);

		gl.glLoadIdentity();
		gl.glColor4f(0, 0, 0, 1);
		textBuilder.drawFpsString(gl, fps, 16, 40, 16, 0.5f);
	}

	public void setDrawFPS(TextBuilder textBuilder, boolean draw)
	{
		// When draw is true the builder must be non-null, because drawFPS uses it each frame.
		this.textBuilder = textBuilder;
		this.drawFPS = draw;
	}

	protected EGLConfigChooser getEGLConfigChooser()
	{
		return new EGLConfigChooser() 
		{
			@Override
			public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) 
			{
				// Asks for a config with at least a 16-bit depth buffer and returns the first
				// match.
				int[] configAttribs = 
				{
						EGL10.EGL_DEPTH_SIZE, 16,
						EGL10.EGL_NONE
				};
				EGLConfig[] configs = new EGLConfig[1];
				int[] numConfigs = new int[1];
				egl.eglChooseConfig(display, configAttribs, configs, 1, numConfigs);
				return configs[0];
			}
		};
	}

	protected abstract Class getArrayClass();
	protected abstract Class getDrawableClass();
	protected void initiateInternal(int width, int height){}
	protected void onUpdateInternal(float elapsedTime){}
	protected void onGraphicsManagerStoped(GL10 gl, float elapsedTime){}
	/**
	 * Defaults to false; subclasses override it to skip updates while still rendering.
	 */
	protected boolean isPaused()
	{
		return false;
	}
}
