/*
 * Gives an axe item three extras that run only on the server side. When a log is broken without
 * sneaking, it does a breadth-first search through connected logs and breaks them. A hit adds
 * fixed bonus damage and heals the attacker. Use grants two timed effects and then a cooldown.
 * Both the block-break and hit handlers call m_41721_(0) on the stack and then defer to the
 * parent, so callers see the parent's return value. The glint and tooltip overrides are constant
 * and do not depend on stack state.
 */
package com.soltetec.mod.item;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;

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
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class RainbowGodAxeItem extends AxeItem {

    /**
     * Every instance shares RainbowGodTier.INSTANCE, so tier-derived values are the same across
     * the axe, hoe, pickaxe and shovel.
     */
    public RainbowGodAxeItem(Item.Properties properties) {
        // Attack damage bonus 65, fast attack speed (-2.2f)
        super(RainbowGodTier.INSTANCE, 65.0F, -2.2F, properties);
    }

    /**
     * Runs with the broken block's state and position. The tree search starts only when f_46443_
     * is false, the level is a ServerLevel, the entity is a Player, the broken state carries
     * BlockTags.f_13106_ and the player fails m_6144_().
     */
    @Override
    public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) {
        if (!level.f_46443_ && level instanceof ServerLevel serverLevel && entity instanceof Player player) {
            if (state.m_204336_(BlockTags.f_13106_) && !player.m_6144_()) {
                // Connected Whole Tree Capitator Algorithm (BFS Search!)
                int maxLogs = 64; // Cap on total logs broken
                // Counts only blocks this loop breaks. The starting position is marked visited
                // before the search, so it is neither broken nor counted here.
                int logsBroken = 0;
                Queue<BlockPos> queue = new ArrayDeque<>();
                // Holds every position already read, whether log or not, so each state is fetched
                // at most once and the search cannot loop back through blocks it has just broken.
                Set<BlockPos> visited = new HashSet<>();

                queue.add(pos);
                visited.add(pos);

                // The cap is tested only when a position is dequeued, so one pass of the inner
                // loops can push logsBroken past 64 by up to 26. For example, at 63, a dequeued
                // log with 26 log neighbours ends the search at 89.
                while (!queue.isEmpty() && logsBroken < maxLogs) {
                    BlockPos currentPos = queue.poll();
                    
                    // Neighbors in a 3x3x3 area around the current block
                    for (int dx = -1; dx <= 1; dx++) {
                        for (int dy = -1; dy <= 1; dy++) {
                            for (int dz = -1; dz <= 1; dz++) {
                                // The offset (0,0,0) yields currentPos itself, which is already
                                // visited, so only the 26 surrounding positions are read.
                                // Diagonals are included, so logs touching only at an edge or
                                // corner still join the tree.
                                BlockPos nextPos = currentPos.m_7918_(dx, dy, dz);
                                if (visited.contains(nextPos)) continue;
                                visited.add(nextPos);

                                BlockState nextState = level.m_8055_(nextPos);
                                // Only log-tagged positions are queued, so the search spreads
                                // through logs alone and stops at anything else.
                                if (nextState.m_204336_(BlockTags.f_13106_)) {
                                    // Break the log block cleanly!
                                    level.m_46953_(nextPos, true, player);
                                    // Queued after being broken; later lookups of this position
                                    // are stopped by visited, not by its new state.
                                    queue.add(nextPos);
                                    logsBroken++;
                                }
                            }
                        }
                    }
                }

                // Spawn a tree-felling particle effect
                serverLevel.m_8767_(ParticleTypes.f_123748_,
                        pos.m_123341_() + 0.5, pos.m_123342_() + 1.0, pos.m_123343_() + 0.5,
                        20, 0.8, 1.2, 0.8, 0.05);
            }
        }
        // Runs on both sides, whether or not the search ran, and before the parent handler, so the
        // parent sees the stack after m_41721_(0).
        stack.m_41721_(0);
        return super.m_6813_(stack, level, state, pos, entity);
    }

    /**
     * The 50 bonus is a separate m_6469_ call on top of the normal attack. Its return value is
     * ignored, so the heal and particles follow even if that call returns false.
     */
    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if (!attacker.m_9236_().f_46443_ && attacker.m_9236_() instanceof ServerLevel serverLevel) {
            // Inflict 50 bonus damage; the main hit's hurt cooldown is cleared first, or it would
            // refuse a bonus no larger than that hit
            target.f_19802_ = 0;
            target.m_6469_(attacker.m_9236_().m_269111_().m_269425_(), 50.0F);
            
            // Heals the wielder by 12 health
            attacker.m_5634_(12.0F);
            
            // Visual particle burst on target
            serverLevel.m_8767_(ParticleTypes.f_123797_, target.m_20185_(), target.m_20186_() + 1.0, target.m_20189_(), 20, 0.4, 0.4, 0.4, 0.2);
        }
        // Same ordering as the block-break handler: m_41721_(0) on every call, then the parent's
        // result.
        stack.m_41721_(0);
        return super.m_7579_(stack, target, attacker);
    }

    /**
     * Effects, sound and cooldown apply only when f_46443_ is false. Both sides return the same
     * held stack, with the outcome chosen by level.m_5776_().
     */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!level.f_46443_) {
            // RIGHT CLICK BERSERKER RAGE:
            // 30 seconds of Strength V and Speed III
            player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 600, 4));
            // Amplifiers count from 0, so 2 here is the third level and 4 above is the fifth.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 600, 2));
            
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11894_, SoundSource.PLAYERS, 0.6F, 1.4F);
            
            // 3-second cooldown on right click
            player.m_36335_().m_41524_(this, 60);
        }
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    /**
     * Returns true for every stack, so the glint ignores stack data.
     */
    @Override
    public boolean m_5812_(ItemStack stack) {
        return true;
    }

    /**
     * The three fixed lines come before whatever the parent adds. The "110+" figure is literal
     * text, not computed from the 65 and 50 in this class.
     */
    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        tooltipComponents.add(Component.m_237113_("✦ SUPREME RAINBOW GOD AXE ✦").m_130944_(ChatFormatting.GOLD, ChatFormatting.BOLD));
        tooltipComponents.add(Component.m_237113_("• Whole-Tree Capitator: Fells Connected Logs Instantly").m_130940_(ChatFormatting.GREEN));
        tooltipComponents.add(Component.m_237113_("• 110+ Combat Damage & Right-Click Berserker Rage").m_130940_(ChatFormatting.RED));
        super.m_7373_(stack, level, tooltipComponents, isAdvanced);
    }
}
