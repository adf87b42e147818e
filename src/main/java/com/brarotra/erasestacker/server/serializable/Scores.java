/*
 * Flat serializable record of one user's name, comments, finished-level count and score.
 */
package com.brarotra.erasestacker.server.serializable;

import java.io.Serializable;

public class Scores implements Serializable
{
	public String userId;
	public String userName;
	public String comments;
	
	public int levelFinished;
	
	public int score;
}
