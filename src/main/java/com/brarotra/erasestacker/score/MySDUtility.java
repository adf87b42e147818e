/*
 * Saves the ScoreStorage object to a fixed file on external storage and reads it back; loadScore
 * returns null when the file can't be opened.
 */
package com.brarotra.erasestacker.score;

import com.brarotra.erasestacker.server.serializable.ScoreStorage;
import com.brarotra.framework.utilities.SDUtility;

import java.io.File;

public class MySDUtility
{
    public static String Game_Folder_Name = "/sdcard/.brarotra/.eraselite/";
    /**
     * Computed once at class initialization, so assigning Game_Folder_Name later does not move the
     * score file.
     */
    public static final String Score_Name = Game_Folder_Name + "score.dat";

    public static void storeScores(ScoreStorage storage)
    {
        File file = SDUtility.createFile(Score_Name);
        if (file != null)
        {
            SDUtility.storeObject(file, storage, true);
        }
    }

    public static ScoreStorage loadScore()
    {
        File file = SDUtility.openFile(Score_Name);
        if (file != null)
        {
            return (ScoreStorage) SDUtility.loadObject(file, true); 
        }
        return null;
    }
}
