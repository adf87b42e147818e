/*
 * Singleton frame panel that the camera scrolls to and away from, holding temporary on-screen
 * items and a mute toggle. fall() places the frame one screen height above the camera top and sets
 * Falling; update() then moves the camera top toward the frame each step until it arrives,
 * switches to InScreen and starts listening for taps. rise() sets Rising, and update() moves the
 * camera bottom until it reaches the game's bottom, then deletes all items and hides the frame.
 * Items join through addItem and are rendered and updated by the frame at offsets from its
 * position, and disposed items are dropped.
 */
package com.brarotra.erasestacker.ui;

import com.brarotra.erasestacker.GLScreenView;
import com.brarotra.erasestacker.entities.FixedBase;
import com.brarotra.erasestacker.game.GameManager;
import com.brarotra.erasestacker.manipulation.GameManipulator;
import com.brarotra.erasestacker.sound.SoundManager;
import com.brarotra.framework.Skeleton.PhysicsalRenderableListenerEntity;
import com.brarotra.framework.Skeleton.RenderableEntity;
import com.brarotra.framework.events.AbstractEvent;
import com.brarotra.framework.events.EventManager;
import com.brarotra.framework.events.EventType;
import com.brarotra.framework.events.TapEvent;
import com.brarotra.framework.graphics.GraphicsManager;
import com.brarotra.framework.graphics.Renderable;
import com.brarotra.framework.graphics.font.OESText;
import com.brarotra.framework.graphics.textures.OESTexture;
import com.brarotra.framework.physics.Edges;
import com.brarotra.framework.physics.PhysicsManager;
import com.brarotra.framework.ui.OESUIArea;
import com.brarotra.framework.ui.UIArea;
import com.brarotra.supertumblelite.R;

import java.util.ArrayList;
import java.util.LinkedList;

import javax.microedition.khronos.opengles.GL10;

public class FrameUI extends PhysicsalRenderableListenerEntity
{
	/**
	 * The status goes from OutScreen to Falling in fall(), to InScreen in update(), to Rising in
	 * rise(), and back to OutScreen in update().
	 */
	private enum Status
	{
		OutScreen,
		InScreen,
		Rising,
		Falling
	}
	
	private static FrameUI instance = new FrameUI();
	
	public static FrameUI getInstance()
	{
		return instance;
	}
	
	private Status status = Status.OutScreen;
	
	private Edges edge = new Edges();
	
	private LinkedList<RenderableEntity> items = new LinkedList<RenderableEntity>();
	
	/**
	 * The margins place the physics walls: on a 1000-pixel-wide screen the left wall sits at x =
	 * 220 and the right wall at 1000 - 190 = 810.
	 */
	private final float marginLeft = 0.22f * GraphicsManager.screenWidth();
	private final float marginRight = 0.19f * GraphicsManager.screenWidth();
	private final float marginTop = 0.30f * GraphicsManager.screenHeight();
	private final float marginBottom = 0.07f * GraphicsManager.screenHeight();
	
	/**
	 * The camera moves speed * elapsedTime on each update, so it covers one screen height per unit
	 * of elapsed time.
	 */
	private final float speed = 1.00f * GraphicsManager.screenHeight();
	
	private final GraphicsManager.Camera camera = GraphicsManager.getInstance().getCamera();
	
	private OESTexture frameTexture = new OESTexture(
			GraphicsManager.screenWidth(),
			GraphicsManager.screenHeight());
	
	private OESUIArea soundMenu;
	
