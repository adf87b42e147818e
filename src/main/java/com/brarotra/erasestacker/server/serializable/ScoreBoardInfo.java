/*
 * Serializable payload read by ScoreActivity, which numbers ranks by list position.
 */
package com.brarotra.erasestacker.server.serializable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The ranking board the score service answers, best first.
 */
public class ScoreBoardInfo implements Serializable
{
	public ArrayList<Scores> scores = new ArrayList<Scores>();
}
