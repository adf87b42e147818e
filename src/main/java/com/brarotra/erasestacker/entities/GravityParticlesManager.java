/*
 * Singleton that pools sparks, broken-brick bursts and falling-particle groups. Each kind has an
 * active list and a free pool: poll moves an object from the pool into the active list, creating
 * one when the pool is empty, and recall removes it, deactivates or stops it, and returns it to
 * the pool. update advances every active object and recalls those that have finished. render draws
 * only the sparks.
 */
package com.brarotra.erasestacker.entities;

import com.brarotra.framework.Skeleton.AbstractRenderable;
import com.brarotra.framework.graphics.textures.SequentialTexture;
import com.brarotra.supertumblelite.R;

import java.util.LinkedList;

import javax.microedition.khronos.opengles.GL10;

public class GravityParticlesManager extends AbstractRenderable {
    /**
     * Created eagerly when the class loads, so the constructor's preload runs then.
     */
    private static GravityParticlesManager instance = new GravityParticlesManager();

    public static GravityParticlesManager getInstance() {
        return instance;
    }

    private LinkedList<SequentialTexture> sparks;
    private LinkedList<BrokenParticles> brokenParticles;
    private LinkedList<FallingParticles> fallingParticles;

    private LinkedList<SequentialTexture> sparksPool;
    private LinkedList<BrokenParticles> brokenParticlesPool;
    private LinkedList<FallingParticles> fallingParticlesPool;

    private GravityParticlesManager() {
        sparks = new LinkedList<SequentialTexture>();
        brokenParticles = new LinkedList<BrokenParticles>();
        fallingParticles = new LinkedList<FallingParticles>();

        sparksPool = new LinkedList<SequentialTexture>();
        brokenParticlesPool = new LinkedList<BrokenParticles>();
        fallingParticlesPool = new LinkedList<FallingParticles>();

        preload();
        setVisible(true);
    }

    /**
     * Takes ten of each kind, creating them, then recalls them all, leaving ten pooled objects of
     * each and empty active lists.
     */
    public void preload() {
        for (int i = 0; i < 10; i++) {
            pollBrokenParticles();
            pollFallingParticles();
            pollSpark();
        }
        recallAll();
    }

    public BrokenParticles pollBrokenParticles() {
        // The pool grows on demand; nothing in this class ever shrinks it.
        if (brokenParticlesPool.isEmpty())
            brokenParticlesPool.add(new BrokenParticles());
        BrokenParticles particle = brokenParticlesPool.poll();
        brokenParticles.add(particle);
        return particle;
    }

    public FallingParticles pollFallingParticles() {
        if (fallingParticlesPool.isEmpty())
            fallingParticlesPool.add(new FallingParticles());
        FallingParticles particle = fallingParticlesPool.poll();
        fallingParticles.add(particle);
        return particle;
    }

    public SequentialTexture pollSpark() {
        if (sparksPool.isEmpty()) {
            SequentialTexture spark = new SequentialTexture(1, 1);
            spark.setAltasResourceId(R.array.altas2_wave);
            sparksPool.add(spark);
        }
        SequentialTexture spark = sparksPool.poll();
        sparks.add(spark);
        return spark;
    }

    public void recall(BrokenParticles back) {
        brokenParticles.remove(back);
        back.setActive(false);
        // The contains check prevents a double recall from putting the same object in the pool
        // twice.
        if (!brokenParticlesPool.contains(back))
            brokenParticlesPool.add(back);
    }

    public void recall(FallingParticles back) {
        fallingParticles.remove(back);
        back.setActive(false);
        if (!fallingParticlesPool.contains(back))
            fallingParticlesPool.add(back);
    }

    public void recall(SequentialTexture back) {
        sparks.remove(back);
        back.setStop(true);
        if (!sparksPool.contains(back))
            sparksPool.add(back);
    }

    public void recallAll() {
        while (!brokenParticles.isEmpty())
            recall(brokenParticles.peek());
        while (!fallingParticles.isEmpty())
            recall(fallingParticles.peek());
        while (!sparks.isEmpty())
            recall(sparks.peek());
    }

    public void update(float elapsedTime) {
        int i = 0;
        // The index advances only for kept objects; recall removes the current one, and the next
        // object shifts into slot i.
        while (i < brokenParticles.size()) {
            BrokenParticles particle = brokenParticles.get(i);
            particle.update(elapsedTime);
            if (particle.isActive())
                i++;
            else
                recall(particle);
        }

        i = 0;
        while (i < fallingParticles.size()) {
            FallingParticles particle = fallingParticles.get(i);
            particle.update(elapsedTime);
            if (particle.isActive())
                i++;
            else
                recall(particle);
        }

        i = 0;
        while (i < sparks.size()) {
            SequentialTexture spark = sparks.get(i);
            // A spark is updated until isStoped reports true, then returned without a further
            // update.
            if (!spark.isStoped()) {
                spark.update(elapsedTime);
                i++;
            }
            else {
                recall(spark);
            }
        }
    }

    @Override
    public void render(GL10 gl, float zoomLevel) {
        // Only sparks are drawn here.
        for (SequentialTexture spark : sparks) {
            spark.render(gl, zoomLevel);
        }
    }
}
