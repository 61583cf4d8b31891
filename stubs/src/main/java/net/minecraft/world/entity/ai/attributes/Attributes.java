// Stand-in for Minecraft's net.minecraft.world.entity.ai.attributes.Attributes: the max-health attribute.
package net.minecraft.world.entity.ai.attributes;

public final class Attributes {
    public static final Attribute f_22276_ = new Attribute("generic.max_health", 20.0);
}
