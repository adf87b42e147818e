/*
 * Shows the ranking board in a table. onCreate either opens the name dialog, whose submit button
 * also leads to sendScore, or calls sendScore directly. sendScore uploads through ScoreManager.
 * Only when showError finds no failure in that reply does it request the board for the stored user
 * id, and the second reply passes the same check before showBoard rebuilds the table. Both
 * Handlers are created on the UI thread, so their replies touch title and scoreTable on the thread
 * that owns them.
 */
package com.brarotra.erasestacker.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.brarotra.erasestacker.score.MyAsyncHttpRequest;
import com.brarotra.erasestacker.score.ScoreManager;
import com.brarotra.erasestacker.server.serializable.ScoreBoardInfo;
import com.brarotra.erasestacker.server.serializable.Scores;
import com.brarotra.supertumblelite.R;

/**
 * Ranking screen. A player with no name is asked for one first; the scores are then uploaded and
 * the board for this player's id is fetched and shown. A failed request is reported in the title.
 */
public class ScoreActivity extends Activity
{
    private TextView title;
    private TableLayout scoreTable;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scorelist_view);
        title = (TextView) findViewById(R.id.title);
        scoreTable = (TableLayout) findViewById(R.id.scoreTable);

        // Only a null name opens the dialog; any stored string, even an empty one, goes straight
        // to the upload.
        if (ScoreManager.getInstance().getUserName() == null)
        {
            askUserName();
        }
        else
        {
            sendScore();
        }
    }

    private void askUserName()
    {
        final View view = getLayoutInflater().inflate(R.layout.inputusername, null);
        // Only a positive button is set, so dismissing the dialog any other way sends nothing.
        new AlertDialog.Builder(this).setTitle(R.string.input_level_name).setView(view)
                .setPositiveButton(R.string.ranking_submit, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        EditText edit = (EditText) view.findViewById(R.id.username_edit);
                        // Stored before sendScore, so ScoreManager already has the name when the
                        // upload starts.
                        ScoreManager.getInstance().setUserName(edit.getText().toString());
                        sendScore();
                    }
                }).show();
    }

    private void sendScore()
    {
        ScoreManager.getInstance().sendScore(new Handler()
        {
            @Override
            public void handleMessage(Message msg)
            {
                if (!showError(msg))
                {
                    // The board request starts only inside the upload reply, so the two requests
                    // never run at once and a failed upload skips the board entirely.
                    new MyAsyncHttpRequest(new Handler()
                    {
                        @Override
                        public void handleMessage(Message board)
                        {
                            if (!showError(board))
                            {
                                showBoard((ScoreBoardInfo) board.obj);
                            }
                        }
                    }).showScoreBoard(ScoreManager.getInstance().getUserId());
                }
            }
        });
    }

    private boolean showError(Message msg)
    {
        // A missing key gives null, which matches neither string, so only these two values count
        // as failures.
        String response = msg.getData().getString("response");
        if ("NoConnection".equals(response))
        {
            title.setText(R.string.no_network);
            return true;
        }
        if ("OutOfService".equals(response))
        {
            title.setText(R.string.out_of_service);
            return true;
        }
        return false;
    }

    private void showBoard(ScoreBoardInfo board)
    {
        // Cleared first so that a second call replaces the board instead of appending to it.
        scoreTable.removeAllViews();
        addRow("", getString(R.string.ranking_name), "");
        int rank = 1;
        for (Scores scores : board.scores)
        {
            // rank counts list position from 1, so equal scores still get distinct ranks, e.g. 1,
            // 2, 3.
            addRow(Integer.toString(rank++), scores.userName, Integer.toString(scores.score));
        }
    }

    private void addRow(String... cells)
    {
        TableRow row = new TableRow(this);
        for (String cell : cells)
        {
            TextView text = new TextView(this);
            text.setText(cell);
            text.setPadding(8, 4, 8, 4);
            row.addView(text);
        }
        scoreTable.addView(row);
    }
}
