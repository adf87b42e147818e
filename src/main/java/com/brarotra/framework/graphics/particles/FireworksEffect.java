/*
 * Runs a two-phase firework from a pool of Particle objects allocated once in the constructor.
 * startRising launches a shell particle and sends the pool upward with it as a trail; while
 * Rising, update moves the shell and relaunches each dead trail particle from the shell's current
 * position and velocity. When the shell's life runs out, update calls explode, which keeps each
 * particle where it is and gives it a velocity evenly spaced around a circle. prepareExplode skips
 * the rise and starts a burst directly. Only the pool is rendered, never the shell.
 */
package com.brarotra.framework.graphics.particles;

import com.brarotra.framework.graphics.textures.OESTexture;
import com.brarotra.framework.math.MathUtils;

import javax.microedition.khronos.opengles.GL10;

public class FireworksEffect
{
	private static enum Status
	{
		Rising,
		Explode,
		Finished
	};

	/**
	 * Each row is an RGB triple in 0 to 1; one row is picked at random per startRising or
	 * prepareExplode call and shared by every particle.
	 */
	private static float[][] colors =
	{
			{ 0.53333336f, 0.90588236f, 0.98431373f },
			{ 0.9843137f, 0.9411765f, 0.7294118f },
			{ 1.0f, 0.9764706f, 0.7372549f },
			{ 0.5921569f, 1.0f, 0.34509805f },
			{ 1.0f, 0.22745098f, 0.21176471f },
			{ 1.0f, 0.70980394f, 0.89411765f },
			{ 0.6313726f, 1.0f, 0.26666668f },
			{ 0.972549f, 0.5019608f, 1.0f },
			{ 0.6784314f, 0.99215686f, 0.99607843f },
			{ 1.0f, 0.8745098f, 0.7372549f },
			{ 0.7372549f, 1.0f, 0.8039216f },
			{ 0.9647059f, 1.0f, 0.7372549f }
	};

	private Status status = Status.Rising;
	private final Particle shell;
	private final Particle[] particles;
	/**
	 * Launch speed saved by startRising; the burst after the rise uses half of it, so startYSpeed
	 * 4 gives burst speed 2.
	 */
	private float speed;

	private final OESTexture particleTexture;

	public FireworksEffect(OESTexture particleTexture, int particleNumber)
	{
		this.particleTexture = particleTexture;
		shell = new Particle();
		particles = new Particle[particleNumber];
		for (int i = 0; i < particleNumber; ++i)
			particles[i] = new Particle();
	}

	public void startRising(float worldX, float worldY, float startXSpeed, float startYSpeed, float startSize)
	{
		status = Status.Rising;
		speed = startYSpeed;

		final int colorId = MathUtils.randomInt(colors.length);
		initiateParticle(shell, worldX, worldY, startXSpeed, startYSpeed, MathUtils.random(0.5f, 0.6f), colorId, startSize);

		for (Particle particle : particles)
		{
			particle.r = colors[colorId][0];
			particle.g = colors[colorId][1];
			particle.b = colors[colorId][2];
			particle.size = startSize;
			initiateForRising(worldX, worldY, startXSpeed, startYSpeed, particle);
		}
	}

	public void prepareExplode(float worldX, float worldY, float speed, float size)
	{
		status = Status.Explode;
		final int colorId = MathUtils.randomInt(colors.length);

		// Spreads the pool evenly over a full turn: 8 particles give a step of pi/4, so particle k
		// moves at angle k * pi/4. With an empty pool the step is infinite but the loop never
		// runs.
		float delta = (float) Math.PI * 2 / particles.length;
		float currentAngle = 0.0f;
		for (Particle particle : particles)
		{
			initiateParticle(particle, worldX, worldY, speed * (float) Math.cos(currentAngle), speed * (float) Math.sin(currentAngle), currentAngle, colorId, size);
			currentAngle += delta;
		}
	}

	private void initiateParticle(Particle particle, float worldX, float worldY, float startXSpeed, float startYSpeed, float fadeSpeed, int colorId, float particleSize)
	{
		initiateParticle(particle, worldX, worldY, startXSpeed, startYSpeed, MathUtils.random(0.3f, 0.7f));
		particle.r = colors[colorId][0];
		particle.g = colors[colorId][1];
		particle.b = colors[colorId][2];
		particle.size = particleSize;
	}

	private void initiateParticle(Particle particle, float worldX, float worldY, float startXSpeed, float startYSpeed, float fadeSpeed)
	{
		particle.life = 1.0f;
		particle.active = true;
		particle.fade = fadeSpeed;

		particle.x = worldX;
		particle.y = worldY;

		particle.xSpeed = startXSpeed;
		particle.ySpeed = startYSpeed;

		particle.xGravity = 0.0f;
		particle.yGravity = 0.0f;
	}

	private void initiateForRising(float worldX, float worldY, float startXSpeed, float startYSpeed, Particle particle)
	{
		final float fadeSpeed = MathUtils.random(0.1f, 0.9f);
		// Each velocity component gets a random factor between 1 - fade/2 and 1: fade 0.8 allows
		// factors from 0.6 to 1.
		initiateParticle(particle, worldX, worldY, startXSpeed * MathUtils.random(1.0f - fadeSpeed / 2, 1.0f), startYSpeed * MathUtils.random(1.0f - fadeSpeed / 2, 1.0f), fadeSpeed);
		// Replaces the life of 1 set above, so trail particles start partly spent and die at
		// staggered times.
		particle.life = MathUtils.random(0.5f, 1.0f);
	}

	private void explode(float iniSpeed, float particleSize)
	{
		status = Status.Explode;

		float delta = (float) Math.PI * 2 / particles.length;
		float currentAngle = 0.0f;
		for (Particle particle : particles)
		{
			// Starts each particle from its own current x and y, so the burst spreads from
			// wherever the trail is at that moment.
			initiateParticle(particle, particle.x, particle.y, iniSpeed * (float) Math.cos(currentAngle), iniSpeed * (float) Math.sin(currentAngle), MathUtils.random(0.2f, 0.8f));
			currentAngle += delta;
		}
	}

	public boolean isFinished()
	{
		// Checks only the pool; new particles start inactive, so this is true for an empty pool
		// and before any launch.
		for (Particle partical : particles)
		{
			if (partical.active)
				return false;
		}
		
		return true;
	}

	public void update(float elapsedTime)
	{
		switch (status)
		{
		case Rising:
			shell.update(elapsedTime);
			for (Particle partical : particles)
			{
				partical.update(elapsedTime);
				// A dead trail particle is relaunched at the shell, so the trail keeps following
				// the shell until the burst.
				if (!partical.active)
					initiateForRising(shell.x, shell.y, shell.xSpeed, shell.ySpeed, partical);
			}

			// The shell dies once its life reaches 0; the burst then uses half the saved launch
			// speed.
			if (!shell.active)
				explode(speed * 0.5f, shell.size);
			break;
		case Explode:
			for (Particle partical : particles)
				partical.update(elapsedTime);
			break;
		default:
			break;
		}
	}

	public void render(GL10 gl, float elapsedTime)
	{
		// Additive blending adds each particle's color to what is behind it, so overlaps brighten.
		// The texture is bound once here, and each particle draws without binding again.
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE);
		particleTexture.bindTexture();
		for (Particle partical : particles)
		{
			partical.render(gl, particleTexture);
		}
	}
}
