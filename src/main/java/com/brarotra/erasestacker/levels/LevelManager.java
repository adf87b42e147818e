/*
 * Tracks the current level, saves its index through ConfigurationManager, and rebuilds the play
 * field from an XML level script when navigation events arrive. initiate registers one parser per
 * script node type on the shared LevelScriptReader and then collects the level resource ids. It
 * must run before any load, because loadLevel, levelUp and the LevelDown branch index levelIds
 * directly. loadLevel clears the old groups and bricks, reads the script, passes it to
 * GameManager.startPlay and then builds pair groups. The score comes from ScoreManager's maximum
 * score minus PlayingUI's move count.
 */
package com.brarotra.erasestacker.levels;

import android.content.res.XmlResourceParser;

import com.brarotra.erasestacker.game.GameManager;
import com.brarotra.erasestacker.manipulation.GameManipulator;
import com.brarotra.erasestacker.score.ScoreManager;
import com.brarotra.erasestacker.ui.PlayingUI;
import com.brarotra.framework.ConfigurationManager;
import com.brarotra.framework.events.AbstractEvent;
import com.brarotra.framework.events.EventListener;
import com.brarotra.framework.events.EventManager;
import com.brarotra.framework.events.EventType;
import com.brarotra.framework.events.LoadLevelEvent;
import com.brarotra.framework.levels.LevelCategory;
import com.brarotra.framework.levels.LevelScript;
import com.brarotra.framework.levels.LevelScriptReader;
import com.brarotra.framework.ui.UIUtility;
import com.brarotra.supertumblelite.R;

public class LevelManager implements EventListener {

    /**
     * Created eagerly, so the constructor runs when the class loads: it restores the saved index
     * and subscribes to events before initiate is called.
     */
    private static LevelManager instance = new LevelManager();

    public static final String LevelIndexConfig = "CurrentLevelIndex";

    private LevelCategory levelCategory;

    private int[] levelIds;

    private int currentLevelIndex;

    private LevelScriptReader levelScriptReader;

    public static LevelManager getInstance() {
        return instance;
    }

    private LevelManager() {
        // Defaults to 0 on first run; the restored value is not range-checked here, and loadLevel
        // wraps an index that is too large back to 0.
        currentLevelIndex = ConfigurationManager.getInstance().getInt(LevelIndexConfig, 0);
        levelScriptReader = new LevelScriptReader();
        EventManager.getInstance().addListener(EventType.LevelUp, this);
        EventManager.getInstance().addListener(EventType.LevelDown, this);
        EventManager.getInstance().addListener(EventType.LoadLevel, this);
        EventManager.getInstance().addListener(EventType.Restart, this);

        EventManager.getInstance().addListener(EventType.Catched, this);
        EventManager.getInstance().addListener(EventType.RagdollDied, this);
    }

    /**
     * Call once, before any level is loaded, since levelIds stays null until
     * searchLevelsFromContext runs at the end.
     */
    public void initiate() {
        levelScriptReader.addParser(new com.brarotra.erasestacker.levels.RootItem());
        levelScriptReader.addParser(new com.brarotra.erasestacker.levels.TextItem());

        levelScriptReader.addParser(new com.brarotra.erasestacker.levels.BaseItem());
        levelScriptReader.addParser(new com.brarotra.erasestacker.levels.RectItem());
        levelScriptReader.addParser(new com.brarotra.erasestacker.levels.CircleItem());
        levelScriptReader.addParser(new com.brarotra.erasestacker.levels.EquilateralTriangleItem());

        levelScriptReader.addParser(new com.brarotra.erasestacker.levels.LItem());
        levelScriptReader.addParser(new com.brarotra.erasestacker.levels.YItem());
        levelScriptReader.addParser(new com.brarotra.erasestacker.levels.CrossItem());
        levelScriptReader.addParser(new com.brarotra.erasestacker.levels.PentacleItem());
        levelScriptReader.addParser(new com.brarotra.erasestacker.levels.BalloonItem());
        searchLevelsFromContext();
    }

