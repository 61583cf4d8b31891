// Stand-in for Minecraft's net.minecraft.tags.BlockTags: the block tags the mod reads.
package net.minecraft.tags;

import net.minecraft.world.level.block.Block;

public final class BlockTags {
    public static final TagKey<Block> f_13106_ = new TagKey<>("logs");
    public static final TagKey<Block> f_144282_ = new TagKey<>("mineable/pickaxe");
    public static final TagKey<Block> f_144283_ = new TagKey<>("mineable/shovel");
}
