// Stand-in for Minecraft's net.minecraft.world.level.block.SoundType: the block sound types the mod uses, each named by its field.
package net.minecraft.world.level.block;

public record SoundType(String name) {
    public static final SoundType f_154654_ = new SoundType("f_154654_");
    public static final SoundType f_154677_ = new SoundType("f_154677_");
    public static final SoundType f_56725_ = new SoundType("f_56725_");
}
