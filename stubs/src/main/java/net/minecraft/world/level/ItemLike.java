// Stand-in for Minecraft's net.minecraft.world.level.ItemLike: anything that names an item.
package net.minecraft.world.level;

public interface ItemLike {
}
