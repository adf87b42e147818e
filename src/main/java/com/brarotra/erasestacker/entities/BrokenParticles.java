/*
 * Manages a reusable burst of ten physics-driven fragments thrown out of a rectangle when a brick
 * breaks. initiate activates every fragment and gives each a random atlas piece for the brick's
 * Character, a new circular body, and a random size, spin, start point and velocity. update
 * advances the fragments and keeps the group active while any of them is alive;
 * GravityParticlesManager recalls the group once it reports inactive. While active, the group
 * listens for Collide events. A fragment that hits the fixed base is set to disappear after a
 * short delay, and a spark taken from the manager is placed at the contact point.
 */
package com.brarotra.erasestacker.entities;

import com.brarotra.erasestacker.entities.bricks.Brick;
import com.brarotra.framework.Skeleton.RenderableListener;
import com.brarotra.framework.entities.EntityManager;
import com.brarotra.framework.entities.TextureEntity;
import com.brarotra.framework.events.AbstractEvent;
import com.brarotra.framework.events.CollisionEvent;
import com.brarotra.framework.events.EventType;
import com.brarotra.framework.graphics.GraphicsManager;
import com.brarotra.framework.graphics.textures.SequentialTexture;
import com.brarotra.framework.math.MathUtils;
import com.brarotra.framework.physics.PhysicsManager;
import com.brarotra.supertumblelite.R;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class BrokenParticles extends RenderableListener {
    /**
     * Fragments per burst; all are created once in the constructor and reused on every initiate.
     */
    private static final int particleCount = 10;
    /**
     * Multiplies the rectangle's width and height to get launch speed; for example, width 100 and
     * fracX 0.8 give a horizontal velocity of (0.8 - 0.5) * 100 * 3 = 90.
     */
    private static final float paticleVelocityScale = 3.0f;
    /**
     * Lower bound on fragment height, 3% of the screen height, computed once when the class loads.
     */
    private static final float minParticleSize = 0.03f * GraphicsManager.screenHeight();

    /**
     * Each Character has four atlas variants, and getParticleId picks one uniformly at random per
     * fragment, so one burst mixes pieces.
     */
    private static final Integer[] normalParticleIds = new Integer[]{
        R.array.altas1_normal_p1,
        R.array.altas1_normal_p2,
        R.array.altas1_normal_p3,
        R.array.altas1_normal_p4
    };

    private static final Integer[] fragileParticleIds = new Integer[]{
        R.array.altas1_fragile_p1,
        R.array.altas1_fragile_p2,
        R.array.altas1_fragile_p3,
        R.array.altas1_fragile_p4
    };

    private static final Integer[] bouncyParticleIds = new Integer[]{
        R.array.altas1_bouncy_p1,
        R.array.altas1_bouncy_p2,
        R.array.altas1_bouncy_p3,
        R.array.altas1_bouncy_p4
    };

    private static final Integer[] colorParticleIds = new Integer[]{
        R.array.altas1_color_p1,
        R.array.altas1_color_p2,
        R.array.altas1_color_p3,
        R.array.altas1_color_p4
    };

    private static final Integer[] zoominParticleIds = new Integer[]{
        R.array.altas1_zoomin_p1,
        R.array.altas1_zoomin_p2,
        R.array.altas1_zoomin_p3,
        R.array.altas1_zoomin_p4
    };

    private static final Integer[] starParticleIds = new Integer[]{
        R.array.altas1_star_p1,
        R.array.altas1_star_p2,
        R.array.altas1_star_p3,
        R.array.altas1_star_p4
    };

    private static final Integer[] pairParticleIds = new Integer[]{
        R.array.altas1_pair_p1,
        R.array.altas1_pair_p2,
        R.array.altas1_pair_p3,
        R.array.altas1_pair_p4
    };

    private static final Integer[] bombParticleIds = new Integer[]{
        R.array.altas1_bomb_p1,
        R.array.altas1_bomb_p2,
        R.array.altas1_bomb_p3,
        R.array.altas1_bomb_p4
    };

    private static final Integer[] balloonParticleIds = new Integer[]{
        R.array.altas1_balloon_p1,
        R.array.altas1_balloon_p2,
        R.array.altas1_balloon_p3,
        R.array.altas1_balloon_p4
    };

    private static final Integer[] levelParticleIds = new Integer[]{
            R.array.altas1_level_p1,
            R.array.altas1_level_p2,
            R.array.altas1_level_p3,
            R.array.altas1_level_p4
    };

    /**
     * The list is fixed at particleCount entries after construction; fragments are switched on and
     * off, never added or removed.
     */
    private ArrayList<Particle> particles;
    /**
     * Kept true by update only while at least one fragment is still alive.
     */
    private boolean isActive;
    public BrokenParticles() {
        particles = new ArrayList<Particle>();
        for (int i = 0; i < particleCount; i++) {
            Particle particle = new Particle();
            particles.add(particle);
        }
    }

    public boolean isActive() {
        return isActive;
    }

    /**
     * Switches the fragments, visibility and event listening together: activating subscribes to
     * Collide so HandleEvent sees base hits, and deactivating removes the listener again.
     */
    public void setActive(boolean active) {
        for (int i = 0; i < particles.size(); i++) {
            particles.get(i).entity.setActive(active);
        }
        if (active) {
            this.addEventType(EventType.Collide);
            this.addListener();
        }
        else {
            this.removeListener();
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
            // Fragments that expired earlier are skipped while their siblings keep rendering.
            if (particle.entity.isActive())
                particle.entity.render(gl, zoomLevel);
        }
    }

    @Override
    public void HandleEvent(AbstractEvent e) {
        switch (e.getType()) {
            case Collide:
                CollisionEvent collisionEvent = (CollisionEvent)e;
                for (int i = 0; i < particles.size(); i++) {
                    Particle particle = particles.get(i);
                    // isCollided matches only active fragments touching the FixedBase id, so other
                    // collisions fall through.
                    if (particle.isCollided(collisionEvent)) {
                        // Starts the fragment's linger timer; Particle.update deactivates it once
                        // waitTime has passed.
                        particle.waitToInactive = true;

                        SequentialTexture spark = GravityParticlesManager.getInstance().pollSpark();
                        // The contact's local coordinates are in physics units and are converted
                        // to screen units to place the spark.
                        spark.setPosition(PhysicsManager.physicsToScreen(collisionEvent.getContact().getLocalX()),
                                PhysicsManager.physicsToScreen(collisionEvent.getContact().getLocalY()));
                        spark.setWidth(particle.entity.getWidth());
                        // The spark is square and as wide as the fragment that hit.
                        spark.setHeight(spark.getWidth());
                        spark.setStop(false);

                        // Only the first matching fragment reacts: the event is flagged cancelled
                        // and the loop stops.
                        e.setCancel(true);
                        break;
                    }
                }
                break;
        }
    }

    /**
     * Recomputes isActive from every fragment's result; when all ten return false the group goes
     * inactive, and the manager then recalls it.
     */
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
     * Fragments start inside the rectangle that spans width and height from (x, y). The method can
     * be called on a reused group because every per-fragment state is reset here.
     */
    public void initiate(float x, float y, float width, float height, Brick.Character character) {
        setActive(true);
        for (int i = 0; i < particles.size(); i++) {
            Particle particle = particles.get(i);
            TextureEntity particleEntity = particle.entity;
            particleEntity.setAltasResourceId(getParticleId(character));
            // Size ranges from the minimum up to 18% of width and never falls below the minimum;
            // for example, width 100 with a minimum of 20 gives max(20, 18) = 20, so the size is
            // exactly 20.
            float size = MathUtils.random(minParticleSize, Math.max(minParticleSize, 0.18f * width));
            particleEntity.setHeightConstrainProportion(size);
            // Earlier fixtures are removed so a reused body does not keep circles from previous
            // bursts.
            particleEntity.getBody().DestroyAllFixture();
            PhysicsManager.getInstance().createCircle(particleEntity.getBody(), 0.5f * size, 0.1f, 0.3f, 0.5f);
            particleEntity.setFilterData(4, 1, 2);
            // Fractions stay within 0.2..0.8, so every fragment starts away from the rectangle's
            // edges.
            float fracX = MathUtils.random(0.2f, 0.8f);
            float fracY = MathUtils.random(0.2f, 0.8f);
            // Spin lies within ±0.6 · 2π; for example, fracX 0.7 and fracY 0.5 give 0.2 · 2π.
            particleEntity.setAngularVelocity((fracX + fracY - 1.0f) * MathUtils.TwoPI);
            particleEntity.setPosition(x + fracX * width, y + fracY * height);
            // Horizontal speed points away from the centre column. The vertical factor fracY - 0.8
            // is at most zero; for example, fracY 0.2 with height 100 gives -0.6 * 100 * 3 = -180.
            particleEntity.setLinearVelocity((fracX - 0.5f) * width * paticleVelocityScale, (fracY - 0.8f) * height * paticleVelocityScale);
            // Clears the linger state left by the last burst; otherwise a reused fragment could be
            // deactivated at once.
            particle.waitToInactive = false;
            particle.waitedTime = 0;
        }
    }

    public void setCollision(boolean collision) {
        for (int i = 0; i < particles.size(); i++) {
            particles.get(i).entity.setCollision(collision);
        }
    }

    /**
     * Characters not listed fall back to the single star-gear atlas entry.
     */
    private Integer getParticleId(Brick.Character character) {
        Integer particleId;
        switch (character) {
            case Normal:
                particleId = normalParticleIds[MathUtils.randomInt(normalParticleIds.length)];
                break;
            case Fragile:
                particleId = fragileParticleIds[MathUtils.randomInt(fragileParticleIds.length)];
                break;
            case Bouncy:
                particleId = bouncyParticleIds[MathUtils.randomInt(bouncyParticleIds.length)];
                break;
            case Color:
                particleId = colorParticleIds[MathUtils.randomInt(colorParticleIds.length)];
                break;
            case Zoomin:
                particleId = zoominParticleIds[MathUtils.randomInt(zoominParticleIds.length)];
                break;
            case Star:
                particleId = starParticleIds[MathUtils.randomInt(starParticleIds.length)];
                break;
            case Bomb:
                particleId = bombParticleIds[MathUtils.randomInt(bombParticleIds.length)];
                break;
            case Pair:
                particleId = pairParticleIds[MathUtils.randomInt(pairParticleIds.length)];
                break;
            case Balloon:
                particleId = balloonParticleIds[MathUtils.randomInt(balloonParticleIds.length)];
                break;
            case Level:
                particleId = levelParticleIds[MathUtils.randomInt(levelParticleIds.length)];
                break;
            default:
                particleId = R.array.altas1_star_gear;
                break;
        }
        return particleId;
    }

    /**
     * One fragment: its textured physics entity plus the timer used after it hits the base.
     */
    private static class Particle {

        /**
         * Time a fragment lingers after touching the base, in the units of elapsedTime.
         */
        private static final float waitTime = 0.2f;

        public TextureEntity entity;
        public boolean waitToInactive;
        public float waitedTime;
        public Particle() {
            entity = new TextureEntity(1, 1);
            entity.unregist();
            // A unique id lets isCollided recognise this fragment in collision events.
            entity.setId(EntityManager.getInstance().allocateId());
            entity.createBody();
        }

        public boolean isCollided (CollisionEvent collisionEvent)
        {
            return entity.isActive() && collisionEvent.tryGetOtherId(entity.getId()) == FixedBase.baseId;
        }
        public boolean update(float elapsedTime) {
            if (!entity.isActive())
                return false;
            entity.update(elapsedTime);
            if (waitToInactive) {
                waitedTime += elapsedTime;
                if (waitedTime > waitTime)
                    entity.setActive(false);
            }
            else {
                // A fragment that never hit the base is dropped once its top minus its height
                // passes the camera's bottom value.
                if (entity.getTop() - entity.getHeight() > GraphicsManager.getInstance().getCamera().getCameraBottom())
                    entity.setActive(false);
            }
            // This result is what BrokenParticles.update combines to decide whether the group is
            // still alive.
            return entity.isActive();
        }
    }
}
