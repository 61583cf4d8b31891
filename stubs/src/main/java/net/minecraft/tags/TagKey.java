// Stand-in for Minecraft's net.minecraft.tags.TagKey: a tag, held as the set of its members that the host fills.
package net.minecraft.tags;

import java.util.HashSet;
import java.util.Set;

public final class TagKey<T> {
    public final String name;
    public final Set<T> values = new HashSet<>();

    public TagKey(String name) {
        this.name = name;
    }
}
