// Stand-in for Minecraft's net.minecraft.world.level.block.Blocks: air and the soils the mod's hoe reads and writes.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public final class Blocks {
    public static final Block AIR = new Block(Properties.m_284310_());
    /** Dirt. */
    public static final Block f_50493_ = new Block(Properties.m_284310_().m_60913_(0.5F, 0.5F));
    /** Grass block. */
    public static final Block f_50440_ = new Block(Properties.m_284310_().m_60913_(0.6F, 0.6F));
    /** Another tillable soil. */
    public static final Block f_50546_ = new Block(Properties.m_284310_().m_60913_(0.5F, 0.5F));
    /** Another tillable soil. */
    public static final Block f_152481_ = new Block(Properties.m_284310_().m_60913_(0.5F, 0.5F));
    /** Farmland. */
    public static final Block f_50093_ = new FarmBlock(Properties.m_284310_().m_60913_(0.6F, 0.6F));
}
