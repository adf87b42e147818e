/*
 * Failure screen built on the FrameUI. Construction drops the frame and listens for Triggered
 * events. Once the frame is in screen, update() adds a "FAILED" label and two menu bricks, play
 * again and back. The first menu item that accepts a Triggered event's brick becomes active, and
 * after more than 1.2 units of elapsed time its action runs: play again posts Restart and raises
 * the frame, while back opens a MainMenu and drops the bricks. Both actions delete this screen.
 */
package com.brarotra.erasestacker.ui;

import com.brarotra.erasestacker.entities.bricks.Brick;
import com.brarotra.erasestacker.events.TriggeredEvent;
import com.brarotra.framework.Skeleton.RenderableListenerEntity;
import com.brarotra.framework.events.AbstractEvent;
import com.brarotra.framework.events.EventManager;
import com.brarotra.framework.events.EventType;
import com.brarotra.framework.graphics.GraphicsManager;
import com.brarotra.framework.graphics.altas.AltasResource;
import com.brarotra.framework.graphics.altas.AltasTextureManager;
import com.brarotra.framework.graphics.font.OESText;
import com.brarotra.framework.ui.UIUtility;
import com.brarotra.framework.utilities.Excute;
import com.brarotra.supertumblelite.R;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class GameFail extends RenderableListenerEntity
{
	/**
	 * Menu bricks are sized from the screen height; on a 480-pixel-high screen a side is 0.24 *
	 * 480 = 115.2.
	 */
	private static final float brickHeight = 0.24f * GraphicsManager.screenHeight();
	private static final float brickWidth = brickHeight;
	
	private FrameUI.TextInfo textInfo;
	private float timeWaited;
	private ArrayList<MenuItem> items = new ArrayList<MenuItem>();
	
	private MenuItem activeItem;
	
	public GameFail()
	{
		FrameUI.getInstance().fall();
		addEventType(EventType.Triggered);
		addListener();
	}
	
	private void addItems()
	{
		textInfo = new FrameUI.TextInfo();
		
		OESText text = new OESText();
		text.setFontSize(UIUtility.getDisplayHeight(0.2f));
		text.setFontMargin(0.4f);
		// Each colour component is a byte value scaled into the range 0 to 1.
		text.setColor(0xd9 / 255f, 0xad / 255f, 0x82 / 255f);
		text.setText("FAILED");
		text.setCenter((int)(GraphicsManager.screenWidth() * 0.5f), (int)(GraphicsManager.screenHeight() * 0.4f));
		textInfo.addText(text);
		
		float top = FrameUI.getInstance().getY();
		// The play brick is 1.5 brick widths wide and placed two brick heights above the frame's
		// top.
		items.add(new MenuItem(
				getPlayBrick(0.35f * GraphicsManager.screenWidth() - brickWidth * 0.5f,
						top - 2 * brickHeight, brickWidth * 1.5f),
						new Excute()
						{
							@Override
							public void excute()
							{
								EventManager.getInstance().postEvent(EventType.Restart);
								FrameUI.getInstance().rise();
								GameFail.this.delete();
							}
						}));
		
		items.add(new MenuItem(
				getBackBrick(0.70f * GraphicsManager.screenWidth() - brickWidth,
						top - brickHeight, brickWidth * 1.4f),
						new Excute()
						{
							@Override
							public void excute()
							{
								new MainMenu();
								fall();
								GameFail.this.delete();
							}
						}));
	}
	
	private void fall()
	{
		for (MenuItem item : items)
		{
			item.fall();
		}
		
		items.clear();
		FrameUI.getInstance().removeItem(textInfo);
		textInfo = null;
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
				// Every Triggered event marks all items untriggerable. Only the first item that
				// accepts the brick becomes active, and later events cannot replace it.
				item.setUntriggerable();
				if (activeItem == null && item.tryToActive(te.getBrick()))
					activeItem = item;
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void update(float elapsedTime)
	{
		// GameFail advances the frame itself, and items are added once the list is empty and the
		// frame is in screen.
		FrameUI.getInstance().update(elapsedTime);
		
		if (items.isEmpty() && FrameUI.getInstance().isInScreen())
			addItems();
		
		if (activeItem != null)
		{
			timeWaited += elapsedTime;
			if (timeWaited > 1.2f)
			{
				activeItem.excute();
			}
			
		}
	}
	
	private static Brick getPlayBrick(float left, float top, float width)
	{
		// A single closed outline with its apex at the top centre and its base at 0.9 * width. For
		// left 0, top 0 and width 100, the points are (50, 0), (100, 90), (0, 90) and back to (50,
		// 0).
		float[][] p = {
				{
					left + width * 0.5f,
					top + 0.0f,
					
					left + width,
					top + 0.9f * width,
					
					left + 0f,
					top + 0.9f * width,
					
					left + width * 0.5f,
					top + 0.0f,
				}
		};

		Brick brick = new Brick(width, width);
		float x = left + 0.5f * width;
		float y = top + 0.5f * width;
		brick.initiate(x, y, 0, p);

		brick.setAltasResourceId(R.array.altas4_playagain);
		return brick;
	}
	
	private static Brick getBackBrick(float left, float top, float width)
	{
		AltasResource alr = AltasTextureManager.getInstance().getAltasResource(R.array.altas3_moregames);
		// The height follows the atlas image's height-to-width ratio. The shape is two closed
		// rectangles: the left 70 percent reaches down to 0.95 of the height, and the right 30
		// percent covers 0.45 to 0.95 of it.
		float height = width * alr.getHeightWidthRate();
		
		float[][] p = {
				{
					left + 0f,
					top + 0f,
					
					left + width * 0.7f,
					top + 0.0f,
					
					left + width * 0.7f,
					top + height * 0.95f,
					
					left + 0f,
					top + height * 0.95f,
					
					left + 0f,
					top + 0.0f,
				},
				
				{
					left + width * 0.7f,
					top + height * 0.45f,
					
					left + width,
					top + height * 0.45f,
					
					left + width,
					top + height * 0.95f,
					
					left + width * 0.7f,
					top + height * 0.95f,
					
					left + width * 0.7f,
					top + height * 0.45f,
				},
		};

		Brick brick = new Brick(width, height);
		float x = left + width * 0.5f;
		float y = top + 0.5f * height;
		brick.initiate(x, y, 0, p);

		brick.setAltasResourceId(R.array.altas4_back);
		// With the Zoomin character, SoundManager plays the Zoomin clip when this brick triggers
		// while waiting.
		brick.setCharacter(Brick.Character.Zoomin);
		
		return brick;
	}

}
