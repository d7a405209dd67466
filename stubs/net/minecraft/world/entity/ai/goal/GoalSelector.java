// Stand-in for Minecraft 1.20.1 (see README): a mob's goals, run each tick by priority, lowest
// number first.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class GoalSelector {
	private final SortedMap<Integer, List<Goal>> goals = new TreeMap<>();

	public void addGoal(int priority, Goal goal) {
		goals.computeIfAbsent(priority, key -> new ArrayList<>()).add(goal);
	}

	public void tick() {
		goals.values().forEach(list -> list.forEach(Goal::tick));
	}
}
