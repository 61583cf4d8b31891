// Stand-in for Minecraft's net.minecraft.world.entity.player.Abilities: whether the player may fly.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35936_;
}
