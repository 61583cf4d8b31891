// Stand-in for Minecraft's net.minecraft.world.level.block.FarmBlock: farmland, whose state holds its moisture.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class FarmBlock extends Block {
    /**
     * Has no 0 to 7 range here, unlike the game's moisture property.
     */
    public static final IntegerProperty f_53243_ = new IntegerProperty("moisture");

    public FarmBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.defaultState = defaultState.m_61124_(f_53243_, 0);
    }
}
