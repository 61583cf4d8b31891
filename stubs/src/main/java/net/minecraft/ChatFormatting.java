// Stand-in for Minecraft's net.minecraft.ChatFormatting: the chat formats the mod names.
package net.minecraft;

public enum ChatFormatting {
    GOLD, BOLD, AQUA, RED, GREEN, LIGHT_PURPLE
}
