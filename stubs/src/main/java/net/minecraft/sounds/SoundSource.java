// Stand-in for Minecraft's net.minecraft.sounds.SoundSource: the sound categories the mod plays in.
package net.minecraft.sounds;

public enum SoundSource {
    BLOCKS, PLAYERS
}
