/*
 * Gives a shovel item a flat 3x3 dig. When a non-sneaking player breaks a block on a ServerLevel
 * with f_46443_ false, the eight neighbours at the same height are broken too, provided they carry
 * BlockTags.f_144283_ and have a non-negative m_60800_ value. A particle puff follows whether or
 * not the player sneaks. The handler calls m_41721_(0) on the stack on every call and returns the
 * parent's result.
 */
package com.soltetec.mod.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class RainbowGodShovelItem extends ShovelItem {

    /**
     * Shares RainbowGodTier.INSTANCE with the other tools; only the bonus and speed differ.
     */
    public RainbowGodShovelItem(Item.Properties properties) {
        // Attack damage bonus 8.0, attack speed -2.4f
        super(RainbowGodTier.INSTANCE, 8.0F, -2.4F, properties);
    }

    @Override
    public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) {
        // Requires a ServerLevel and a Player entity; otherwise only the stack reset and the
        // parent call run.
        if (!level.f_46443_ && level instanceof ServerLevel serverLevel && entity instanceof Player player) {
            // If NOT sneaking, break a horizontal 3x3 area around the mined block
            if (!player.m_6144_()) {
                // Only x and z vary, so blocks above and below the broken one are never touched.
                // The 3x3 square minus its centre leaves 8 positions.
                for (int dx = -1; dx <= 1; dx++) {
                    for (int dz = -1; dz <= 1; dz++) {
                        // Skips the centre, which the caller is already breaking.
                        if (dx == 0 && dz == 0) continue;
                        
                        BlockPos targetPos = pos.m_7918_(dx, 0, dz);
                        BlockState targetState = level.m_8055_(targetPos);
                        
                        // If it is shovel-mineable and not unbreakable
                        if (targetState.m_204336_(BlockTags.f_144283_) && targetState.m_60800_(level, targetPos) >= 0.0f) {
                            level.m_46953_(targetPos, true, player);
                        }
                    }
                }
            }
            
            // Spawned for sneaking breaks too, since it sits outside the m_6144_ check. Unlike the
            // pickaxe, no sound is played.
            serverLevel.m_8767_(ParticleTypes.f_123796_, 
                    pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, 
                    8, 0.5, 0.2, 0.5, 0.03);
        }
        // Runs on both sides before the parent handler, even when no area work happened.
        stack.m_41721_(0);
        return super.m_6813_(stack, level, state, pos, entity);
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        return true;
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        tooltipComponents.add(Component.m_237113_("✦ SUPREME RAINBOW GOD SHOVEL ✦").m_130944_(ChatFormatting.GOLD, ChatFormatting.BOLD));
        tooltipComponents.add(Component.m_237113_("• 3x3 Instant Terrain Excavation (Sneak for 1x1)").m_130940_(ChatFormatting.AQUA));
        super.m_7373_(stack, level, tooltipComponents, isAdvanced);
    }
}
