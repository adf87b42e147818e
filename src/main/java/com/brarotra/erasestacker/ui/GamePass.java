/*
 * Shows the end-of-level screen. The constructor lowers the shared FrameUI and starts listening
 * for Triggered events. Once update finds the frame on screen, it builds the score text, an
 * optional new-record badge with gear particles, and three brick menu items. The first brick hit
 * by a trigger becomes activeItem, and its action runs after more than 1.2 seconds of update time.
 * That action restarts, moves to the next level, or hands over to a new MainMenu, and in each case
 * deletes this screen.
 */
package com.brarotra.erasestacker.ui;

import com.brarotra.erasestacker.entities.FallingParticles;
import com.brarotra.erasestacker.entities.GravityParticlesManager;
import com.brarotra.erasestacker.entities.bricks.Brick;
import com.brarotra.erasestacker.entities.bricks.CircleBrick;
import com.brarotra.erasestacker.events.TriggeredEvent;
import com.brarotra.erasestacker.levels.LevelManager;
import com.brarotra.erasestacker.score.ScoreManager;
import com.brarotra.framework.Skeleton.RenderableListenerEntity;
import com.brarotra.framework.events.AbstractEvent;
import com.brarotra.framework.events.EventManager;
import com.brarotra.framework.events.EventType;
import com.brarotra.framework.graphics.GraphicsManager;
import com.brarotra.framework.graphics.altas.AltasResource;
import com.brarotra.framework.graphics.altas.AltasTextureManager;
import com.brarotra.framework.graphics.font.OESText;
import com.brarotra.framework.graphics.textures.OESTexture;
import com.brarotra.framework.ui.UIUtility;
import com.brarotra.framework.utilities.Excute;
import com.brarotra.supertumblelite.R;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class GamePass extends RenderableListenerEntity
{
	/**
	 * Computed once when the class is loaded, so the screen height must be known by then; every
	 * brick size and offset below scales from it, e.g. a 1000-pixel-tall screen gives 240.
	 */
	private static final float brickHeight = 0.24f * GraphicsManager.screenHeight();
	private static final float brickWidth = brickHeight;
	
	private ArrayList<MenuItem> items;
	private FrameUI.TextInfo textInfo;
	private FrameUI.OESTextureInfo newRecord;
	/**
	 * Set by the first matching trigger and never replaced afterwards, so later triggers cannot
	 * change the choice.
	 */
	private MenuItem activeItem;
	private float timeWaited;
	
	public GamePass()
	{
		items = new ArrayList<MenuItem>();
		
		// Items are not built here; update builds them once the frame reports it is on screen.
		FrameUI.getInstance().fall();
		
		addEventType(EventType.Triggered);
		addListener();
	}
	
	private void addItems()
	{
		textInfo = new FrameUI.TextInfo();
		OESText score = new OESText();
		score.setFontSize(UIUtility.getDisplayHeight(0.18f));
		score.setFontMargin(0.4f);
		score.setColor(0.8509804f, 0.6784314f, 0.50980395f);
		score.setText("SCORE: " + LevelManager.getInstance().getCurrentLevelReview());
		score.setCenter((int)(GraphicsManager.screenWidth()* 0.52f), (int)(0.45f * GraphicsManager.screenHeight()));
		textInfo.addText(score);
		
		// Badge and particles are only made when ScoreManager reports a new record, so newRecord
		// stays null otherwise.
		if (ScoreManager.getInstance().isMadeNewRecord())
		{
			newRecord = new FrameUI.OESTextureInfo();
			OESTexture texture = OESTexture.createAltasTexture(UIUtility.getDisplayWidth(0.4f), R.array.altas4_record);
			texture.setPosition((int)(GraphicsManager.screenWidth() * 0.52f), (int)(0.30f * GraphicsManager.screenHeight()));
			newRecord.add(texture);
			
			int maxSize = UIUtility.getDisplayWidth(0.1f);
			float bottom = GraphicsManager.getInstance().getCamera().getCameraBottom();
			
			int amount = 5;
			// Five gears start at the camera bottom, spread evenly: (i + 0.5) / 5 gives 0.1, 0.3,
			// 0.5, 0.7 and 0.9 of the screen width.
			for (int i = 0; i < amount; ++i)
			{
				FallingParticles fallingParticles = GravityParticlesManager.getInstance().pollFallingParticles();
				fallingParticles.initiate((i + 0.5f) / amount * GraphicsManager.screenWidth(), bottom, maxSize, -UIUtility.getDisplayHeight() * 0.8f, R.array.altas2_gear);
			}
		}
		
		final float frameTop = FrameUI.getInstance().getY();
		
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
		
		items.add(new MenuItem(getNextLevelBrick(0.68f * GraphicsManager.screenWidth() - brickWidth * 0.5f, frameTop - brickHeight * 2, brickWidth), new Excute()
		{

			@Override
			public void excute()
			{
				EventManager.getInstance().postEvent(EventType.LevelUp);
				FrameUI.getInstance().rise();
				delete();
			}
		}));
		
		// Unlike the other two actions, this one does not raise the frame; it starts a MainMenu
		// and calls fall() to drop this screen's bricks and text before deleting itself.
		items.add(new MenuItem(getBackBrick(0.7f * GraphicsManager.screenWidth() - brickWidth, frameTop - brickHeight, brickWidth * 1.4f), new Excute()
		{

			@Override
			public void excute()
			{
				new MainMenu();
				fall();
				delete();
			}
		}));
	}
	
	/**
	 * Drops every item, empties the list, and takes the score text and record badge off the frame
	 * before clearing both fields.
	 */
	private void fall()
	{
		for (MenuItem item : items)
			item.fall();
		items.clear();
		
		FrameUI.getInstance().removeItem(textInfo);
		textInfo = null;
		
		FrameUI.getInstance().removeItem(newRecord);
		newRecord = null;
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
				item.setUntriggerable();
				// Every item is made untriggerable on any trigger, so only the first brick that
				// matches is kept as activeItem.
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
		
		if (items.isEmpty() && FrameUI.getInstance().isInScreen())
			addItems();
		
		if (activeItem != null)
		{
			timeWaited += elapsedTime;
			// Fires once the total passes 1.2, e.g. updates of 0.5 give 0.5, 1.0, 1.5 and run the
			// action on the third.
			if (timeWaited > 1.2f)
				activeItem.excute();
		}
	}
	
	private static Brick getPlayBrick(float x, float y, float w)
	{
		// One closed triangle with its apex at (x + w/2, y) and its base at y + 0.9w, repeating
		// the first vertex to close it; for x = 0, y = 0, w = 100 the points are (50,0), (100,90),
		// (0,90), (50,0).
		float[][] fixtures = {{x + w * 0.5f, y, x + w, y + w * 0.9f, x, y + w * 0.9f, x + w * 0.5f, y}};
		Brick brick = new Brick(w, w);
		
		float cx = x + 0.5f * w;
		float cy = y + 0.5f * w;
		
		brick.initiate(cx, cy, 0, fixtures);
		brick.setAltasResourceId(R.array.altas4_playagain);
		
		return brick;
	}
	private static Brick getBackBrick(float x, float y, float w)
	{
		AltasResource altasResource = AltasTextureManager.getInstance().getAltasResource(R.array.altas3_moregames);
		// Height comes from the height-to-width ratio of the altas3_moregames atlas entry.
		float h = w * altasResource.getHeightWidthRate();
		
		// Two closed polygons: a left block 0.7w wide and 0.95h tall, and a right block from 0.7w
		// to w spanning 0.45h to 0.95h; with w = 100 and h = 80 they cover (0,0)-(70,76) and
		// (70,36)-(100,76).
		float[][] fixtures = {
				{x + 0, y + 0, x + 0.7f * w, y + 0, x + 0.7f * w, y + 0.95f * h, x, y + 0.95f * h, x, y + 0},
				{x + 0.7f * w, y + 0.45f * h, x + w, y + 0.45f * h, x + w, y + 0.95f * h, x + 0.7f * w, y + 0.95f * h, x + 0.7f * w, y + 0.45f * h}};
		Brick brick = new Brick(w, h);
		
		float cx = x + w * 0.5f;
		float cy = y + 0.5f * h;
		
		brick.initiate(cx, cy, 0, fixtures);
		brick.setAltasResourceId(R.array.altas4_back);
		brick.setCharacter(Brick.Character.Zoomin);
		
		return brick;
	}
	private static Brick getNextLevelBrick(float x, float y, float w)
	{
		// The circle brick is placed from its constructor arguments alone, with no fixtures or
		// initiate call here.
		CircleBrick brick = new CircleBrick(x, y, w);
		brick.setAltasResourceId(R.array.altas4_nextlevel);
		brick.setCharacter(Brick.Character.Color);
		
		return brick;
	}
}
