/*
 * Singleton in-game HUD. It draws the reset button, the Clock and every text held by the shared
 * text builder. setActive(true) resets the clock, loads level info and subscribes to touches;
 * setActive(false) removes tutorial texts and unsubscribes. trigger starts the clock's moving leg
 * and counts a move, and couldTrigger reports false until that leg stops. The clock advances in
 * updateInternal, which Manipulator skips while stopped.
 */
package com.brarotra.erasestacker.ui;

import com.brarotra.erasestacker.GLScreenView;
import com.brarotra.erasestacker.entities.Clock;
import com.brarotra.erasestacker.levels.LevelManager;
import com.brarotra.framework.Manipulator;
import com.brarotra.framework.events.EventManager;
import com.brarotra.framework.events.EventType;
import com.brarotra.framework.graphics.GraphicsManager;
import com.brarotra.framework.graphics.Renderable;
import com.brarotra.framework.graphics.font.OESText;
import com.brarotra.framework.touch.TouchManager;
import com.brarotra.framework.ui.OESUIArea;
import com.brarotra.framework.ui.UI;
import com.brarotra.framework.ui.UIArea;
import com.brarotra.framework.ui.UIUtility;
import com.brarotra.supertumblelite.R;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class PlayingUI extends Manipulator
{
	private static PlayingUI instance = new PlayingUI();
	private Clock clock = new Clock();
	private OESText levelInfoDrawingText = new OESText();
	private ArrayList<OESText> tutorialTexts = new ArrayList<OESText>();
	private ArrayList<UI> menuItems = new ArrayList<UI>();
	private final int bigFontSize = UIUtility.getDisplayWidthPlusHeight(0.04f);

	public static PlayingUI getInstance()
	{
		return instance;
	}

	private PlayingUI()
	{
		setPriority(Renderable.PRIORITY.HIGHEST);

		// The y coordinate is screen height minus one font size, so the single text line sits
		// inside the screen edge.
		levelInfoDrawingText.setLeftTop(0, GraphicsManager.screenHeight() - bigFontSize);

		levelInfoDrawingText.setFontSize(bigFontSize);
		levelInfoDrawingText.setColor(0.8509804f, 0.6784314f, 0.50980395f);
		// The text is added to the builder once, and render draws it every frame until removed.
		GLScreenView.textBuilder.add(levelInfoDrawingText);

		initiateMenus();
	}

	@Override
	public void render(GL10 gl, float elapsedTime)
	{
		for (UI menuItem : menuItems)
		{
			menuItem.render(gl, elapsedTime);
		}

		// The builder draws every text added to it, including level info and any tutorial texts.
		GLScreenView.textBuilder.render(gl, elapsedTime);
	}

	@Override
	protected void touchDown(int x, int y)
	{
		for (UI item : menuItems)
		{
			if (item.isActive() && item.hitTest(x, y))
			{
				// Only the first active item under the touch fires. The clock is in this list, so
				// it is hit-tested too.
				item.excute();
				break;
			}
		}

	}

	public void setActive(boolean isActive)
	{
		if (isActive)
		{
			clock.reset();
			levelInfoDrawingText.setText(LevelManager.getInstance().getLevelInfo());
			TouchManager.getInstace().add(this);
			setVisible(true);
		}
		else
		{
			clearTutorialText();
			TouchManager.getInstace().remove(this);
			setVisible(false);
		}
	}

	public boolean couldTrigger()
	{
		return !clock.isMovingLeg();
	}

	public void trigger()
	{
		clock.startMovingLeg();
		clock.addMoveCount();
	}

	public int getMoveCount()
	{
		return clock.getMoveCount();
	}

	public void addTutorialText(OESText oesText)
	{
		tutorialTexts.add(oesText);
		GLScreenView.textBuilder.add(oesText);
	}

	public void clearTutorialText()
	{
		// Texts must be removed from the builder, not just from this list, or they would keep
		// being drawn.
		for (OESText text : tutorialTexts)
			GLScreenView.textBuilder.remove(text);
		tutorialTexts.clear();
	}

	@Override
	protected void updateInternal(float elapsedTime)
	{
		clock.update(elapsedTime);
	}

	private void initiateMenus()
	{
		// The reset button is a square 12% of screen height, centred half its size in from the
		// corner so its edges meet the screen edges. At height 1000 it is 120 pixels wide, centred
		// 60 pixels from each edge.
		float resetSize = GraphicsManager.screenHeight() * 0.12f;
		OESUIArea resetButton = new OESUIArea(GraphicsManager.screenWidth() - resetSize * 0.5f, 
				GraphicsManager.screenHeight() - resetSize * 0.5f, 
				resetSize, 
				resetSize, new UIArea.Excutable()
		{
			@Override
			public void excute(UIArea area){clock.reset(); EventManager.getInstance().postEvent(EventType.Restart); EventManager.getInstance().postEvent(EventType.Captured);}
		});
		resetButton.setAltasResourceId(R.array.altas2_reset);
		// The tappable area is 1.5 times the drawn icon.
		resetButton.setHitTestScale(1.5f);

		menuItems.add(resetButton);
		// The clock joins menuItems so render draws it and touchDown can hit-test it.
		menuItems.add(clock);
	}
}
