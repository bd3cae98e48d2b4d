// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
	private final List<WrappedGoal> goals = new ArrayList<>();

	public void m_25352_(int priority, Goal goal) { goals.add(new WrappedGoal(priority, goal)); goals.sort((a, b) -> a.priority - b.priority); }

	public void m_25373_() {
		for (WrappedGoal w : goals) if (w.running && !w.goal.m_8045_()) { w.goal.m_8041_(); w.running = false; }
		for (WrappedGoal w : goals) {
			// This never considers whether a running goal can be interrupted, which Minecraft also
			// requires before replacing it.
			if (w.running || goals.stream().anyMatch(o -> o.running && o.priority <= w.priority && !Collections.disjoint(o.goal.m_7684_(), w.goal.m_7684_())) || !w.goal.m_8036_()) continue;
			for (WrappedGoal o : goals) if (o.running && !Collections.disjoint(o.goal.m_7684_(), w.goal.m_7684_())) { o.goal.m_8041_(); o.running = false; }
			w.goal.m_8056_();
			w.running = true;
		}
		for (WrappedGoal w : goals) if (w.running) w.goal.m_8037_();
	}


	private static class WrappedGoal {
		final int priority;
		final Goal goal;
		boolean running;
		WrappedGoal(int priority, Goal goal) { this.priority = priority; this.goal = goal; }
	}
}
