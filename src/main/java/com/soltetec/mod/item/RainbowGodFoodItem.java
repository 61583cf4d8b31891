/*
 * Defines a food item whose eating result heals the eater by a per-instance amount, extinguishes
 * them and applies a fixed set of six timed effects, followed by particles and a sound. The four
 * constructor values are stored once and read by the finish, duration, glint and tooltip
 * overrides. Several foods can therefore share this class and differ only in heal amount, eating
 * time, glint and description. All extras run only when f_46443_ is false and the level is a
 * ServerLevel. The parent's finish handling always runs afterwards and supplies the returned
 * stack.
 */
package com.soltetec.mod.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class RainbowGodFoodItem extends Item {

    /**
     * Passed to m_5634_ as given, with no range check, before any effect is applied.
     */
    private final float bonusHeal;
    private final boolean foilGlint;
    /**
     * Returned directly as the use duration in ticks; for example, 32 means 1.6 seconds at 20
     * ticks per second.
     */
    private final int eatTicks;
    /**
     * Shown in aqua between the two fixed tooltip lines.
     */
    private final String descriptionLine;

    public RainbowGodFoodItem(Item.Properties properties, float bonusHeal, boolean foilGlint, int eatTicks, String descriptionLine) {
        super(properties);
        this.bonusHeal = bonusHeal;
        this.foilGlint = foilGlint;
        this.eatTicks = eatTicks;
        this.descriptionLine = descriptionLine;
    }

    /**
     * The six effects are identical for every instance; only bonusHeal varies between foods.
     */
    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        if (!level.f_46443_ && level instanceof ServerLevel serverLevel) {
            // Apply additional healing bonus points
            entity.m_5634_(bonusHeal);
            // Extinguish the entity
            entity.m_20095_();

            // Apply high tier Super Buffs!
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 2400, 3)); // Regeneration IV for 2 min
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 4800, 4)); // Absorption V for 4 min
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 2400, 2)); // Resistance III for 2 min
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 2400, 2)); // Speed III for 2 min
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 2400, 3)); // Strength IV for 2 min
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 4800, 0)); // Fire Resistance for 4 min

            // Eat effects and celebratory particle burst
            serverLevel.m_8767_(ParticleTypes.f_123767_, entity.m_20185_(), entity.m_20186_() + 1.0, entity.m_20189_(), 20, 0.4, 0.5, 0.4, 0.15);
            serverLevel.m_5594_(null, entity.m_20183_(), SoundEvents.f_12275_, SoundSource.PLAYERS, 0.9F, 1.3F);
        }
        // Called last on both sides, so the parent's finish logic decides the stack that is
        // returned.
        return super.m_5922_(stack, level, entity);
    }

    @Override
    public int m_8105_(ItemStack stack) {
        // No validation is done, so whatever value the constructor received is used as the
        // duration.
        return this.eatTicks;
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        // Per-instance, unlike the tools, which always return true.
        return this.foilGlint;
    }

    /**
     * The third line is fixed text and does not change if the effects applied in m_5922_ change.
     */
    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        tooltipComponents.add(Component.m_237113_("✦ RAINBOW GOD CUISINE ✦").m_130944_(ChatFormatting.GOLD, ChatFormatting.BOLD));
        tooltipComponents.add(Component.m_237113_(this.descriptionLine).m_130940_(ChatFormatting.AQUA));
        tooltipComponents.add(Component.m_237113_("• Grants Instant Health, Regen IV, Absorption V, Resistance III, Speed III, Strength IV & Fire Resistance").m_130940_(ChatFormatting.GREEN));
        super.m_7373_(stack, level, tooltipComponents, isAdvanced);
    }
}
