// Stand-in for Minecraft's net.minecraft.world.level.block.entity.BlockEntity: the extra data some blocks keep; the mod only passes it on.
package net.minecraft.world.level.block.entity;

public class BlockEntity {
}