	private FrameUI()
	{
		frameTexture.setAltasResourceId(R.array.altas3_frame);
		
		float len = 0.157f * GraphicsManager.screenHeight();
		float left = 0.1621f * GraphicsManager.screenWidth();
		float top = 0.1608f * GraphicsManager.screenHeight();
		
		// The toggle's offset matches the one render applies relative to the frame. Unmuting posts
		// Captured, which SoundManager maps to the reserve clip.
		soundMenu = new OESUIArea(
				left,
				top,
				len,
				len,
				new UIArea.Excutable()
				{
					@Override
					public void excute(UIArea uiArea)
					{
						if (SoundManager.getInstance().isMute())
						{
							SoundManager.getInstance().setMute(false);
							EventManager.getInstance().postEvent(EventType.Captured);
						}
						else
						{
							SoundManager.getInstance().setMute(true);
						}
					}
				});
		
		soundMenu.setAltasResourceId(R.array.altas3_turnoffsound);
		soundMenu.setHitTestScale(2.0f);
		
		soundMenu.texture.setAlpha(0.5f);
		
		createPhysics();
		// The frame starts unregistered; fall() later makes it active and visible.
		unregist();
		
		setPriority(Renderable.PRIORITY.LOW);
		addEventType(EventType.SingleTap);
	}

	@Override
	public void render(GL10 gl, float elapsedTime)
	{
		int left = (int) camera.worldToScreenX(getX());
		int top = (int) camera.worldToScreenY(getY());
		
		frameTexture.setLeftTop(left, top);
		frameTexture.render(gl, elapsedTime);
		
		// The toggle is drawn only while muted, but HandleEvent does not check this, so tapping
		// its area while unmuted still mutes.
		if (SoundManager.getInstance().isMute())
		{
			soundMenu.setPosition(left + 0.1621f * GraphicsManager.screenWidth(),
					top + 0.1608f * GraphicsManager.screenHeight());
			soundMenu.render(gl, elapsedTime);
		}
		
		// The index advances only when nothing was removed, so the entry that slides into a
		// removed slot is not skipped.
		for (int i = 0; i < items.size();)
		{
			RenderableEntity entity = items.get(i);
			if (entity.isDisposed())
			{
				items.remove(i);
				continue;
			}
			
			entity.render(gl, elapsedTime);
			i++;
		}
	}

