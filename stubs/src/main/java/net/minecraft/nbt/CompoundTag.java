// Stand-in for Minecraft's net.minecraft.nbt.CompoundTag: named double and string values kept on a stack.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only doubles and strings, whereas Minecraft's CompoundTag also holds lists, nested tags
 * and other numbers.
 */
public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();

    public boolean m_128441_(String key) {
        return values.containsKey(key);
    }

    public double m_128459_(String key) {
        return values.get(key) instanceof Double value ? value : 0.0;
    }

    public String m_128461_(String key) {
        return values.get(key) instanceof String value ? value : "";
    }

    public void m_128347_(String key, double value) {
        values.put(key, value);
    }

    public void m_128359_(String key, String value) {
        values.put(key, value);
    }

    public void m_128473_(String key) {
        values.remove(key);
    }
}
