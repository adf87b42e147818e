/*
 * Keeps one ScoreStorage for the app and decides where it lives. load reads it once, first from
 * external storage, then from the app's private file, else starts empty. Every change that must
 * persist goes through storeScore, which picks external storage when present. sendScore uploads
 * totals only for a named user with unsent changes, and tells the caller's Handler when done.
 */
package com.brarotra.erasestacker.score;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.brarotra.erasestacker.server.serializable.ScoreStorage;
import com.brarotra.erasestacker.server.serializable.Scores;
import com.brarotra.framework.ui.UIUtility;
import com.brarotra.framework.utilities.SDUtility;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.UUID;

public class ScoreManager
{
    private static ScoreManager instance = new ScoreManager();
    private static final String SCORE_FILE = "ScoreFile";

    private ScoreStorage scoreStorage;
    private boolean isMadeNewRecord;
    private int previousRecored;
    private boolean isLoaded;
    private Handler handler;
    /**
     * Grades from best to worst, indexed by getScoreReview; getMaxScore reports their count, 13.
     */
    private static String[] scoreReviews = { "A+", "A+", "A", "A-", "B+", "B", "B-", "C+", "C", "C-", "D+", "D", "D-" };

    public static ScoreManager getInstance()
    {
        return instance;
    }

    private ScoreManager()
    {
    }

    public void load(Context context)
    {
        // Later calls are ignored, so the first Context wins. Other methods expect load to have
        // run, since scoreStorage is null until then.
        if (isLoaded)
        {
            return;
        }

        scoreStorage = MySDUtility.loadScore();
        if (scoreStorage == null)
        {
            scoreStorage = loadScoreFromContext(context);
        }

        if (scoreStorage == null)
        {
            scoreStorage = new ScoreStorage();
        }

        isLoaded = true;
    }

    /**
     * Any read, class or cast failure yields null, which load replaces with an empty storage.
     */
    private static ScoreStorage loadScoreFromContext(Context context)
    {
        ScoreStorage result = null;

        FileInputStream fis = null;
        ObjectInputStream ois = null;

        try
        {
            fis = context.openFileInput(SCORE_FILE);
            ois = new ObjectInputStream(fis);

            result = (ScoreStorage) ois.readObject();
        }
        catch (ClassCastException e)
        {
        }
        catch (ClassNotFoundException e)
        {
        }
        catch (IOException e)
        {
        }
        finally
        {
            try
            {
                if (ois != null)
                {
                    ois.close();
                }

                if (fis != null)
                {
                    fis.close();
                }
            }
            catch (IOException e)
            {
            }
        }

        return result;
    }

    public void updateScore(int level, int score)
    {
        // Holds the score of the latest call whether or not it set a record; disk is written only
        // for a new record.
        previousRecored = score;
        if (scoreStorage.updateScore(level, score))
        {
            isMadeNewRecord = true;
            storeScore();
        }
        else
        {
            isMadeNewRecord = false;
        }
    }

    public int getMaxScore()
    {
        return scoreReviews.length;
    }

    public boolean isMadeNewRecord()
    {
        return isMadeNewRecord;
    }

    public int getPreviousRecord()
    {
        return previousRecored;
    }

    public void setUserName(final String name)
    {
        // Only the empty string is rejected; null passes this check.
        if (!"".equals(name))
        {
            scoreStorage.setUserName(name);
            storeScore();
        }
    }

    public String getUserName()
    {
        return scoreStorage.getUserName();
    }
    
    public String getUserId()
    {
        // The id is created on first request and stored at once, so it stays the same across later
        // runs.
        if (scoreStorage.getUserId() == null)
        {
            scoreStorage.setUserId(UUID.randomUUID().toString());
            storeScore();
        }
        return scoreStorage.getUserId();
    }

    public int getScore(int level)
    {
        return scoreStorage.getScore(level);
    }

    public int getTotalScore()
    {
        return scoreStorage.getTotalScore();
    }

    public int getFinishedCount()
    {
        return scoreStorage.getFinishedCount();
    }

    public String getScoreReview(int score)
    {
        // Score 13 or more maps to index 0, "A+"; score 1 maps to index 12, "D-"; zero or negative
        // gives null.
        return score > 0 ? scoreReviews[Math.max(scoreReviews.length - score, 0)] : null;
    }

    public MyAsyncHttpRequest sendScore(Handler inputHandler)
    {
        // Each call replaces the shared handler, so a pending response notifies the most recent
        // caller.
        handler = inputHandler;
        MyAsyncHttpRequest result = null;
        // Makes sure a user id exists before it is copied into the upload.
        getUserId();

        if (scoreStorage.getUserName() == null)
        {
            // Anonymous, no need to upload
            invokeHandler();
        }
        else if (scoreStorage.isModified())
        {
            Scores game_scores = new Scores();
            game_scores.userId = scoreStorage.getUserId();
            game_scores.userName = scoreStorage.getUserName();
            game_scores.comments = scoreStorage.getComments();
            game_scores.score = scoreStorage.getTotalScore();
            game_scores.levelFinished = scoreStorage.getFinishedCount();

            // The no-argument Handler binds to the calling thread's Looper, so sendScore must run
            // on such a thread.
            result = new MyAsyncHttpRequest(new Handler()
            {
                @Override
                public void handleMessage(Message msg)
                {
                    String response = msg.getData().getString("response");
                    // On these failures the caller receives the original reply data and the
                    // modified flag stays set, so a later call uploads again.
                    if ("NoConnection".equals(response) || "OutOfService".equals(response))
                    {
                        if (handler != null)
                        {
                            Message newMsg = handler.obtainMessage();
                            newMsg.setData(msg.getData());
                            handler.sendMessage(newMsg);
                            return;
                        }
                    }
                    else
                    {
                        // Any other reply counts as delivered: the flag is cleared and saved so
                        // the same totals aren't sent twice.
                        scoreStorage.setModified(false);
                        storeScore();
                    }
                    invokeHandler();
                }
            });

            result.sendScore(game_scores);
        }
        else
        {
            invokeHandler();
        }

        return result;
    }

    private void invokeHandler()
    {
        if (handler != null)
        {
            handler.sendEmptyMessage(0);
        }
    }

    private void storeScore()
    {
        // External storage is preferred; without it the private app file holds the scores, and
        // load reads it back in that order.
        if (SDUtility.isSDPresent())
        {
            MySDUtility.storeScores(scoreStorage);
        }
        else
        {
            storeScoreInContext();
        }
    }

    private void storeScoreInContext()
    {
        FileOutputStream fos = null;
        ObjectOutputStream oos = null;

        try
        {
            // MODE_PRIVATE replaces any existing file; write failures are ignored, so the previous
            // contents may remain.
            fos = UIUtility.getMainAcitvity().openFileOutput(SCORE_FILE, Context.MODE_PRIVATE);
            oos = new ObjectOutputStream(fos);

            oos.writeObject(scoreStorage);
        }
        catch (IOException e)
        {
        }
        finally
        {
            try
            {
                if (oos != null)
                {
                    oos.close();
                }

                if (fos != null)
                {
                    fos.close();
                }
            }
            catch (IOException e)
            {
            }
        }
    }
}
