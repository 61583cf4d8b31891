/*
 * On use on the server, scans every inventory slot and sets the damage value to zero on each
 * non-empty stack that passes m_41768_(). It then calls m_6749_(5), applies three 3600-tick
 * effects, shows particles and sound, and starts an 80-tick cooldown. The crystal stack is
 * returned without being shrunk, so one crystal can repeat the effect after each cooldown.
 */
package com.soltetec.mod.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class SupremeEnergyCrystalItem extends Item {

    public SupremeEnergyCrystalItem(Properties properties) {
        super(properties);
    }

    // --- REPAIR AND OVERCHARGE BUFFS ON USE ---
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Nothing below runs unless f_46443_ is false and the level is a ServerLevel.
        if (!level.f_46443_ && level instanceof ServerLevel serverLevel) {
            // Fully repairs every damaged item in the player's inventory
            for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
                ItemStack gear = player.m_150109_().m_8020_(i);
                // Empty stacks are skipped before the damage check, and stacks that fail
                // m_41768_() are left untouched, so the crystal's own stack is never written.
                if (!gear.m_41619_() && gear.m_41768_()) {
                    gear.m_41721_(0);
                }
            }

            // Grant 5 experience levels
            player.m_6749_(5);

            // Grants 3 minutes (3600 ticks) of overcharge buffs
            player.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 3600, 4)); // Haste V
            // 3600 ticks is 180 seconds at 20 per second; amplifiers count from zero, so 4 is
            // level V and 3 on the next line is level IV.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 3600, 4)); // Strength V
            player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 3600, 3)); // Speed IV

            // Particle burst around the player
            serverLevel.m_8767_(ParticleTypes.f_123810_,
                    player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(),
                    40, 0.5, 0.7, 0.5, 0.15);

            serverLevel.m_5594_(null, player.m_20183_(), SoundEvents.f_11739_, SoundSource.PLAYERS, 1.2F, 1.4F);
            // 80 ticks at 20 per second gives the 4 seconds in the comment, and it is applied only
            // after the repair and effects.
            player.m_36335_().m_41524_(this, 80); // 4 seconds cooldown
        }
        // The same held stack is returned on both sides; nothing here removes the crystal.
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    // --- ALWAYS SHOW ENCHANTMENT GLINT ---
    @Override
    public boolean m_5812_(ItemStack stack) {
        return true;
    }

    // --- TOOLTIP ---
    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237113_("✦ SUPREME ENERGY CRYSTAL ✦")
                .m_130944_(ChatFormatting.GOLD, ChatFormatting.BOLD));
        tooltip.add(Component.m_237113_("• Right-Click: Fully Repairs All Inventory Equipment, +5 XP Levels & Overcharge Buffs").m_130940_(ChatFormatting.AQUA));
        super.m_7373_(stack, level, tooltip, flag);
    }
}
