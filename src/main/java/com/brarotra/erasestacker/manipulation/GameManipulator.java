/*
 * Turns touches into game actions on a shared list of bricks and moves the camera. A tap picks the
 * brick under the finger with testHitBrick and either triggers it at once or reserves it until
 * PlayingUI allows a trigger, which updateInternal then performs. Vertical drags scroll the camera
 * only in ControlByUser status. In Auto status, the FrameUI animation runs until it leaves the
 * screen. One of the setCamera methods must run before the first update or move, because
 * cameraStatus starts null.
 */
package com.brarotra.erasestacker.manipulation;

import com.brarotra.erasestacker.entities.bricks.Brick;
import com.brarotra.erasestacker.game.GameManager;
import com.brarotra.erasestacker.ui.FrameUI;
import com.brarotra.erasestacker.ui.PlayingUI;
import com.brarotra.framework.Manipulator;
import com.brarotra.framework.events.EventManager;
import com.brarotra.framework.events.EventType;
import com.brarotra.framework.graphics.GraphicsManager;
import com.brarotra.framework.graphics.Renderable;
import com.brarotra.framework.math.Rect;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class GameManipulator extends Manipulator
{
    private static GameManipulator instance = new GameManipulator();
    /**
     * Taps farther than this from every brick hit nothing; it is fixed at class initialization, so
     * a screen height of 800 gives 40.
     */
    private static final float hitTestRadius = 0.05f * GraphicsManager.screenHeight();

    private GraphicsManager.Camera camera;
    private ArrayList<Brick> bricks;
    /**
     * Vertical travel since touchDown; dragging scrolls only after this passes 5% of the screen
     * height, so small movement during a tap leaves the camera still.
     */
    private float accumulatedMove;
    private float previousY;
    /**
     * Set by the first accepted tap of a round, which switches every brick to dynamic; finish
     * clears it for the next round.
     */
    private boolean triggerStarted;
    private CameraStatus cameraStatus;
    /**
     * A brick tapped while PlayingUI could not trigger; at most one is held, and updateInternal
     * fires it once triggering is allowed.
     */
    private Brick reservedBrick;

    public static GameManipulator getInstance()
    {
        return instance;
    }

    private GameManipulator()
    {
        camera = GraphicsManager.getInstance().getCamera();
        bricks = new ArrayList<Brick>();
        setPriority(Renderable.PRIORITY.MIDDLE);
    }

    @Override
    public void render(GL10 gl, float elapsedTime)
    {
    }

    @Override
    public void finish()
    {
        super.finish();
        triggerStarted = false;
    }

    public void addBrick(final Brick brick)
    {
        // Null and already registered bricks are ignored, so the list never holds duplicates.
        if (brick != null && !bricks.contains(brick))
        {
            bricks.add(brick);
        }
    }

    public void removeBrick(final Brick brick)
    {
        bricks.remove(brick);
    }

    public void clearBricks()
    {
        bricks.clear();
        reservedBrick = null;
    }

    /**
     * Static disables collision and listeners so bricks stay frozen; dynamic restores both, which
     * touchDown does on the first tap.
     */
    public void setStaticForBricks(boolean isStatic)
    {
        for (Brick brick : bricks)
        {
            if (isStatic)
            {
                brick.setCollision(false);
                brick.setStatic();
                brick.removeListener();
            }
            else
            {
                brick.setCollision(true);
                brick.setDynamic();
                brick.addListener();
            }
        }
    }

    public void triggerBricksNearBy(final Rect rect)
    {
        for (Brick brick : bricks)
        {
            if (brick.isTouching(rect))
            {
                brick.trigger();
            }
        }
    }

    @Override
    protected void updateInternal(float elapsedTime)
    {
        // Once the frame animation is off screen, a new game is posted and touch control,
        // including PlayingUI, is enabled.
        if (cameraStatus.equals(CameraStatus.Auto))
        {
            FrameUI.getInstance().update(elapsedTime);
            if (FrameUI.getInstance().isOutScreen())
            {
                FrameUI.getInstance().setVisible(false);
                EventManager.getInstance().postEvent(EventType.NewGame);
                setCameraControlByUser();
            }
        }

        // The brick reserved in touchDown fires on the first update where PlayingUI allows it, and
        // clearing the slot lets the next tap reserve again.
        if (reservedBrick != null && PlayingUI.getInstance().couldTrigger())
        {
            reservedBrick.trigger();
            PlayingUI.getInstance().trigger();
            reservedBrick = null;
        }

        PlayingUI.getInstance().update(elapsedTime);
    }

    @Override
    protected void touchDown(int x, int y)
    {
        previousY = y;
        accumulatedMove = 0;

        Brick brick = testHitBrick(x, y);
        if (brick != null)
        {
            // Only one reservation at a time; a tap while one is pending just posts a warning.
            if (reservedBrick != null)
            {
                EventManager.getInstance().postEvent(EventType.Warning);
                return;
            }
            else if (!brick.isTriggerable())
            {
                return;
            }

            if (!triggerStarted)
            {
                setStaticForBricks(false);
                triggerStarted = true;
            }
 
            if (PlayingUI.getInstance().couldTrigger())
            {
                brick.trigger();
                PlayingUI.getInstance().trigger();
            }
            else
            {
                reservedBrick = brick;
                reservedBrick.setShaking(true);
                EventManager.getInstance().postEvent(EventType.Captured);
            }
        }
    }

    @Override
    protected void touchMove(int x, int y)
    {
        if (cameraStatus.equals(CameraStatus.ControlByUser))
        {
            // Below the threshold, movement only accumulates. Above it, the camera bottom shifts
            // by the finger's delta, clamped between the screen height and GameManager's bottom; a
            // move from y 300 to 310 lowers the bottom by 10.
            if (accumulatedMove > 0.05f * GraphicsManager.screenHeight())
            {
                float newBottom = Math.min(GameManager.getInstance().getBottom(), Math.max(GraphicsManager.screenHeight(), camera.getCameraBottom() - y + previousY));
                camera.setCameraBottom(newBottom);
            }
            else
            {
                accumulatedMove += Math.abs(y - previousY);
            }

            previousY = y;
        }
    }

    @Override
    protected void touchUp(int x, int y)
    {
        accumulatedMove = 0;
    }

    private Brick testHitBrick(float x, float y)
    {
        float tx = camera.screenToWorldX(x);
        float ty = camera.screenToWorldY(y);

        float minDistance = hitTestRadius;
        Brick result = null;
        for (Brick brick : bricks)
        {
            float distance = brick.hitTest(tx, ty);
            // A zero or negative distance means the point lies on the brick, which wins at once;
            // otherwise the closest brick strictly under hitTestRadius is returned, or null.
            if (distance <= 0)
            { return brick; }
            if (distance < minDistance)
            {
                minDistance = distance;
                result = brick;
            }
        }

        return result;
    }

    public void setCameraControlByUser()
    {
        cameraStatus = CameraStatus.ControlByUser;
        PlayingUI.getInstance().setActive(true);
    }

    public void setCameraFixed()
    {
        cameraStatus = CameraStatus.Fixed;
    }

    public void setCameraAuto()
    {
        cameraStatus = CameraStatus.Auto;
    }

    private static enum CameraStatus
    {
        Fixed, ControlByUser, Auto
    }
}
