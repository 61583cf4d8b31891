/*
 * Gives a pickaxe item area mining and a timed use buff, both active only when f_46443_ is false.
 * When a block is broken, it breaks every neighbour in the surrounding 3x3x3 cube that carries
 * BlockTags.f_144282_ and has a non-negative m_60800_ value, unless the player passes m_6144_().
 * It then adds particles and a sound at the origin either way. Use grants two timed effects, shows
 * a message and sets a 40-tick cooldown. The break handler calls m_41721_(0) on the stack before
 * returning the parent's result.
 */
package com.soltetec.mod.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class RainbowGodPickaxeItem extends PickaxeItem {

    public RainbowGodPickaxeItem(Item.Properties properties) {
        // Attack damage bonus 10, attack speed -2.0f
        super(RainbowGodTier.INSTANCE, 10, -2.0F, properties);
    }

    /**
     * Also requires a ServerLevel and a Player entity. Any other breaker skips all extras but
     * still gets the stack reset below.
     */
    @Override
    public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) {
        if (!level.f_46443_ && level instanceof ServerLevel serverLevel && entity instanceof Player player) {
            // If the player is NOT sneaking, activate area mining
            if (!player.m_6144_()) {
                // Mine the surrounding pickaxe-mineable blocks
                int radius = 1; // check 3x3x3 area around the broken block
                // A radius of 1 gives offsets from -1 to 1 per axis, or 27 positions. The centre
                // is skipped, so this loop breaks at most 26 blocks per call.
                for (int dx = -radius; dx <= radius; dx++) {
                    for (int dy = -radius; dy <= radius; dy++) {
                        for (int dz = -radius; dz <= radius; dz++) {
                            // The centre is the block the caller is already breaking, so it is
                            // neither read nor destroyed again here.
                            if (dx == 0 && dy == 0 && dz == 0) continue;
                            
                            BlockPos targetPos = pos.m_7918_(dx, dy, dz);
                            BlockState targetState = level.m_8055_(targetPos);
                            
                            // If it is pickaxe-mineable and not unbreakable
                            if (targetState.m_204336_(BlockTags.f_144282_) && targetState.m_60800_(level, targetPos) >= 0.0f) {
                                // Destroy and drop items
                                level.m_46953_(targetPos, true, player);
                            }
                        }
                    }
                }
            }
            
            // Spawn mining sparks particles
            serverLevel.m_8767_(ParticleTypes.f_123810_, 
                    pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, 
                    12, 0.4, 0.4, 0.4, 0.05);
            
            // Sparks and sound sit outside the sneak check, so they also play on a sneaking
            // single-block break.
            serverLevel.m_5594_(null, pos, SoundEvents.f_144050_, SoundSource.BLOCKS, 0.7F, 1.4F);
        }
        // Applied on both sides and whether or not the area loop ran, before the parent handler
        // sees the stack.
        stack.m_41721_(0);
        return super.m_6813_(stack, level, state, pos, entity);
    }

    /**
     * Only the server applies the effects, message and cooldown. Both sides return the held stack,
     * with the outcome taken from level.m_5776_().
     */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!level.f_46443_) {
            // RIGHT CLICK MINING OVERDRIVE:
            // 1. Super Haste V for 60 seconds (1200 ticks)
            player.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 1200, 4));
            // 2. Night Vision for 2 minutes to see in dark tunnels
            player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 2400, 0));
            
            // 1200 ticks is 60 seconds and 2400 is 120 seconds at 20 ticks per second. Amplifier 4
            // is the fifth level because amplifiers count from 0.
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_144243_, SoundSource.PLAYERS, 1.2F, 1.5F);
            // Sent to the using player after the sound and before the cooldown is set; the true
            // flag is passed with the text.
            player.m_5661_(Component.m_237113_("✦ Rainbow God Pickaxe Overdrive: Haste V & Night Vision Activated!").m_130940_(ChatFormatting.AQUA), true);
            
            // 2-second cooldown
            player.m_36335_().m_41524_(this, 40);
        }
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        // Constant, so the glint never depends on stack data.
        return true;
    }

    /**
     * Fixed lines only. The sneak note matches the m_6144_ check in the break handler.
     */
    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        tooltipComponents.add(Component.m_237113_("✦ SUPREME RAINBOW GOD PICKAXE ✦").m_130944_(ChatFormatting.GOLD, ChatFormatting.BOLD));
        tooltipComponents.add(Component.m_237113_("• 3x3x3 Area Tunnel & Vein Mining (Sneak for 1x1)").m_130940_(ChatFormatting.AQUA));
        tooltipComponents.add(Component.m_237113_("• Right-Click: Haste V Overdrive & Cavern Night Vision").m_130940_(ChatFormatting.GREEN));
        super.m_7373_(stack, level, tooltipComponents, isAdvanced);
    }
}
