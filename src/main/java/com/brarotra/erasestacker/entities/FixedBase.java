/*
 * Static base platform that bricks stand on, fixed at a world position and identified in
 * collisions by the shared baseId. The constructor builds an atlas texture of the given width and
 * a static physics body whose height follows the texture's aspect ratio. update places the texture
 * each frame with a small upward shift, render draws it only while the camera bottom is beyond its
 * top, and isStandingStable tests whether a resting brick sits just above it.
 */
package com.brarotra.erasestacker.entities;

import com.brarotra.erasestacker.entities.bricks.Brick;
import com.brarotra.erasestacker.game.GameManager;
import com.brarotra.framework.entities.EntityManager;
import com.brarotra.framework.graphics.GraphicsManager;
import com.brarotra.framework.graphics.textures.OESTexture;
import com.brarotra.supertumblelite.R;

import javax.microedition.khronos.opengles.GL10;

public class FixedBase extends Base {

	/**
	 * One id shared by every FixedBase, allocated at class load; BrokenParticles compares
	 * collision partners against it.
	 */
	public static final int baseId = EntityManager.getInstance().allocateId();

	private static final GraphicsManager.Camera camera = GraphicsManager.getInstance().getCamera();

	private float left;
	private float top;

	private OESTexture texture;
	private float textureOffsetY;

	public FixedBase(float left, float top, float width) {
		this.left = left;
		this.top = top;
        texture = OESTexture.createAltasTexture(width, R.array.altas2_base);
		// Shifts the drawn texture up by 12% of its height relative to the physics top.
		textureOffsetY = -texture.getHeight() * 0.12f;
		
		// The body height keeps the texture's proportions; for example, width 200 with a 400×100
		// texture gives height 50.
		createPhysics(left, top, width, width * texture.getHeight() / texture.getWidth());
		setStatic();
	}
	
	@Override
	protected void disposeInternal() {
		super.disposeInternal();
		// Disposal also removes the base from GameManager.
		GameManager.getInstance().removeBase(this);
	}

    @Override
    public void render(GL10 gl, float zoomLevel) {
        if (camera.getCameraBottom() > top)
            texture.render(gl, zoomLevel);
    }

	@Override
	public void update(float elapsedTime) {
		texture.setLeftTopWorld(left, top + textureOffsetY);
	}

	@Override
	public int getBottom() {
		// For example, top 500, texture height 100 and offset -12 give 588.
		return (int) (top + texture.getHeight() + textureOffsetY);
	}

	@Override
	public boolean isStandingStable(Brick brick, float averageSize) {
		boolean result;
		if (!brick.isAwake())
		{
			float brickX = brick.getX();
			float brickY = brick.getY();
			// A sleeping brick is stable only if its x lies strictly inside the texture and top -
			// y lies strictly between half and one averageSize; for example, averageSize 40 needs
			// 20 < top - y < 40.
			result = texture.getLeft() < brickX && brickX < texture.getRight()
				&& 0.5f * averageSize < top - brickY && top - brickY < averageSize;
		}
		else
			result = false;
		return result;
	}
}
