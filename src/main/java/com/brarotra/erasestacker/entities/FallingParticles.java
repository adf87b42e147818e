/*
 * Manages a reusable group of five textured physics bodies dropped side by side and left to fall
 * without colliding. initiate spreads them across a span of size centred on x, and gives each a
 * random height, a scaled vertical velocity and a random spin; any that start outside the screen's
 * horizontal range are disabled at once. update advances each body, and after a one-unit grace
 * period a body is dropped once it passes the camera bottom. When none is left, the group reports
 * inactive and GravityParticlesManager recalls it.
 */
package com.brarotra.erasestacker.entities;

import com.brarotra.framework.Skeleton.AbstractRenderable;
import com.brarotra.framework.entities.TextureEntity;
import com.brarotra.framework.graphics.GraphicsManager;
import com.brarotra.framework.math.MathUtils;
import com.brarotra.framework.physics.PhysicsManager;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class FallingParticles extends AbstractRenderable {
    private static final int particleCount = 5;
    /**
     * Lower bound on particle height: 5% of screen height.
     */
    private static final float minSize = 0.05f * GraphicsManager.screenHeight();

    private ArrayList<Particle> particles;
    private boolean isActive;
    public FallingParticles() {
        particles = new ArrayList<Particle>();
        for (int i = 0; i < particleCount; i++) {
            Particle particle = new Particle();
            particles.add(particle);
        }
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        for (int i = 0; i < particles.size(); i++) {
            particles.get(i).entity.setActive(active);
        }
        this.setVisible(active);
        isActive = active;
    }

    @Override
    public void render(GL10 gl, float zoomLevel) {
        if (!isActive)
            return;
        for (int i = 0; i < particles.size(); i++) {
            Particle particle = particles.get(i);
            if (particle.entity.isActive())
                particle.entity.render(gl, zoomLevel);
        }
    }

    public void update(float elapsedTime) {
        if (!isActive)
            return;
        isActive = false;
        for (int i = 0; i < particles.size(); i++) {
            if (particles.get(i).update(elapsedTime))
                isActive = true;
        }
    }

    /**
     * setActive(true) comes first because the off-screen check at the end deactivates individual
     * entities afterwards.
     */
    public void initiate(float x, float y, float size, float velocityY, Integer altasResourceId) {
        setActive(true);
        for (int i = 0; i < particles.size(); i++) {
            Particle particle = particles.get(i);
            TextureEntity particleEntity = particle.entity;
            particle.waitedTime = 0;
            particleEntity.setAltasResourceId(altasResourceId);
            // Height ranges from half to all of size but never below minSize; for example, size 40
            // with minSize 30 yields 30..40.
            float particleSize = Math.max(minSize, MathUtils.random(0.5f, 1) * size);
            particleEntity.setHeightConstrainProportion(particleSize);
            // Offsets are i/5 - 0.5 of size: -0.5, -0.3, -0.1, 0.1, 0.3; size 100 puts them at x -
            // 50, x - 30, x - 10, x + 10 and x + 30.
            particleEntity.setPosition(x + size * ((float)i / particles.size() - 0.5f), y);
            // Each particle falls 1 to 1.5 times as fast as velocityY, so the row breaks apart.
            particleEntity.setLinearVelocity(0, velocityY * MathUtils.random(1f, 1.5f));
            particleEntity.setAngularVelocity(MathUtils.random(-1f, 1f) * MathUtils.TwoPI);
            // A particle wholly left of 0 or right of the screen width is switched off immediately
            // and never renders.
            if (particleEntity.getLeft() > GraphicsManager.screenWidth() || particleEntity.getRight() < 0)
                particleEntity.setActive(false);
        }
    }

    private static class Particle {

        public TextureEntity entity;
        public float waitedTime;
        public Particle() {
            entity = new TextureEntity(1, 1);
            entity.unregist();
            entity.createBody();
            // The body's circle is made once here; initiate changes only the texture size and
            // motion, never this fixture.
            PhysicsManager.getInstance().createCircle(entity.getBody(), 20, 1, 0.3f, 0.5f);
            // Collisions are disabled so falling particles pass through everything.
            entity.setCollision(false);
        }

        public boolean update(float elapsedTime) {
            if (!entity.isActive())
                return false;
            entity.update(elapsedTime);
            waitedTime += elapsedTime;
            // The off-camera test applies only after waitedTime exceeds 1.
            if (waitedTime > 1)
                if (entity.getTop() - entity.getHeight() > GraphicsManager.getInstance().getCamera().getCameraBottom())
                    entity.setActive(false);
            return entity.isActive();
        }
    }
}
