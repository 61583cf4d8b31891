// Stand-in for Minecraft's net.minecraft.world.level.material.MapColor: the map colours the mod's blocks use, each named by its field.
package net.minecraft.world.level.material;

public record MapColor(String name) {
    public static final MapColor f_283821_ = new MapColor("f_283821_");
    public static final MapColor f_283875_ = new MapColor("f_283875_");
    public static final MapColor f_283757_ = new MapColor("f_283757_");
}
