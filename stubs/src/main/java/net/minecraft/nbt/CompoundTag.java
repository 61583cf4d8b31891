// Stand-in for Minecraft's net.minecraft.nbt.CompoundTag: named double values kept on a stack.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Double> values = new HashMap<>();

    public boolean m_128441_(String key) {
        return values.containsKey(key);
    }

    public double m_128459_(String key) {
        return values.getOrDefault(key, 0.0);
    }

    public void m_128347_(String key, double value) {
        values.put(key, value);
    }

    public void m_128473_(String key) {
        values.remove(key);
    }
}
