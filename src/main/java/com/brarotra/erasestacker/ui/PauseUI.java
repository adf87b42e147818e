/*
 * Singleton pause overlay that blurs the screen and draws four menu buttons. setVisible freezes
 * GameManipulator and PlayingUI while the overlay shows, subscribes to single-tap events, and
 * activates only the sound button that matches the current mute state. A tap runs the first active
 * button it hits, then GameManager.bringMenu. Each Menu adds itself to menuItems in its
 * constructor, so creation order is both draw order and hit-test order.
 */
package com.brarotra.erasestacker.ui;

import com.brarotra.erasestacker.GLScreenView;
import com.brarotra.erasestacker.entities.bricks.RectBrick;
import com.brarotra.erasestacker.game.GameManager;
import com.brarotra.erasestacker.manipulation.GameManipulator;
import com.brarotra.erasestacker.sound.SoundManager;
import com.brarotra.framework.Skeleton.RenderableListener;
import com.brarotra.framework.events.AbstractEvent;
import com.brarotra.framework.events.EventManager;
import com.brarotra.framework.events.EventType;
import com.brarotra.framework.events.TapEvent;
import com.brarotra.framework.graphics.GraphicsManager;
import com.brarotra.framework.graphics.Renderable;
import com.brarotra.framework.graphics.font.OESText;
import com.brarotra.framework.graphics.textures.StaticTexture;
import com.brarotra.framework.ui.UI;
import com.brarotra.framework.ui.UIArea;
import com.brarotra.supertumblelite.R;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class PauseUI extends RenderableListener
{
	private static PauseUI instance = new PauseUI();
	private ArrayList<UI> menuItems = new ArrayList<UI>();
	/**
	 * Buttons are sized in multiples of this unit. On a 1000-pixel-high screen a 3x1 button is 540
	 * by 180 pixels.
	 */
	private final float menuUnitSize = GraphicsManager.screenHeight() * 0.18f;
	private UI soundOnMenu;
	private UI soundOffMenu;

	public static PauseUI getInstance()
	{
		return instance;
	}

	private PauseUI()
	{
		// Positions are fractions of screen width and height. A Menu needs no variable unless its
		// active state is switched later, because the constructor already puts it in menuItems.
		new Menu(0.5f, 0.25f, 3, 1, "MAIN MENU", new UIArea.Excutable()
		{
			@Override
			public void excute(UIArea area)  {EventManager.getInstance().postEvent(EventType.MainMenu); EventManager.getInstance().postEvent(EventType.Captured);}
		});

		// SOUND ON and SOUND OFF share the same spot. setVisible activates exactly one of them, so
		// a tap there hits only the drawn one.
		soundOnMenu = new Menu(0.5f, 0.5f, 3, 1, "SOUND ON", new UIArea.Excutable()
		{
			@Override
			public void excute(UIArea area)  {SoundManager.getInstance().setMute(false); EventManager.getInstance().postEvent(EventType.Captured);}
		});

		soundOffMenu = new Menu(0.5f, 0.5f, 3, 1, "SOUND OFF", new UIArea.Excutable()
		{
			@Override
			public void excute(UIArea area)  {SoundManager.getInstance().setMute(true);}
		});

		new Menu(0.5f, 0.75f, 2, 1, "CANCEL", new UIArea.Excutable()
		{
			@Override
			public void excute(UIArea area)  {EventManager.getInstance().postEvent(EventType.Captured);}
		});

		addEventType(EventType.SingleTap);
		setPriority(Renderable.PRIORITY.HIGHEST);
	}

	public void flip()
	{
		// Routed through setVisible so that stopping, listener subscription and sound-button
		// selection all follow the toggle.
		setVisible(!isVisible());
	}

	@Override
	public void setVisible(boolean isVisible)
	{
		super.setVisible(isVisible);
		// Stopping both manipulators makes their touch handling and updates skip while the overlay
		// is visible. Passing false resumes them.
		GameManipulator.getInstance().setStoped(isVisible);
		PlayingUI.getInstance().setStoped(isVisible);
		if (isVisible)
		{
			addListener();
			// When sound is muted the overlay offers SOUND ON; otherwise it offers SOUND OFF.
			if (SoundManager.getInstance().isMute())
			{
				soundOnMenu.setActive(true);
				soundOffMenu.setActive(false);
			}
			else
			{
				soundOnMenu.setActive(false);
				soundOffMenu.setActive(true);
			}
		}
		else
		{
			removeListener();
		}	
	}

	@Override
	public void render(GL10 gl, float elapsedTime)
	{
		// The blur is drawn first so the menus appear over it. Inactive menus return early from
		// their own render.
		GraphicsManager.getInstance().blureScreen(0.6f);
		for (UI item : menuItems)
		{
			item.render(gl, elapsedTime);
		}
	}

	@Override
	public void HandleEvent(AbstractEvent e)
	{
		switch (e.getType())
		{
		case SingleTap:
			TapEvent tap = (TapEvent) e;
			for (UI ui : menuItems)
			{
				// The break ensures one tap fires at most one menu, the earliest created.
				// bringMenu runs only after a callback has fired.
				if (ui.isActive() && ui.hitTest(tap.getX(), tap.getY()))
				{
					ui.excute();
					GameManager.getInstance().bringMenu();
					break;
				}
			}
			break;
		default:
			break;
		}
	}

	private class Menu extends UIArea
	{
		private OESText text = new OESText();
		private RectBrick.JointsRects jointsRects;

		public Menu(float xRate, float yRate, float widthUnit, float heightUnit, String label, Excutable callback)
		{
			// Rates become pixel positions and units become pixel sizes. The same x and y later
			// centre the label.
			super(xRate * GraphicsManager.screenWidth(), yRate * GraphicsManager.screenHeight(), menuUnitSize * widthUnit, menuUnitSize * heightUnit, callback);
			StaticTexture texture = new StaticTexture(getWidth(), getHeight());
			texture.setAltasResourceId(R.array.altas1_rect_normal);
			// The segment count is width over height rounded, so a 3x1 button is built from 3
			// joined rects and a 2x1 button from 2.
			jointsRects = new RectBrick.JointsRects(Math.round(getWidth() / getHeight()), 1, getHeight(), RectBrick.jointMargin, texture);

			// The label is half the button's height.
			text.setFontSize((int)(getHeight() * 0.5f));
			text.setFontMargin(0.5f);
			text.setText(label);
			text.setCenter((int)getX(), (int)getY());
			menuItems.add(this);
		}

		@Override
		public void render(GL10 gl, float elapsedTime)
		{
			if (!isActive())
				return;

			// Premultiplied-alpha blending with an opaque white colour draws the texture untinted.
			gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
			gl.glColor4f(1, 1, 1, 1);
			// The rects are positioned in world coordinates, converted from the button's
			// screen-space position.
			jointsRects.render(gl, GraphicsManager.screenToWorldX(getX()), GraphicsManager.screenToWorldY(getY()), 0);
			text.draw(gl, GLScreenView.textBuilder);
		}
	}
}
