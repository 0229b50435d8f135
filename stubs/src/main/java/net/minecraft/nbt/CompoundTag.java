// Stand-in for the host (Minecraft 1.20.1): named saved values.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public final class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();

    public void m_128356_(String key, long value) { values.put(key, value); }
    public long m_128454_(String key) { return values.get(key) instanceof Long l ? l : 0L; }

    /** Type 4 is a long. */
    public boolean m_128425_(String key, int type) {
        return type == 4 && values.get(key) instanceof Long;
    }
}
