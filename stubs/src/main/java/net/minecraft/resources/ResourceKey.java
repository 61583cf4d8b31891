// Stand-in for Minecraft's net.minecraft.resources.ResourceKey: the id of an entry in a named registry.
package net.minecraft.resources;

import net.minecraft.core.Registry;

public record ResourceKey<T>(String registry, ResourceLocation location) {
    public static <T> ResourceKey<T> m_135785_(Registry<T> registry, ResourceLocation location) {
        return new ResourceKey<>(registry.name, location);
    }

    public ResourceLocation m_135782_() {
        return location;
    }
}
