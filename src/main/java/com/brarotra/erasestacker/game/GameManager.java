/*
 * Holds the game's global state as a single shared instance: the current mode, the level's unit
 * length, row count, scale rate, the bottom line, the current target brick and the list of bases.
 * The mode moves between menu, playing, pass and fail. It moves through events received in
 * HandleEvent, through startPlay, and through the private mainMenu and showGameOver. Both mainMenu
 * and startPlay first call clearScean, which detaches input, empties the entity world and stops
 * physics. They then rebuild the scene and reattach the game manipulator. Level items read
 * unitLength from here to scale their sizes, and they register bases and set the bottom here.
 */
package com.brarotra.erasestacker.game;

import android.view.KeyEvent;

import com.brarotra.erasestacker.GLScreenView;
import com.brarotra.erasestacker.entities.Background;
import com.brarotra.erasestacker.entities.Base;
import com.brarotra.erasestacker.entities.GravityParticlesManager;
import com.brarotra.erasestacker.entities.bricks.Brick;
import com.brarotra.erasestacker.levels.LevelManager;
import com.brarotra.erasestacker.manipulation.GameManipulator;
import com.brarotra.erasestacker.ui.FrameUI;
import com.brarotra.erasestacker.ui.GameFail;
import com.brarotra.erasestacker.ui.GamePass;
import com.brarotra.erasestacker.ui.MainMenu;
import com.brarotra.erasestacker.ui.PauseUI;
import com.brarotra.erasestacker.ui.PlayingUI;
import com.brarotra.framework.Skeleton.EventListenerUtil;
import com.brarotra.framework.entities.EntityManager;
import com.brarotra.framework.events.AbstractEvent;
import com.brarotra.framework.events.EventListener;
import com.brarotra.framework.events.EventManager;
import com.brarotra.framework.events.EventType;
import com.brarotra.framework.graphics.GraphicsManager;
import com.brarotra.framework.graphics.textures.TextureManager;
import com.brarotra.framework.levels.LevelScript;
import com.brarotra.framework.physics.PhysicsManager;
import com.brarotra.framework.touch.TouchManager;
import com.brarotra.supertumblelite.MainActivity;
import com.brarotra.supertumblelite.R;

import java.util.ArrayList;

public class GameManager implements EventListener, TouchManager.KeyProcessor {
    public enum Mode {
	MainMenu, Playing, GamePass, GameFail
    }

    /**
     * Created eagerly, and the constructor is private, so every caller shares this one object
     * through getInstance.
     */
    private static GameManager instance = new GameManager();

    private MainActivity mainActivity;

    /**
     * Length of one level grid unit; level items multiply their unit values by it, so it must be
     * set before a level script loads.
     */
    private float unitLength;

    private int rowCount;

    private float scaleRate;

    /**
     * Starts at the screen height on each scene clear; a level's base items then lower or raise it
     * to the lowest base bottom.
     */
    private float bottom;

    public static GameManager getInstance() {
	return instance;
    }

    private GameManager() {
    }

    private EventListenerUtil eventListenerUtil = new EventListenerUtil();
    private Brick target;
    private ArrayList<Base> bases = new ArrayList<Base>();

    private Mode mode;
    private boolean isInitiated;

    /**
     * Must be called before the mode queries below, because on the first call mode is null and
     * mainMenu sets it. Later calls keep the current mode unless it is the main menu, which is
     * rebuilt.
     */
    public void initiate(MainActivity activity) {
	mainActivity = activity;
	// Listener and key-processor registration happens once only; repeated initiate calls, for
	// example after the activity is recreated, would otherwise register duplicates and handle each
	// event twice.
	if (!isInitiated) {
	    addListeners();
	    TouchManager.getInstace().add(this);
	    isInitiated = true;
	}
	// Pending events are dropped on every initiate, so nothing queued before it reaches the
	// rebuilt scene.
	EventManager.getInstance().cancelAllEvents();
	if (mode == null || mode.equals(Mode.MainMenu)) {
	    mainMenu();
	}

	// The four atlases are bound on every initiate, not just the first, because the activity
	// passed in may be new.
	TextureManager.getInstance().bindTexture(R.drawable.altas1);
	TextureManager.getInstance().bindTexture(R.drawable.altas2);
	TextureManager.getInstance().bindTexture(R.drawable.altas3);
	TextureManager.getInstance().bindTexture(R.drawable.altas4);
    }

    /**
     * Reacts only to the three event types registered in addListeners. A finished level is
     * reported to LevelManager before the pass screen is shown.
     */
    @Override
    public void HandleEvent(AbstractEvent event) {
	switch (event.getType()) {
	case MainMenu:
	    mainMenu();
	    break;
	case LevelFinished:
	    LevelManager.getInstance().levelFinished();
	    showGameOver(true);
	    break;
	case LevelFailed:
	    showGameOver(false);
	default:
	    break;
	}
    }

    public void setPlaying() {
	mode = Mode.Playing;
    }

