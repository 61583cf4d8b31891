// Stand-in for Minecraft's net.minecraft.core.Registry: the ids and objects of one registry, in the order they were registered.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Registry<T> {
    public final String name;
    public final Map<String, T> entries = new LinkedHashMap<>();

    public Registry(String name) {
        this.name = name;
    }
}
