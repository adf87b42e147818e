/*
 * Draws a coloured particle trail that follows an undrawn "shell" particle. startRising places the
 * shell and seeds every trail particle with a palette colour and a share of the shell's speed.
 * Each update moves the shell and respawns any particle that has gone inactive at the shell's
 * current position. Only the trail particles are rendered, while getX and getY report the shell,
 * so the effect's position is the shell's.
 */
package com.brarotra.erasestacker.entities;

import com.brarotra.framework.Skeleton.RenderableListenerEntity;
import com.brarotra.framework.events.AbstractEvent;
import com.brarotra.framework.graphics.particles.Particle;
import com.brarotra.framework.graphics.textures.OESTexture;
import com.brarotra.framework.math.MathUtils;

import javax.microedition.khronos.opengles.GL10;

public class PairBrickStringEffect extends RenderableListenerEntity
{
	private final Particle shell;
	private final Particle[] particles;
	private final OESTexture particleTexture; 
	
	/**
	 * RGB triples indexed by startRising's color argument; with 11 rows, color must be 0 to 10.
	 */
	private static float[][] colors = new float[][] 
	{
		new float[]{0.98431373f, 0.9411765f, 0.72941178f},
		new float[]{1f, 0.97647059f, 0.73725492f},
		new float[]{0.59215689f, 1f, 0.34509805f},
		new float[]{1f, 0.22745098f, 0.21176471f},
		new float[]{1f, 0.70980393f, 0.89411765f},
		new float[]{0.63137257f, 1f, 0.26666668f},
		new float[]{0.97254897f, 0.50196081f, 1f},
		new float[]{0.67843139f, 0.99215686f, 0.99607843f},
		new float[]{1f, 0.87450981f, 0.73725492f},
		new float[]{0.73725492f, 1f, 0.80392158f},
		new float[]{0.96470588f, 1f, 0.73725492f},
	};

	public PairBrickStringEffect(OESTexture particleTexture, int count)
	{
		this.particleTexture = particleTexture;
		shell = new Particle();
		particles = new Particle[count];
		for (int loop = 0; loop < count; ++ loop)
		{
			particles[loop] = new Particle();
		}
		setVisible(true);
	}
	
	public void startRising(float x, float y, float dx, float dy, float size, int color)
	{
		initiateParticle(shell, x, y, dx, dy, size);
		// The shell gets Float.MAX_VALUE life instead of the 1f set by initiateParticle, so it
		// lasts far longer than the trail particles spawned from it.
		shell.life = Float.MAX_VALUE;
		
		for (Particle particale : particles)
		{
			particale.r = colors[color][0];
			particale.g = colors[color][1];
			particale.b = colors[color][2];
			particale.size = size;
			initiateForRising(x, y, dx, dy, size, particale);
		}
	}

	private void initiateParticle(Particle particale, float x, float y, float dx, float dy, float size)
	{
		particale.life = 1f;
		particale.active = true;
		particale.fade = 1f;
		particale.x = x;
		particale.y = y;
		particale.xSpeed = dx;
		particale.ySpeed = dy;
		particale.xGravity = 0f;
		particale.yGravity = 0f;
		particale.size = size;
	}
	
	private void initiateForRising(float x, float y, float dx, float dy, float size, Particle particale)
	{
		// Each particle gets a random 10–50% of the given speed per axis and 50–100% of the size;
		// dx = 10 yields an x speed between 1 and 5.
		initiateParticle(particale, x, y, dx * MathUtils.random(0.1f, 0.5f), dy * MathUtils.random(0.1f, 0.5f), size * MathUtils.random(0.5f, 1f));
		// This replaces the 1f life set by initiateParticle with 0.5–0.9, so particles expire at
		// staggered times and the respawns spread out.
		particale.life = MathUtils.random(0.5f, 0.9f);
	}
	
	/**
	 * Only the shell changes speed here; trail particles pick up the new speed when they next
	 * respawn.
	 */
	public void setSpeed(float dx, float dy)
	{
		shell.xSpeed = dx;
		shell.ySpeed = dy;
	}
	
	@Override
	public void update(float elapsedTime)
	{
		shell.update(elapsedTime);
		for (Particle particale : particles)
		{
			particale.update(elapsedTime);
			if (!particale.active)
			{
				// Respawning reuses the shell's current position, speed and size, but keeps the
				// particle's colour, because initiateForRising never touches r, g or b.
				initiateForRising(shell.x, shell.y, shell.xSpeed, shell.ySpeed, shell.size, particale);
			}
		}
	}

	@Override
	public void render(GL10 gl, float elapsedTime)
	{
		// Premultiplied-alpha blending: the source colour is added unscaled and the destination is
		// scaled by one minus the source alpha.
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		particleTexture.bindTexture();
		for (Particle particale : particles)
		{
			particale.render(gl, particleTexture);
		}
	}

	@Override
	public void HandleEvent(AbstractEvent e){}

	@Override
	public float getX()
	{
		return shell.x;
	}

	@Override
	public float getY()
	{
		return shell.y;
	}
}
