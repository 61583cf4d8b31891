// Stand-in for Minecraft's net.minecraft.world.item.Rarity: the rarities the mod's items have.
package net.minecraft.world.item;

public enum Rarity {
    RARE, EPIC
}
