/*
 * Draws a clock face whose leg can sweep once around, with a move counter beside it, and acts as a
 * tappable UI element. startMovingLeg begins a sweep, and each update turns the leg in proportion
 * to elapsed time until one full turn over stepTime ends it back at zero. Tapping the lower-left
 * area posts a Captured event and opens the game menu. The counter text is registered with
 * GLScreenView's shared text builder at construction, and every count change rewrites and
 * re-centres it.
 */
package com.brarotra.erasestacker.entities;

import com.brarotra.erasestacker.GLScreenView;
import com.brarotra.erasestacker.game.GameManager;
import com.brarotra.framework.events.EventManager;
import com.brarotra.framework.events.EventType;
import com.brarotra.framework.graphics.GraphicsManager;
import com.brarotra.framework.graphics.font.OESText;
import com.brarotra.framework.graphics.textures.OESTexture;
import com.brarotra.framework.graphics.textures.StaticTexture;
import com.brarotra.framework.math.Rect;
import com.brarotra.framework.math.Vector2;
import com.brarotra.framework.ui.UI;
import com.brarotra.framework.ui.UIUtility;
import com.brarotra.supertumblelite.R;

import javax.microedition.khronos.opengles.GL10;

public class Clock implements UI {
    /**
     * Duration of one full 360-degree sweep, in elapsedTime units.
     */
    private static final float stepTime = 2.5f;
    /**
     * Size handed to the base atlas texture: 30% of screen height.
     */
    private static final float clockSize = 0.3f * GraphicsManager.screenHeight();

    private float clockTime;
    private int moveCount;
    private boolean movingLeg;
    private StaticTexture clocklegTexture = new StaticTexture();
    private OESText moveCountText = new OESText();
    private OESTexture clockbaseTexture;
    /**
     * Leg pivot in screen coordinates, at 40% of the base width and 37% of its height.
     */
    private Vector2 clockCenter;
    /**
     * Tap area covering the left 40% of the base, from 60% to 100% of its height.
     */
    private Rect hitTestRect;

    public Clock() {
        clockbaseTexture = OESTexture.createAltasTexture(clockSize, R.array.altas2_clockbase);
        clockbaseTexture.setLeftTop(0, 0);
        clockCenter = new Vector2(clockbaseTexture.getWidth() * 0.4f, clockbaseTexture.getHeight() * 0.37f);

        hitTestRect = new Rect();
        hitTestRect.left = 0;
        hitTestRect.width = clockbaseTexture.getWidth() * 0.4f;
        hitTestRect.top = clockbaseTexture.getHeight() * 0.6f;
        hitTestRect.height = clockbaseTexture.getHeight() * 0.4f;

        float legSize = clockbaseTexture.getWidth() * 0.8f;
        clocklegTexture.setAltasResourceId(R.array.altas2_clockleg);
        clocklegTexture.setWidthConstrainProportion(legSize);

        moveCountText.setFontSize(UIUtility.getDisplayHeight(0.08f));
        moveCountText.setFontMargin(0.4f);
        moveCountText.setColor(1, 1, 1);
        GLScreenView.textBuilder.add(moveCountText);

        // Puts the leg at its resting angle before the first frame.
        setAngle(0);
    }

    @Override
    public void excute() {
        // The Captured event is posted before the menu is brought up.
        EventManager.getInstance().postEvent(EventType.Captured);
        GameManager.getInstance().bringMenu();
    }

    @Override
    public boolean hitTest(float x, float y) {
        return hitTestRect.isInside(x, y);
    }

    @Override
    public boolean isActive() {
        // The clock is always active; setActive ignores its argument.
        return true;
    }

    @Override
    public void setActive(boolean active) {
    }

    @Override
    public void render(GL10 gl, float zoomLevel) {
        // The pivot is kept in screen space and converted to world space on every frame, so the
        // leg follows the view.
        clocklegTexture.setPosition(GraphicsManager.screenToWorldX(clockCenter.X), GraphicsManager.screenToWorldY(clockCenter.Y));
        // The base is drawn before the leg so the leg appears on top.
        clockbaseTexture.render(gl, zoomLevel);
        clocklegTexture.render(gl, zoomLevel);
    }

    public void update(float elapsedTime) {
        if (movingLeg) {
            clockTime += elapsedTime;
            // For example, at clockTime 1.25 the angle is 180. Once it reaches 2.5 or more, the
            // time resets to 0 and moving stops, so the same call sets the angle back to 0.
            if (clockTime >= stepTime) {
                clockTime = 0;
                movingLeg = false;
            }
            setAngle(clockTime / stepTime * 360);
        }
    }

    public void startMovingLeg() {
        clockTime = 0;
        movingLeg = true;
        setAngle(0);
    }

    public boolean isMovingLeg() {
        return movingLeg;
    }

    public void setAngle(float angle) {
        // A 90-degree offset makes angle 0 the leg's resting orientation.
        clocklegTexture.setAngle(90 + angle);
    }

    public void setMoveCount(int moveCount) {
        this.moveCount = moveCount;
        setString(moveCount);
    }

    public int getMoveCount() {
        return moveCount;
    }

    /**
     * Goes through setMoveCount so the displayed text stays in step with the count.
     */
    public void addMoveCount() {
        setMoveCount(moveCount + 1);
    }

    public void reset() {
        clockTime = 0;
        movingLeg = false;
        setAngle(0);
        setMoveCount(0);
    }

    private void setString(int value) {
        moveCountText.setText("" + value);
        // The text is re-centred on every change because its width varies with the number of
        // digits; the anchor is at 78% of the base width and 13.3% of its height.
        moveCountText.setCenter((int)(0.78f * clockbaseTexture.getWidth()), (int)(0.133f * clockbaseTexture.getHeight()));
    }
}
