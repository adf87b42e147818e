/*
 * Shows a paged grid of level bricks, twelve per page in four columns, with left and right arrow
 * buttons for paging. refresh rebuilds the grid for a clamped page index and disables the arrow at
 * each end. It also shows a LOCKED label and locks the page when any level of the previous page
 * has no score. Taps drive the arrows and Triggered events pick a level brick. After more than 1.2
 * seconds the chosen brick posts a LoadLevelEvent, raises the shared FrameUI and deletes this
 * selector. Each level brick draws its one-based number over its texture, plus its score if it has
 * one.
 */
package com.brarotra.erasestacker.ui;

import com.brarotra.erasestacker.GLScreenView;
import com.brarotra.erasestacker.entities.bricks.RectBrick;
import com.brarotra.erasestacker.events.TriggeredEvent;
import com.brarotra.erasestacker.levels.LevelManager;
import com.brarotra.erasestacker.score.ScoreManager;
import com.brarotra.framework.Skeleton.RenderableListenerEntity;
import com.brarotra.framework.events.AbstractEvent;
import com.brarotra.framework.events.EventManager;
import com.brarotra.framework.events.EventType;
import com.brarotra.framework.events.LoadLevelEvent;
import com.brarotra.framework.events.TapEvent;
import com.brarotra.framework.graphics.GraphicsManager;
import com.brarotra.framework.graphics.font.OESText;
import com.brarotra.framework.graphics.font.StaticText;
import com.brarotra.framework.graphics.textures.TextureManager;
import com.brarotra.framework.ui.OESUIArea;
import com.brarotra.framework.ui.UIArea;
import com.brarotra.framework.ui.UIUtility;
import com.brarotra.framework.utilities.Excute;
import com.brarotra.supertumblelite.R;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class LevelSelector extends RenderableListenerEntity
{
	private static final Integer fontResourceId = R.drawable.altas2;
	private final int levelsPerPage = 12;
	private final int levelColumn = 4;
	/**
	 * Sized so four columns at a 1.2 pitch fill the width between the frame margins: a usable
	 * width of 960 gives 960 / 4 / 1.2 = 200 per brick and 240 per column.
	 */
	private final float brickWidth = (GraphicsManager.screenWidth() - FrameUI.getInstance().getMarginLeft() - FrameUI.getInstance().getMarginRight()) / levelColumn / 1.2f;
	private final float buttonWidth = FrameUI.getInstance().getMarginLeft() * 0.3f;
	
	/**
	 * Starts at -1 so the constructor's refresh(0) is not skipped by the same-page check.
	 */
	private int pageIndex = -1;
	private ArrayList<MenuItem> levelItems;
	private ArrayList<OESUIArea> menuItems;
	private OESUIArea leftButton;
	private OESUIArea rightButton;
	private FrameUI.TextInfo textInfo;

	private MenuItem activeItem;
	private float timeWaited;
	
	public LevelSelector()
	{
		levelItems = new ArrayList<MenuItem>();
		menuItems = new ArrayList<OESUIArea>();
		initiateMenuItems();
		initiateTextInfo();
		
		refresh(0);
		
		addEventType(EventType.SingleTap);
		addEventType(EventType.Triggered);
		addListener();
		
		setVisible(true);
	}
	
	private void remove()
	{
		for (MenuItem item : levelItems)
			item.remove();
		levelItems.clear();
	}
	
	/**
	 * Stops this page's bricks from being triggered and puts the LOCKED text on the frame.
	 */
	private void lockItems()
	{
		for (MenuItem item : levelItems)
			item.setUntriggerable();
		
		FrameUI.getInstance().addItem(textInfo);
	}
	
	@Override
	public void render(GL10 gl, float elapsedTime)
	{
		for (OESUIArea menuItem : menuItems)
			menuItem.render(gl, elapsedTime);
	}
	
	@Override
	public void HandleEvent(AbstractEvent e)
	{
		switch (e.getType())
		{
		case Triggered:
			TriggeredEvent te = (TriggeredEvent)e;
			for (MenuItem item : levelItems)
			{
				item.setUntriggerable();
				if (activeItem == null && item.tryToActive(te.getBrick()))
					activeItem = item;
			}
			break;
		case SingleTap:
			if (activeItem == null)
			{
				TapEvent tapEvent = (TapEvent)e;
				// Taps only reach the arrows while no level is chosen, and at most one active
				// button runs per tap.
				for (OESUIArea item : menuItems)
					if (item.isActive() && item.hitTest(tapEvent.getX(), tapEvent.getY()))
					{
						item.excute();
						break;
					}
			}
			break;
		}
	}
	
	@Override
	public void update(float elapsedTime)
	{
		FrameUI.getInstance().update(elapsedTime);
		
		if (activeItem != null)
		{
			timeWaited += elapsedTime;
			if (timeWaited > 1.2f)
				activeItem.excute();
		}
	}
	
	private void initiateMenuItems()
	{
		// Centred on the left margin at 60% of the screen height; its hit area is widened 1.5
		// times across and 3 times down. Paging back below 0 is harmless because refresh clamps
		// the index.
		leftButton = new OESUIArea(FrameUI.getInstance().getMarginLeft() - buttonWidth * 0.5f, GraphicsManager.screenHeight() * 0.6f, buttonWidth, buttonWidth, new UIArea.Excutable()
		{
			
			@Override
			public void excute(UIArea area)
			{
				refresh(pageIndex - 1);
			}
		});
		leftButton.setAltasResourceId(R.array.altas3_arrow_left);
		leftButton.setHitTestScaleX(1.5f);
		leftButton.setHitTestScaleY(3);
		menuItems.add(leftButton);
		
		rightButton = new OESUIArea(GraphicsManager.screenWidth() - FrameUI.getInstance().getMarginRight() + buttonWidth * 0.5f, GraphicsManager.screenHeight() * 0.6f, buttonWidth, buttonWidth, new UIArea.Excutable()
		{
			
			@Override
			public void excute(UIArea area)
			{
				refresh(pageIndex + 1);
			}
		});
		rightButton.setHitTestScaleX(1.5f);
		rightButton.setHitTestScaleY(3);
		rightButton.setAltasResourceId(R.array.altas3_arrow_right);
		menuItems.add(rightButton);
	}
	
	private void initiateTextInfo()
	{
		textInfo = new FrameUI.TextInfo();
		
		OESText text = new OESText();
		text.setFontSize(UIUtility.getDisplayHeight(0.2f));
		text.setFontMargin(0.5f);
		text.setColor(1, 1, 1);
		text.setAlpha(0.5f);
		text.setText("LOCKED");
		text.setCenter((int)(GraphicsManager.screenWidth()* 0.5f), (int)(0.6f * GraphicsManager.screenHeight()));
		textInfo.addText(text);
		
		// Built and then removed, so the label stays off the frame until lockItems adds it.
		FrameUI.getInstance().removeItem(textInfo);
	}
	
	private void refresh(int pageIndex)
	{
		int maxLevelCount = LevelManager.getInstance().getLevelCount();
		// Clamps to valid pages: with 30 levels the last page is 29 / 12 = 2, so 5 becomes 2 and
		// -1 becomes 0; with no levels, (0 - 1) / 12 truncates to 0.
		pageIndex = Math.max(0, Math.min((maxLevelCount - 1) / levelsPerPage, pageIndex));
		
		if (this.pageIndex == pageIndex)
			return;
		leftButton.setActive(true);
		rightButton.setActive(true);
		if (pageIndex == 0)
			leftButton.setActive(false);
		if (pageIndex == (maxLevelCount - 1) / levelsPerPage)
			rightButton.setActive(false);
		
		EventManager.getInstance().postEvent(EventType.Captured);
		
		remove();
		this.pageIndex = pageIndex;

		// The last page holds only the remainder: 30 levels on page 2 gives min(12, 30 - 24) = 6
		// bricks.
		int levelCount = Math.min(levelsPerPage, maxLevelCount - pageIndex * levelsPerPage);
		for (int i = 0; i < levelCount; ++i)
		{
			int c = i % levelColumn;
			int r = i / levelColumn;

			// Column c and row r step by the 1.2 pitch; rows 0 to 2 sit 3, 2 and 1 pitches from
			// the frame's y, and each square fixture closes back on its start vertex.
			float x = FrameUI.getInstance().getMarginLeft() + (c + 0.06f) * brickWidth * 1.2f;
			float y = FrameUI.getInstance().getY() + (r - 3) * brickWidth * 1.2f;
			float[][] fixtures = {{x + 0, y + 0, x + brickWidth, y + 0, x + brickWidth, y + brickWidth, x + 0, y + brickWidth, x + 0, y + 0}};
			
			// Held in a final local so each brick's action posts its own level index.
			final int levelIndex = i + pageIndex * levelsPerPage;
			LevelInfoBrick brick = new LevelInfoBrick(x, y, brickWidth, brickWidth, 0, fixtures, levelIndex, ScoreManager.getInstance().getScore(levelIndex));
			
			levelItems.add(new MenuItem(brick, new Excute()
			{
				@Override
				public void excute()
				{
					EventManager.getInstance().postEvent(new LoadLevelEvent(levelIndex));
					FrameUI.getInstance().rise();
					LevelSelector.this.delete();
				}
			}));
		}
		
		// Removed first so an unlocked page shows no LOCKED label left from an earlier page.
		FrameUI.getInstance().removeItem(textInfo);
		// The page stays locked until every level of the previous page has a score
		if (pageIndex > 0)
		{
			int previousPageOffset = (pageIndex - 1) * levelsPerPage;
			for (int i = 0; i < levelsPerPage; ++i)
				if (ScoreManager.getInstance().getScore(previousPageOffset + i) <= 0)
				{
					lockItems();
					break;
				}
		}
	}
	
	private class LevelInfoBrick extends RectBrick
	{
		public StaticText scoreInfo;
		public StaticText levelIndexInfo;
		public LevelInfoBrick(float left, float top, float width, float height, int angleDelta, float[][] vertices, int levelIndex, int score)
		{
			super(left, top, width, height, angleDelta, vertices);
			
			setCharacter(Character.Normal);
			setAltasResourceId(fetchAltasResourceId(Character.Normal));
			
			// Scored levels get a score line offset by (0.16w, 0.2h) and their number offset by
			// -0.1h; unscored levels show only a black number.
			if (score > 0)
			{
				scoreInfo = new StaticText(GLScreenView.textBuilder.getOffset());
				scoreInfo.initiate(ScoreManager.getInstance().getScoreReview(score), getWidth() * 0.3f, 0.5f);
				scoreInfo.translate(getWidth() * 0.16f, getHeight() * 0.2f);
			}

			levelIndexInfo = new StaticText(GLScreenView.textBuilder.getOffset());
			levelIndexInfo.initiate(Integer.toString(levelIndex + 1), getWidth() * 0.5f, 0.5f);
			if (score <= 0)
			{
				levelIndexInfo.setColor(0, 0, 0);
			}
			else
			{
				levelIndexInfo.translate(0, -0.1f * getHeight());
			}
		}
		
		public void render(GL10 gl, float elapsedTime)
		{
			super.render(gl, elapsedTime);

			// Resets the matrix to the brick's position and angle so both texts follow the brick,
			// then binds the font atlas before drawing them.
			gl.glLoadIdentity();
			gl.glTranslatef(getX(), getY(), 0);
			gl.glRotatef(getAngle(), 0, 0, 1);
			
			TextureManager.getInstance().bindTexture(fontResourceId);
			levelIndexInfo.draw(gl);
			if (scoreInfo != null)
				scoreInfo.draw(gl);
		}
	}
}
