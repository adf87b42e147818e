/*
 * Builds the main menu as four brick menu items on the shared FrameUI, then waits for a Triggered
 * event to hit one. The first brick hit becomes activeItem and all items are made untriggerable.
 * After more than 1.2 seconds of update time, its action restarts the game, swaps to a
 * LevelSelector, or opens the score screen or a more-games link. The two actions that start
 * another activity delete this menu first and post a MainMenu event through a 2-second
 * TimerExcutor.
 */
package com.brarotra.erasestacker.ui;

import android.content.Intent;
import android.net.Uri;

import com.brarotra.erasestacker.activities.ScoreActivity;
import com.brarotra.erasestacker.entities.bricks.Brick;
import com.brarotra.erasestacker.entities.bricks.CircleBrick;
import com.brarotra.erasestacker.entities.bricks.RectBrick;
import com.brarotra.erasestacker.events.TriggeredEvent;
import com.brarotra.framework.Skeleton.RenderableListenerEntity;
import com.brarotra.framework.entities.TimerExcutor;
import com.brarotra.framework.events.AbstractEvent;
import com.brarotra.framework.events.EventManager;
import com.brarotra.framework.events.EventType;
import com.brarotra.framework.graphics.GraphicsManager;
import com.brarotra.framework.graphics.altas.AltasResource;
import com.brarotra.framework.graphics.altas.AltasTextureManager;
import com.brarotra.framework.ui.UIUtility;
import com.brarotra.framework.utilities.Excute;
import com.brarotra.supertumblelite.R;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class MainMenu extends RenderableListenerEntity
{
	private static final float brickHeight = 0.24f * GraphicsManager.screenHeight();
	private static final float brickWidth = brickHeight;
	
	private ArrayList<MenuItem> items;
	private MenuItem activeItem;
	private float timeWaited;
	
	public MainMenu()
	{
		items = new ArrayList<MenuItem>();
		// Read once; each brick is placed one or two brick heights below this frame position.
		final float frameTop = FrameUI.getInstance().getY();
		
		// start game
		items.add(new MenuItem(getPlayBrick(0.35f * GraphicsManager.screenWidth() - brickWidth * 0.5f, frameTop - brickHeight * 2, brickWidth * 1.5f), new Excute()
		{

			@Override
			public void excute()
			{
				EventManager.getInstance().postEvent(EventType.Restart);
				FrameUI.getInstance().rise();
				delete();
			}
		}));
		
		// level select
		items.add(new MenuItem(getLevelSelectBrick(0.45f * GraphicsManager.screenWidth(), frameTop - brickHeight, brickWidth, brickHeight), new Excute()
		{

			@Override
			public void excute()
			{
				// The frame stays down for the selector, so only this menu's bricks fall before it
				// deletes itself.
				new LevelSelector();
				fall();
				delete();
			}
		}));
		
		// highscore
		items.add(new MenuItem(getHighScoreBrick(0.68f * GraphicsManager.screenWidth() - brickWidth * 0.5f, frameTop - brickHeight * 2, brickWidth), new Excute()
		{

			@Override
			public void excute()
			{
				// Deleted before the score activity starts; the timer then posts a MainMenu event
				// after 2 seconds.
				delete();
				Intent intent = new Intent(UIUtility.getMainAcitvity(), ScoreActivity.class);
				UIUtility.getMainAcitvity().startActivity(intent);
				new TimerExcutor(2.0f, new Excute()
				{

					@Override
					public void excute()
					{
						EventManager.getInstance().postEvent(EventType.MainMenu);
					}
				});
			}
		}));
		
		// more games
		items.add(new MenuItem(getMoreGamesBrick(0.7f * GraphicsManager.screenWidth() - brickWidth, frameTop - brickHeight, brickWidth * 1.4f), new Excute()
		{

			@Override
			public void excute()
			{
				delete();
				// The link comes from a string resource and is opened with a generic view intent.
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(UIUtility.getResources().getString(R.string.more_games_link)));
				UIUtility.getMainAcitvity().startActivity(intent);
				new TimerExcutor(2.0f, new Excute()
				{

					@Override
					public void excute()
					{
						EventManager.getInstance().postEvent(EventType.MainMenu);
					}
				});
			}
		}));
		
		addEventType(EventType.Triggered);
		addListener();
	}
	
	/**
	 * Drops each brick and empties the list.
	 */
	private void fall()
	{
		for (MenuItem item : items)
			item.fall();
		items.clear();
	}
	
	@Override
	public void render(GL10 gl, float elapsedTime)
	{
		
	}
	
	@Override
	public void HandleEvent(AbstractEvent e)
	{
		switch (e.getType())
		{
		case Triggered:
			TriggeredEvent te = (TriggeredEvent)e;
			for (MenuItem item : items)
			{
				// Every item is locked on each trigger and only the first match is kept, so a
				// single hit decides the menu.
				item.setUntriggerable();
				if (activeItem == null && item.tryToActive(te.getBrick()))
					activeItem = item;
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
			// Fires once the total passes 1.2, e.g. updates of 0.5 reach 1.5 on the third.
			if (timeWaited > 1.2f)
				activeItem.excute();
		}
	}
	
	private static Brick getPlayBrick(float x, float y, float w)
	{
		// Same triangle as GamePass.getPlayBrick: apex at (x + w/2, y), base corners at y + 0.9w,
		// first vertex repeated to close it.
		float[][] fixtures = {{x + w * 0.5f, y, x + w, y + w * 0.9f, x, y + w * 0.9f, x + w * 0.5f, y}};
		Brick brick = new Brick(w, w);
		
		float cx = x + 0.5f * w;
		float cy = y + 0.5f * w;
		
		brick.initiate(cx, cy, 0, fixtures);
		brick.setAltasResourceId(R.array.altas3_play);
		
		return brick;
	}
	private static Brick getLevelSelectBrick(float x, float y, float w, float h)
	{
		float[][] fixtures = {{x + 0, y + 0, x + w, y + 0, x + w, y + h, x, y + h, x, y}};
		// Created with the Normal character, then switched to Level after the texture is set.
		RectBrick brick = RectBrick.create(x, y, w, h, 0, fixtures, Brick.Character.Normal);
		brick.setAltasResourceId(R.array.altas3_levelselect);
		brick.setCharacter(Brick.Character.Level);
		
		return brick;
	}
	private static Brick getMoreGamesBrick(float x, float y, float w)
	{
		AltasResource altasResource = AltasTextureManager.getInstance().getAltasResource(R.array.altas3_moregames);
		// Height from the atlas entry's height-to-width ratio keeps the shape in proportion to the
		// same image the brick is textured with.
		float h = w * altasResource.getHeightWidthRate();
		
		// A left block 0.7w by 0.95h and a right block from 0.7w to w between 0.45h and 0.95h;
		// each polygon repeats its first vertex.
		float[][] fixtures = {
				{x + 0, y + 0, x + 0.7f * w, y + 0, x + 0.7f * w, y + 0.95f * h, x, y + 0.95f * h, x, y + 0},
				{x + 0.7f * w, y + 0.45f * h, x + w, y + 0.45f * h, x + w, y + 0.95f * h, x + 0.7f * w, y + 0.95f * h, x + 0.7f * w, y + 0.45f * h}};
		Brick brick = new Brick(w, h);
		
		float cx = x + w * 0.5f;
		float cy = y + 0.5f * h;
		
		brick.initiate(cx, cy, 0, fixtures);
		brick.setAltasResourceId(R.array.altas3_moregames);
		brick.setCharacter(Brick.Character.Zoomin);
		
		return brick;
	}
	private static Brick getHighScoreBrick(float x, float y, float w)
	{
		// Placed from the constructor arguments alone; no fixtures are built here.
		CircleBrick brick = new CircleBrick(x, y, w);
		brick.setAltasResourceId(R.array.altas3_highscore);
		brick.setCharacter(Brick.Character.Color);
		
		return brick;
	}
}
