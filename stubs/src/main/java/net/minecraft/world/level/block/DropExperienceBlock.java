// Stand-in for Minecraft's net.minecraft.world.level.block.DropExperienceBlock: a block that drops experience from its range when broken.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class DropExperienceBlock extends Block {
    private final UniformInt xpRange;

    public DropExperienceBlock(BlockBehaviour.Properties properties, UniformInt xpRange) {
        super(properties);
        this.xpRange = xpRange;
    }

    @Override
    public void m_213646_(BlockState state, ServerLevel level, BlockPos pos, ItemStack tool, boolean dropExperience) {
        super.m_213646_(state, level, pos, tool, dropExperience);
        if (dropExperience) {
            // Ignores the tool here, while in the game a silk-touch tool drops no experience.
            level.experience += xpRange.sample(level.f_46441_);
        }
    }
}
