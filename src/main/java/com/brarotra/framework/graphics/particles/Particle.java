/*
 * Holds one point's position, velocity, per-call gravity, color, size and remaining life in public
 * fields that its owner sets directly. update moves it by velocity times elapsed time and drains
 * life by fade times elapsed time, turning it off at life 0 or below; inactive particles neither
 * move nor draw.
 */
package com.brarotra.framework.graphics.particles;

import com.brarotra.framework.graphics.GraphicsManager;
import com.brarotra.framework.graphics.textures.OESTexture;

import javax.microedition.khronos.opengles.GL10;

public class Particle
{
	public boolean active;

	public float life;
	public float fade;

	public float r;
	public float g;
	public float b;

	public float x;
	public float y;

	public float xSpeed;
	public float ySpeed;

	public float xGravity;
	public float yGravity;

	public float size;

	public void update(float elapsedTime)
	{
		if (!active)
			return;

		x += (xSpeed * elapsedTime);
		y += (ySpeed * elapsedTime);
		// Gravity is added once per call, not scaled by elapsedTime, so its effect depends on how
		// often update runs.
		xSpeed += xGravity;
		ySpeed += yGravity;
		life -= (fade * elapsedTime);

		if (life <= 0.0f)
			active = false;
	}

	public void render(GL10 gl, OESTexture particleTexture)
	{
		if (!active)
			return;

		// Color and alpha both scale with life: life 0.5 on white gives (0.5, 0.5, 0.5, 0.5), so
		// the particle dims as it fades.
		gl.glColor4f(r * life, g * life, b * life, life);
		particleTexture.setPosSize((int)GraphicsManager.worldToScreenX(x), (int)GraphicsManager.worldToScreenY(y),  (int)size,  (int) size);
		particleTexture.drawDirectly();
	}
}
