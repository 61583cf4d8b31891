/*
 * Adds on-hit and on-use combat effects to a sword built on RainbowGodTier.INSTANCE, with extra
 * values 105 and 2.0F passed to SwordItem. When given a target and an attacker on the server, it
 * does several things: it damages, ignites and pushes the target, spawns a lightning bolt, then
 * damages and pushes living entities in a box around the target, and finally heals and buffs the
 * attacker. On use it runs a larger version centred on the player and starts a 30-tick cooldown.
 * Both the hit hook and the inventory hook set the stack's damage value to zero, so the stack does
 * not keep wear between calls.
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class RainbowGodSwordItem extends SwordItem {

    public RainbowGodSwordItem(Properties properties) {
        // The tooltip's "150+" figure is fixed text and is not computed from 105, 2.0F or the
        // tier's values.
        super(RainbowGodTier.INSTANCE, 105, 2.0F, properties);
    }

    // --- ON HIT: AOE SHOCKWAVE + LIGHTNING + KNOCKBACK + LIFE STEAL ---
    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        Level level = attacker.m_9236_();
        // Every effect sits behind both checks: f_46443_ must be false and the level must be a
        // ServerLevel, which also binds serverLevel for spawning, particles and sound. On any
        // other level only the damage reset and the super call below run.
        if (!level.f_46443_ && level instanceof ServerLevel serverLevel) {
            // 1. Extra damage on the primary target, with the main hit's hurt cooldown cleared so the
            // 80 is not refused
            target.f_19802_ = 0;
            target.m_6469_(level.m_269111_().m_269425_(), 80.0F);
            target.m_20254_(10); // 10 seconds flaming

            // 2. Knockback on the primary target along the attacker's look direction
            Vec3 lookVec = attacker.m_20154_();
            // Only the look vector's X and Z are scaled, and Y is a fixed 0.65, so aiming up or
            // down does not change the lift; a look of (0.6, -0.5, 0.8) gives arguments (1.08,
            // 0.65, 1.44).
            target.m_5997_(lookVec.f_82479_ * 1.8, 0.65, lookVec.f_82481_ * 1.8);

            // 3. Visual-only lightning at the target
            LightningBolt lightning = EntityType.f_20465_.m_20615_(serverLevel);
            // The factory call's result is checked, and the bolt is positioned and added only when
            // it is non-null.
            if (lightning != null) {
                lightning.m_6027_(target.m_20185_(), target.m_20186_(), target.m_20189_());
                lightning.m_20874_(true);
                serverLevel.m_7967_(lightning);
            }

            // 4. AOE Shockwave hitting all living entities around the target
            double radius = 6.5;
            // radius is applied only to X and Z, while Y uses its own fixed 3.5, so changing
            // radius does not change the vertical reach.
            AABB aoeBox = target.m_20191_().m_82377_(radius, 3.5, radius);
            // Leaving out the attacker and the target keeps the target from taking the 55-point
            // hit on top of its 80, and keeps the attacker out of its own shockwave; the filter
            // also keeps only entities that pass m_6084_().
            List<LivingEntity> neighboringEntities = serverLevel.m_6443_(LivingEntity.class, aoeBox,
                potential -> potential != attacker && potential != target && potential.m_6084_());

            for (LivingEntity nearby : neighboringEntities) {
                // Deal AOE damage
                nearby.m_6469_(level.m_269111_().m_269425_(), 55.0F);
                
                // Throw neighbors away from the attacker
                Vec3 dir = nearby.m_20182_().m_82546_(attacker.m_20182_()).m_82541_();
                // dir is the normalised vector from attacker to neighbour, so the push does not
                // grow with distance; an attacker at (0,0,0) and a neighbour at (3,0,4) give dir
                // (0.6,0,0.8) and arguments (0.81, 0.45, 1.08).
                nearby.m_5997_(dir.f_82479_ * 1.35, 0.45, dir.f_82481_ * 1.35);

                // Particle burst at neighbor location
                serverLevel.m_8767_(ParticleTypes.f_123767_,
                        nearby.m_20185_(), nearby.m_20186_() + 1.0, nearby.m_20189_(),
                        10, 0.3, 0.4, 0.3, 0.1);
            }

            // 5. Life steal (12 hearts back to attacker) & buffs
            attacker.m_5634_(24.0F); // Heal 12 hearts
            // Effect amplifiers count from zero, so 3 matches the level IV in the comment; 200
            // ticks is 10 seconds at 20 ticks per second.
            attacker.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, 3, false, false)); // Regeneration IV
            attacker.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 400, 4, false, false)); // Absorption V

            // Particle bursts at the target
            serverLevel.m_8767_(ParticleTypes.f_123767_,
                    target.m_20185_(), target.m_20186_() + 1.0, target.m_20189_(),
                    28, 0.4, 0.5, 0.4, 0.18);
            serverLevel.m_8767_(ParticleTypes.f_123810_,
                    target.m_20185_(), target.m_20186_() + 1.0, target.m_20189_(),
                    16, 0.35, 0.45, 0.35, 0.08);

            serverLevel.m_5594_(null, target.m_20183_(), SoundEvents.f_12521_, SoundSource.PLAYERS, 1.0F, 1.3F);
        }

        // Reset any durability damage
        stack.m_41721_(0);
        // This call runs on every side after the reset, and the superclass result is returned
        // unchanged.
        return super.m_7579_(stack, target, attacker);
    }

    // --- RIGHT-CLICK: NOVA OF JUDGEMENT ---
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Same server-only gate as the hit path; on the client only the return below runs.
        if (!level.f_46443_ && level instanceof ServerLevel serverLevel) {
            double novaRadius = 12.0;
            AABB novaBox = player.m_20191_().m_82377_(novaRadius, 6.0, novaRadius);
            // Unlike the hit path, only the player is left out. The box reaches 12 blocks on X and
            // Z and 6 on Y, and it is centred on the player rather than on a target.
            List<LivingEntity> victims = serverLevel.m_6443_(LivingEntity.class, novaBox,
                target -> target != player && target.m_6084_());

            // Each victim takes damage from a source built from the player through
            // m_269075_(player), whereas the 80 and 55 point hits in the hit path use m_269425_()
            // with no entity.
            for (LivingEntity victim : victims) {
                // Apply nova damage
                victim.m_6469_(level.m_269111_().m_269075_(player), 120.0F);

                // Visual-only lightning at each victim
                LightningBolt lb = EntityType.f_20465_.m_20615_(serverLevel);
                if (lb != null) {
                    lb.m_6027_(victim.m_20185_(), victim.m_20186_(), victim.m_20189_());
                    lb.m_20874_(true);
                    serverLevel.m_7967_(lb);
                }

                // Push away from the player
                Vec3 pushDir = victim.m_20182_().m_82546_(player.m_20182_()).m_82541_();
                // The push uses the normalised direction from the player, times 2.0 on X and Z,
                // with a fixed Y of 0.8; a victim at (0,0,5) from a player at the origin gets (0,
                // 0.8, 2.0).
                victim.m_5997_(pushDir.f_82479_ * 2.0, 0.8, pushDir.f_82481_ * 2.0);
            }

            // Heal and buff the player
            player.m_5634_(40.0F); // Heal 20 hearts
            // Amplifier 4 is level V, and 400 ticks is 20 seconds.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 400, 4)); // Strength V
            player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 400, 4)); // Regeneration V

            // Wide particle bursts around the player
            serverLevel.m_8767_(ParticleTypes.f_123767_,
                    player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(),
                    60, 2.5, 1.0, 2.5, 0.25);
            serverLevel.m_8767_(ParticleTypes.f_123810_,
                    player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(),
                    40, 2.0, 1.0, 2.0, 0.1);

            serverLevel.m_5594_(null, player.m_20183_(), SoundEvents.f_11736_, SoundSource.PLAYERS, 1.3F, 1.4F);
            // 30 ticks at 20 per second is the 1.5 seconds in the comment; the cooldown is set
            // only inside the server branch.
            player.m_36335_().m_41524_(this, 30); // 1.5 sec cooldown
        }
        // The held stack is handed back as is; nothing here shrinks or replaces it.
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    // --- INVENTORY REPAIR / DURABILITY LOCK ---
    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
        // isSelected is ignored, so the reset applies wherever the stack sits in the inventory,
        // and the stack is written only when m_41768_() reports true.
        if (stack.m_41768_()) {
            stack.m_41721_(0);
        }
        super.m_6883_(stack, level, entity, slotId, isSelected);
    }

    // --- ALWAYS SHOW ENCHANTMENT GLINT ---
    @Override
    public boolean m_5812_(ItemStack stack) {
        return true;
    }

    // --- TOOLTIP ---
    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237113_("✦ SUPREME RAINBOW GOD SWORD ✦")
                .m_130944_(ChatFormatting.GOLD, ChatFormatting.BOLD));
        // All tooltip lines are fixed literals and do not change with the stack or the flag.
        tooltip.add(Component.m_237113_("• 150+ Divine Attack Damage & Fast Cleave").m_130940_(ChatFormatting.RED));
        tooltip.add(Component.m_237113_("• On Hit: AoE Shockwave, Lightning Strike & +12 Hearts Life-Leech").m_130940_(ChatFormatting.AQUA));
        tooltip.add(Component.m_237113_("• Right-Click: Supreme Rainbow Judgement Nova (12-Block AoE)").m_130940_(ChatFormatting.LIGHT_PURPLE));
        super.m_7373_(stack, level, tooltip, flag);
    }
}
