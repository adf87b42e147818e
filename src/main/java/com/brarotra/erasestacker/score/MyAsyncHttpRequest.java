/*
 * Makes the two score-service calls through AsyncHttpRequest, which reports to the Handler given
 * at construction. showScoreBoard requests the board for a user id and turns the reply into
 * ScoreBoardInfo with the shared processor; sendScore hands a Scores object to the submit
 * endpoint.
 */
package com.brarotra.erasestacker.score;

import android.os.Handler;

import com.brarotra.erasestacker.server.serializable.ScoreBoardInfo;
import com.brarotra.erasestacker.server.serializable.Scores;
import com.brarotra.framework.network.AsyncHttpRequest;

public final class MyAsyncHttpRequest extends AsyncHttpRequest
{
    /**
     * The system property "scoreservice.url" points the game at another score service.
     */
    public static final String SERVICE_URL = System.getProperty("scoreservice.url", "http://scoreservice.example/camelscore/");
    /**
     * Built once from SERVICE_URL at class initialization, so the property must be set before the
     * class loads.
     */
    public static final String SHOW_BOARD_URL = SERVICE_URL + "getscore?";
    public static final String SUBMIT_SCORE_URL = SERVICE_URL + "setscore?";

    private ToObjectProcessor<ScoreBoardInfo> scoreBoardInfoProcessor = new ToObjectProcessor<ScoreBoardInfo>();
    
    public MyAsyncHttpRequest(Handler handler)
    {
        super(handler);
    }

    public void showScoreBoard(String userId)
    {
        start(SHOW_BOARD_URL + "userid=" + userId, scoreBoardInfoProcessor);
    }

    public void sendScore(Scores game_scores)
    {
        start(SUBMIT_SCORE_URL, game_scores);
    }
}
