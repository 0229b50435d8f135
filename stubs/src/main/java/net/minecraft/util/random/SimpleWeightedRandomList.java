// Stand-in for the host (Minecraft 1.20.1): values with weights.
package net.minecraft.util.random;

import java.util.ArrayList;
import java.util.List;

public record SimpleWeightedRandomList<E>(List<Wrapper<E>> entries) {
    public static <E> Builder<E> m_146263_() {
        return new Builder<>();
    }

    public record Wrapper<E>(E data, int weight) {
    }

    public static final class Builder<E> {
        private final List<Wrapper<E>> entries = new ArrayList<>();

        public Builder<E> m_146271_(E data, int weight) {
            entries.add(new Wrapper<>(data, weight));
            return this;
        }

        public SimpleWeightedRandomList<E> m_146270_() {
            return new SimpleWeightedRandomList<>(List.copyOf(entries));
        }
    }
}
