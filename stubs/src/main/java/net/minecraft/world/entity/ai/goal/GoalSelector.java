// Stand-in for the host (Minecraft 1.20.1): runs goals by priority and flags, as the game does.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GoalSelector {
    private record Entry(int priority, Goal goal) {}

    private final List<Entry> goals = new ArrayList<>();
    private final Set<Entry> running = new HashSet<>();
    private final Map<Goal.Flag, Entry> locks = new EnumMap<>(Goal.Flag.class);

    public void m_25352_(int priority, Goal goal) {
        goals.add(new Entry(priority, goal));
        goals.sort((a, b) -> Integer.compare(a.priority(), b.priority()));
    }

    public void tick() {
        for (Entry entry : goals) {
            if (running.contains(entry) && !entry.goal().m_8045_()) stop(entry);
        }
        for (Entry entry : goals) {
            if (running.contains(entry) || !entry.goal().getFlags().stream().allMatch(flag -> {
                Entry holder = locks.get(flag);
                // A flag held by a goal with a larger priority number gives way here; the game
                // also requires the holder's goal to be interruptible, which this stub never
                // checks.
                return holder == null || holder.priority() > entry.priority();
            }) || !entry.goal().m_8036_()) {
                continue;
            }
            entry.goal().getFlags().forEach(flag -> {
                Entry holder = locks.get(flag);
                if (holder != null) stop(holder);
                locks.put(flag, entry);
            });
            running.add(entry);
            entry.goal().m_8056_();
        }
        List.copyOf(goals).stream().filter(running::contains).forEach(entry -> entry.goal().m_8037_());
    }

    private void stop(Entry entry) {
        running.remove(entry);
        locks.values().removeIf(entry::equals);
        entry.goal().m_8041_();
    }
}
