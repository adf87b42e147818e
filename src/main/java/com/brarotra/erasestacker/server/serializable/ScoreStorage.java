/*
 * Keeps one user's best score for each level in a list indexed by level, where 0 means the level
 * is not finished, along with a name and comments. Changing the comments or improving a score sets
 * a modified flag, which callers clear with setModified.
 */
package com.brarotra.erasestacker.server.serializable;

import java.io.Serializable;
import java.util.ArrayList;

public class ScoreStorage implements Serializable
{
	public int dummy;
	
	private String userId;
	private String userName;
	private String comments = "";
	
	
	private ArrayList<Integer> codes = new ArrayList<Integer>();
	
	private boolean isModified;
	
	public void setUserId(String userId)
	{
		this.userId = userId;
	}
	
	public String getUserId()
	{
		return userId;
	}
	
	public void setUserName(String userName)
	{
		this.userName = userName;
	}
	
	public String getUserName()
	{
		return this.userName;
	}
	
	public void setComments(String comments)
	{
		this.comments = comments;
		this.isModified = true;
	}
	
	public String getComments()
	{
		return this.comments;
	}
	
	public void setModified(boolean isModified)
	{
		this.isModified = isModified;
	}
	
	public boolean isModified()
	{
		return this.isModified;
	}
	
	/**
	 * Pads the list with zeros up to the level, then stores the score only if it beats the one
	 * already kept. For example, on an empty list updateScore(2, 50) gives [0, 0, 50] and returns
	 * true, and a later updateScore(2, 40) returns false. Zero or negative scores are rejected
	 * before the list grows.
	 */
	public boolean updateScore(int level, int score)
	{
		if (score <= 0)
			return false;
		
		while(codes.size() <= level)
		{
			codes.add(0);
		}
		
		if (codes.get(level) < score)
		{
			codes.set(level, score);
			isModified = true;
			return true;
		}
		return false;
	}
	
	public int getScore(int level)
	{
		return codes.size() > level ? codes.get(level) : 0;
	}
	
	public int getFinishedCount()
	{
		int count = 0;
		for (int code : codes)
		{
			if (code > 0)
				count++;
		}
		
		return count;
	}
	
	public int getTotalScore()
	{
		int score = 0;
		for (int code : codes)
		{
			score += code;
		}
		
		return score;
	}
}
