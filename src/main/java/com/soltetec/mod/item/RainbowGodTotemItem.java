/*
 * On use on the server, sets the player's health to the value of m_21233_(), calls m_20095_(),
 * applies four effects, shows particles and sound, and starts a 100-tick cooldown. The held stack
 * is returned without being shrunk, so the item can be used again once the cooldown ends. The
 * glint hook returns true for any stack, and the tooltip hook adds fixed lines.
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

public class RainbowGodTotemItem extends Item {

    public RainbowGodTotemItem(Properties properties) {
        super(properties);
    }

    // --- INSTANT FULL HEAL WITH PARTICLES AND BUFFS ---
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // All effects need f_46443_ to be false and a ServerLevel; on other levels the method only
        // returns the stack.
        if (!level.f_46443_ && level instanceof ServerLevel serverLevel) {
            // Heal to full health
            player.m_21153_(player.m_21233_());

            // Extinguish fire
            player.m_20095_();

            // Protective buffs
            player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 1200, 4)); // Regeneration V
            // Amplifiers count from zero, so 5 is the level VI named in the comment; 2400 ticks is
            // 120 seconds and 1200 ticks is 60 seconds at 20 ticks per second.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 2400, 5)); // Absorption VI
            player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 1200, 3)); // Resistance IV
            // Amplifier 0 is level I, which is the lowest.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 2400, 0)); // Fire Resistance I

            // Particle burst around the player
            serverLevel.m_8767_(ParticleTypes.f_123767_,
                    player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(),
                    50, 0.6, 0.8, 0.6, 0.25);

            serverLevel.m_5594_(null, player.m_20183_(), SoundEvents.f_12513_, SoundSource.PLAYERS, 1.0F, 1.2F);
            // The cooldown is set only in the server branch, after the heal and effects have been
            // applied.
            player.m_36335_().m_41524_(this, 100); // 5 sec item cooldown
        }
        // The stack goes back unchanged; this method never shrinks it.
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
        tooltip.add(Component.m_237113_("✦ RAINBOW GOD TOTEM (ETERNAL) ✦")
                .m_130944_(ChatFormatting.GOLD, ChatFormatting.BOLD));
        tooltip.add(Component.m_237113_("• Passive: Prevents fatal death anywhere in inventory without being consumed!").m_130940_(ChatFormatting.GREEN));
        tooltip.add(Component.m_237113_("• Right-Click: Instant Full 100-Heart Heal & Divine Sanctuary Buffs").m_130940_(ChatFormatting.AQUA));
        super.m_7373_(stack, level, tooltip, flag);
    }
}