    @Override
    public void HandleEvent(AbstractEvent e) {
        switch (e.getType()) {
        case LevelUp:
            levelUp();
            break;
        case LevelDown:
            // Stepping down from the first level wraps to the last one, e.g. with 5 levels index 0
            // becomes 4.
            if (currentLevelIndex > 0)
                currentLevelIndex--;
            else
                currentLevelIndex = levelIds.length - 1;
            loadLevel(currentLevelIndex);
            break;
        case LoadLevel:
            LoadLevelEvent le = (LoadLevelEvent) e;
            loadLevel(le.getLevelIndex());
            break;
        case Restart:
            reloadLevel();
            break;
        }
    }

    public String getLevelInfo() {
        int levelCount = getLevelCount();
        // The shown number is 1-based: index 2 of 5 levels gives "3/5". With no levels the text is
        // empty.
        if (levelCount > 0)
            return currentLevelIndex + 1 + "/" + levelCount;

        return "";
    }

    public int getLevelCount() {
        return levelIds != null ? levelIds.length : 0;
    }

    public int getCurrentLevelIndx() {
        return currentLevelIndex;
    }

    public void reloadLevel() {
        loadLevel(currentLevelIndex);
    }

    public void loadLevel(int levelIndex) {
        // The requested index is saved before it is clamped, so an index past the end is stored as
        // given while the in-memory index becomes 0.
        ConfigurationManager.getInstance().putInt(LevelIndexConfig, levelIndex);

        // Only the upper bound is checked, so callers must pass a non-negative index.
        currentLevelIndex = levelIndex >= levelIds.length ? 0 : levelIndex;

        // Clearing comes before the new script is read so that groups and bricks from the previous
        // level do not carry over into the new one.
        GroupsManager.getInstance().clear();
        GameManipulator.getInstance().clearBricks();
        LevelScript levelScript = loadFromResourceId(levelIds[currentLevelIndex]);
        GameManager.getInstance().startPlay(levelScript);

        // Runs only after startPlay has received the new script.
        GroupsManager.getInstance().buildPairGroups();
    }

    public void levelFinished() {
        ScoreManager.getInstance().updateScore(currentLevelIndex, calScore());
    }

    public String getCurrentLevelReview() {
        return ScoreManager.getInstance().getScoreReview(calScore());
    }

    private int calScore() {
        // Score is maxScore − moves + 1, with a floor of 1: max 10 with 4 moves gives 7, and 15
        // moves gives −4, which is raised to 1.
        return Math.max(1, ScoreManager.getInstance().getMaxScore() - PlayingUI.getInstance().getMoveCount() + 1);
    }

    private void levelUp() {
        // After the last level, play wraps back to level 0.
        if (currentLevelIndex < levelIds.length - 1)
            loadLevel(currentLevelIndex + 1);
        else
            loadLevel(0);
    }

    public LevelScript getLevelScript(int index) {
        // Unlike loadLevel, an out-of-range index here gives null instead of wrapping.
        if (index >= levelIds.length || index < 0)
            return null;

        return loadFromResourceId(levelIds[index]);
    }

    private LevelScript loadFromResourceId(int id) {
        // The main activity must already be set, since the compiled XML resource is read through
        // its Resources.
        XmlResourceParser xmlParser = UIUtility.getMainAcitvity().getResources().getXml(id);
        return levelScriptReader.read(xmlParser);
    }

    private void searchLevelsFromContext() {
        levelCategory = new LevelCategory(R.xml.class, "level");
        levelIds = new int[levelCategory.getLevelsCount()];
        // levelIds receives the first getLevelsCount entries of the category's id array.
        System.arraycopy(levelCategory.getLevelIds(), 0, levelIds, 0, levelCategory.getLevelsCount());
    }
}