    /**
     * These compare against mode, which stays non-null once initiate has run mainMenu.
     */
    public boolean isPlaying() {
	return mode.equals(Mode.Playing);
    }

    public boolean isGameFail() {
	return mode.equals(Mode.GameFail);
    }

    public boolean isGamePass() {
	return mode.equals(Mode.GamePass);
    }

    public boolean isPaused() {
	return PauseUI.getInstance().isVisible();
    }

    public void bringMenu() {
	PauseUI.getInstance().flip();
    }

    /**
     * Only the first keyCount entries of keys are read. Each menu key flips the pause UI, so two
     * menu presses in one batch leave it as it was.
     */
    @Override
    public void flushKeys(int[] keys, int keyCount) {
	for (int i = 0; i < keyCount; i++) {
	    int keyCode = keys[i];
	    switch (keyCode) {
	    case KeyEvent.KEYCODE_MENU:
		bringMenu();
		break;
	    default:
		break;
	    }
	}
    }

    /**
     * A null script is ignored and the mode does not change. The scene is cleared before load, so
     * the level's items build into an empty world. clearScean also resets bottom to screen height,
     * so a loaded BaseItem can then override it. Physics and the manipulator, both turned off by
     * clearScean, are restored only after loading.
     */
    public void startPlay(LevelScript levelScript) {
	if (levelScript != null) {
	    setPlaying();
	    clearScean();

	    levelScript.load();

	    new Background(R.drawable.background);
	    PhysicsManager.getInstance().setStoped(false);

	    GLScreenView.changeManipulator(GameManipulator.getInstance());
	    GameManipulator.getInstance().setStaticForBricks(true);
	    // The camera is left to the user when the frame UI is off screen, and otherwise follows
	    // automatically.
	    if (FrameUI.getInstance().isOutScreen()) {
		GameManipulator.getInstance().setCameraControlByUser();
	    } else {
		GameManipulator.getInstance().setCameraAuto();
	    }

	}
    }

    /**
     * Hides any pause overlay and resets the camera top to 0 before building the menu scene. The
     * Background and MainMenu objects are created without keeping a reference here.
     */
    private void mainMenu() {
	mode = Mode.MainMenu;
	PauseUI.getInstance().setVisible(false);
	clearScean();
	GraphicsManager.getInstance().getCamera().setCameraTop(0);
	FrameUI.getInstance().fall();

	new Background(R.drawable.background);
	new MainMenu();

	PhysicsManager.getInstance().setStoped(false);
	GLScreenView.changeManipulator(GameManipulator.getInstance());
    }

    public void setUnitLength(float unitLength) {
	this.unitLength = unitLength;
    }

    public float getUnitLength() {
	return unitLength;
    }

    public void setRowCount(int rowCount) {
	this.rowCount = rowCount;
    }

    public int getRowCount() {
	return this.rowCount;
    }

    /**
     * The scene is not cleared, so the pass or fail screen is created over the finished level.
     */
    private void showGameOver(boolean success) {
	if (success) {
	    mode = Mode.GamePass;
	    new GamePass();
	} else {
	    mode = Mode.GameFail;
	    new GameFail();
	}
    }

    /**
     * The manipulator is detached from the view before it is finished, so the view stops sending
     * it input first. The list of bases is not emptied here; BaseItem.load clears it when a level
     * loads.
     */
    private void clearScean() {

	GLScreenView.changeManipulator(null);
	GameManipulator.getInstance().finish();

	setBottom(GraphicsManager.screenHeight());

	GravityParticlesManager.getInstance().recallAll();

	PlayingUI.getInstance().setActive(false);
	EntityManager.getInstance().clear();
	PhysicsManager.getInstance().setStoped(true);
	target = null;
    }

    /**
     * Registers for exactly MainMenu, LevelFinished and LevelFailed; any other type reaching
     * HandleEvent falls to its default branch.
     */
    private void addListeners() {
	eventListenerUtil.addEventType(EventType.MainMenu);
	eventListenerUtil.addEventType(EventType.LevelFinished);
	eventListenerUtil.addEventType(EventType.LevelFailed);
	eventListenerUtil.addListener(this);
    }

    public void setScaleRate(float scaleRate) {
	this.scaleRate = scaleRate;
    }

    public float getScaleRate() {
	return this.scaleRate;
    }

    public void setTarget(Brick brick) {
	target = brick;
    }

    public Brick getTarget() {
	return target;
    }

    public void addBase(Base base) {
	bases.add(base);
    }

    public void removeBase(Base base) {
	bases.remove(base);
    }

    public void clearBases() {
	bases.clear();
    }

    /**
     * True as soon as any base reports the brick standing stable within radius. With no bases
     * registered it returns false.
     */
    public boolean isStandingStable(Brick brick, float radius) {
	for (Base base : bases) {
	    if (base.isStandingStable(brick, radius)) {
		return true;
	    }
	}
	return false;
    }

    public void setBottom(float value) {
	bottom = value;
    }

    public float getBottom() {
	return bottom;
    }
}
