// Stand-in for the host (Minecraft 1.20.1): named saved values.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public final class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();

    public void m_128356_(String key, long value) { values.put(key, value); }
    public long m_128454_(String key) { return values.get(key) instanceof Long l ? l : 0L; }
    public void putDouble(String key, double value) { values.put(key, value); }
    public double getDouble(String key) { return values.get(key) instanceof Double d ? d : 0.0D; }

    /** Type 4 is a long, 6 a double. */
    public boolean m_128425_(String key, int type) {
        Object value = values.get(key);
        return type == 4 ? value instanceof Long : type == 6 && value instanceof Double;
    }
}
