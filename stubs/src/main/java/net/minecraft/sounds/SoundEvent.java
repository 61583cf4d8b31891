// Stand-in for Minecraft's net.minecraft.sounds.SoundEvent: a named sound.
package net.minecraft.sounds;

public record SoundEvent(String name) {
}