	@Override
	public void HandleEvent(AbstractEvent e)
	{
		switch (e.getType())
		{
		case SingleTap:
			TapEvent tapEvent = (TapEvent) e;
			if (soundMenu.isActive() && soundMenu.hitTest(tapEvent.getX(), tapEvent.getY()))
			{
				soundMenu.excute();
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void update(float elapsedTime)
	{
		for (int i = 0; i < items.size();)
		{
			RenderableEntity entity = items.get(i);
			if (entity.isDisposed())
			{
				items.remove(i);
				continue;
			}
			else 
				entity.update(elapsedTime);
			i++;
		}
		
		float cameraBottom;
		switch (status)
		{
		case Falling:
			float topY = camera.getCameraTop() - this.speed * elapsedTime;
			// Once the next step would pass the frame, the frame snaps to y = -screenHeight, the
			// camera top is set to that value, and the frame starts listening for taps.
			if (topY <= getY())
			{
				this.setPosition(0, -GraphicsManager.screenHeight());
				camera.setCameraTop(getY());
				status = Status.InScreen;
				addListener();
			}
			else
			{	
				camera.setCameraTop(topY);
			}
			
			break;
		case Rising:
			cameraBottom = camera.getCameraBottom() + this.speed * elapsedTime;
			// The camera bottom is clamped to the game's bottom; reaching it deletes the items and
			// hides the frame.
			if (cameraBottom >= GameManager.getInstance().getBottom())
			{
				cameraBottom = GameManager.getInstance().getBottom();
				clear();
				setActive(false);
				setVisible(false);
				status = Status.OutScreen;
			}
			
			camera.setCameraBottom(cameraBottom);
			break;
		default:
			break;
		}
	}

	private void createPhysics()
	{
		createBody();
		setStatic();

		// The vertices run down the left wall, across the bottom and up the right wall.
		edge.vertices = new float[] { marginLeft, marginTop, marginLeft,
				GraphicsManager.screenHeight() - marginBottom,
				GraphicsManager.screenWidth() - marginRight,
				GraphicsManager.screenHeight() - marginBottom,
				GraphicsManager.screenWidth() - marginRight, marginTop };
		PhysicsManager.getInstance().createEdges(this.getBody(), edge, 0.3f, 0.3f);
		// The body takes the fixed base's id and reports collisions.
		this.getBody().SetId(FixedBase.baseId);
		this.getBody().SetCollisionCallback(true);
	}
	
	public void fall()
	{
		EventManager.getInstance().postEvent(EventType.Arrive);
		
		this.status = Status.Falling;
		
		this.clear();
		this.setActive(true);
		this.setVisible(true);
		
		// Example: with the camera top at 0 and a 480-pixel-high screen, the frame starts at y =
		// -480.
		this.setPosition(0,
				(int)(camera.getCameraTop()
						- GraphicsManager.screenHeight()));
		
		// The camera is fixed and the play field's bricks are cleared before the frame arrives.
		GameManipulator.getInstance().setCameraFixed();
		GameManipulator.getInstance().clearBricks();
	}
	
	public void rise()
	{
		EventManager.getInstance().postEvent(EventType.Arrive);
		
		this.status = Status.Rising;
		GameManipulator.getInstance().setCameraFixed();
		GameManipulator.getInstance().clearBricks();
		// Tap handling stops as the frame leaves, while the items stay until Rising finishes in
		// update().
		removeListener();
	}
	
	public Status getStatus()
	{
		return status;
	}

	public float getMarginLeft()
	{
		return marginLeft;
	}

	public float getMarginRight()
	{
		return marginRight;
	}

	public float getSpeed()
	{
		return speed;
	}
	
	public void addItem(RenderableEntity item)
	{
		// Duplicates are ignored. A new item is hidden and unregistered, and from then on it is
		// rendered and updated by the frame's loops.
		if (!items.contains(item))
		{
			item.setVisible(false);
			item.unregist();
			items.add(item);
		}
	}
	
	public void removeItem(RenderableEntity item)
	{
		// Removes the item without deleting it, unlike clear().
		items.remove(item);
	}
	
	public void clear()
	{
		// Empties the list and deletes every item taken out of it.
		while(!items.isEmpty())
		{
			RenderableEntity entity = items.poll();
			entity.delete();
		}
	}
	
	public boolean isOutScreen()
	{
		return status.equals(Status.OutScreen);
	}
	
	public boolean isInScreen()
	{
		return status.equals(Status.InScreen);
	}
	
	public static class OESTextureInfo extends RenderableEntity
	{
		private ArrayList<OESTexture> textures = new ArrayList<OESTexture>();
		/**
		 * Creating an instance adds it to the frame, so it appears with no further call.
		 */
		public OESTextureInfo()
		{
			getInstance().addItem(this);
		}
		
		public void add(OESTexture texture)
		{
			textures.add(texture);
		}
		
		@Override
		public void render(GL10 gl, float elapsedTime)
		{
			// This blend function treats texture colours as premultiplied by alpha.
			gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
			
			for (OESTexture text : textures)
			{
				text.bindTexture();
				text.prepareColor(gl);
				
				// Texture positions are offsets from the frame, so the drawings travel with it
				// while it falls and rises.
				GraphicsManager.getInstance().drawTexiOES(text.getTexCoords(),
						(int) GraphicsManager.worldToScreenX(text.getLeft() + getInstance().getX()),
						(int) GraphicsManager.worldToScreenY(text.getTop() + getInstance().getY()),
						text.getWidth(),
						text.getHeight());
			}
		}

		@Override
		public void update(float elapsedTime)
		{
			
		}
	}
	
	public static class TextInfo extends RenderableEntity
	{
		private ArrayList<OESText> texts = new ArrayList<OESText>();
		
		public TextInfo()
		{
			getInstance().addItem(this);
		}
		
		public void addText(OESText text)
		{
			texts.add(text);
		}
		
		@Override
		public void render(GL10 gl, float elapsedTime)
		{
			for (OESText text : texts)
			{
				text.prepareColor(gl);
				// Text positions are likewise offsets from the frame's position.
				GLScreenView.textBuilder.drawString(gl,
						text.getText(),
						(int)GraphicsManager.worldToScreenX(text.getLeft() + getInstance().getX()),
						(int)GraphicsManager.worldToScreenY(text.getTop() + getInstance().getY()),
						text.getFontSize(),
						text.getFontMargin());
			}
		}

		@Override
		public void update(float elapsedTime)
		{			
		}
	}
}
