package com.brarotra.erasestacker.levels;

import com.brarotra.erasestacker.entities.bricks.Brick;
import com.brarotra.erasestacker.entities.bricks.PairRectBrick;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Keeps bricks by integer group id for one shared instance, filled as level items load. It lets
 * balloons find their anchor brick. It also chains the PairRectBricks of each group into a ring
 * through buildPairGroups.
 */
public class GroupsManager {
    private static GroupsManager instance = new GroupsManager();

    public static GroupsManager getInstance() {
	return instance;
    }

    private GroupsManager() {
    }

    private HashMap<Integer, ArrayList<Brick>> groups = new HashMap<Integer, ArrayList<Brick>>();

    /**
     * A group's list is created on first use, so ids need no declaring; bricks are kept in the
     * order they were added, and a brick added twice appears twice.
     */
    public void add(int groupId, Brick brick) {
	if (!groups.containsKey(groupId)) {
	    groups.put(groupId, new ArrayList<Brick>());
	}
	groups.get(groupId).add(brick);
    }

    public void clear() {
	groups.clear();
    }
    
    /**
     * Returns null for an id that has no bricks, not an empty list.
     */
    public ArrayList<Brick> getBricks(int groupId) {
	return groups.get(groupId);
    }

    /**
     * Within each group, each PairRectBrick attaches to the next one in list order, and the last
     * attaches back to the first. For A, B, C this gives A to B, B to C and C to A. A lone pair
     * brick attaches to itself. Groups without pair bricks do not use up a colour id. HashMap
     * order, not group-id order, decides which group gets which colour.
     */
    public void buildPairGroups() {
	int colorId = 0;
	for (ArrayList<Brick> list : groups.values()) {
	    PairRectBrick firstBrick = null;
	    PairRectBrick curBrick = null;
	    PairRectBrick lastBrick = null;
	    for (Brick brick : list) {
		if (brick instanceof PairRectBrick) {
		    lastBrick = (PairRectBrick) brick;
		    if (curBrick != null) {
			curBrick.attach(lastBrick, colorId);
		    } else {
			firstBrick = lastBrick;
		    }
		    curBrick = lastBrick;
		}
	    }
	    if (lastBrick != null) {
		lastBrick.attach(firstBrick, colorId);
		colorId++;
	    }
	}
    }
}
