// Stand-in for Minecraft's net.minecraft.world.item.TooltipFlag: whether advanced tooltips are on; the mod only passes it on.
package net.minecraft.world.item;

public interface TooltipFlag {
}
