/*
 * An item with a passive part and an active part. While the item is in a player's inventory on the
 * server, each inventory tick extinguishes the player and removes six listed effects. Using it on
 * the server pushes and damages each other living entity in a box 8 out from the player's bounds,
 * gives the player two effects, plays particles and a sound, and sets a 40-tick cooldown. m_5812_
 * reports true for every stack, and the tooltip adds three lines before the inherited ones.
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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class GodProtectionAmuletItem extends Item {

    public GodProtectionAmuletItem(Properties properties) {
        super(properties);
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
        super.m_6883_(stack, level, entity, slotId, isSelected);
        if (!level.f_46443_ && entity instanceof Player player) {
            // Automatically extinguish fire and cleanse effects while stored in inventory
            player.m_20095_();
            // Each effect is removed by its own call, so cleansing another effect needs another
            // line here. The tooltip text is written separately and does not follow this list.
            player.m_21195_(MobEffects.f_19614_);
            player.m_21195_(MobEffects.f_19615_);
            player.m_21195_(MobEffects.f_19610_);
            player.m_21195_(MobEffects.f_216964_);
            player.m_21195_(MobEffects.f_19597_);
            player.m_21195_(MobEffects.f_19613_);
        }
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!level.f_46443_ && level instanceof ServerLevel serverLevel) {
            // Create an 8-block forcefield around the player that pushes back all living entities
            AABB protectionArea = player.m_20191_().m_82400_(8.0);
            
            // Damage and repel all other living entities nearby
            List<LivingEntity> targets = serverLevel.m_6443_(LivingEntity.class, protectionArea, e -> e != player && e.m_6084_());
            for (LivingEntity target : targets) {
                Vec3 direction = target.m_20182_().m_82546_(player.m_20182_()).m_82541_();
                // Only the x and z of direction are scaled by 2.2, while the vertical push is a
                // fixed 0.7. A target with direction (1, 0, 0) gets (2.2, 0.7, 0).
                target.m_5997_(direction.f_82479_ * 2.2, 0.7, direction.f_82481_ * 2.2);
                // Each target takes a flat 30 from the source m_269425_ returns, whatever its
                // distance.
                target.m_6469_(level.m_269111_().m_269425_(), 30.0F);
            }

            // Give player protective buffs
            player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 1200, 3));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 2400, 5));

            // Particle burst and sound
            serverLevel.m_8767_(ParticleTypes.f_123808_, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), 45, 1.5, 0.8, 1.5, 0.2);
            serverLevel.m_5594_(null, player.m_20183_(), SoundEvents.f_12346_, SoundSource.PLAYERS, 1.2F, 1.3F);

            // The cooldown is set only on the server path. The held stack is returned on both
            // sides with m_5776_().
            player.m_36335_().m_41524_(this, 40); // 2 seconds cooldown
        }
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        // Returns true for every stack, whatever its state.
        return true;
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        pTooltipComponents.add(Component.m_237113_("✦ GOD PROTECTION AMULET ✦").m_130944_(ChatFormatting.GOLD, ChatFormatting.BOLD));
        pTooltipComponents.add(Component.m_237113_("• Passive: Auto-Cleanses Poison, Wither, Darkness, Slowness & Fire").m_130940_(ChatFormatting.GREEN));
        pTooltipComponents.add(Component.m_237113_("• Right-Click: Repulsion Forcefield & Resistance IV Shield").m_130940_(ChatFormatting.AQUA));
        super.m_7373_(stack, level, pTooltipComponents, pIsAdvanced);
    }
}
