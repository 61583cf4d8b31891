/*
 * An item that grants flight and a dash. On every inventory tick, on both sides, it zeroes the
 * player's fall distance, and if f_35936_ is off it turns the flag on and calls m_6885_. Using the
 * item sets the player's motion from the look vector; on the server it also adds particles, a
 * sound and a 15-tick cooldown.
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class InfiniteFlightOrbItem extends Item {

    public InfiniteFlightOrbItem(Properties properties) {
        super(properties);
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
        super.m_6883_(stack, level, entity, slotId, isSelected);
        // There is no side check here, so this runs on client and server. m_6885_ is called only
        // when the flag changes, not on every tick.
        if (entity instanceof Player player) {
            // Prevent fall damage and allow flight
            player.f_19789_ = 0.0F;
            if (!player.m_150110_().f_35936_) {
                player.m_150110_().f_35936_ = true;
                player.m_6885_();
            }
        }
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // Supersonic forward Rocket Sky-Dash!
        Vec3 look = player.m_20154_();
        // Horizontal motion is 2.4 times the look vector's x and z, and vertical motion is at
        // least 0.65. A look y of 0 gives 0.65, while 0.8 gives 0.8 * 1.8 = 1.44.
        player.m_20334_(look.f_82479_ * 2.4, Math.max(0.65, look.f_82480_ * 1.8), look.f_82481_ * 2.4);
        // The motion is set before the side check, so the dash applies on both sides; only the
        // effects and the cooldown are server-only.
        player.f_19864_ = true;
        player.f_19789_ = 0.0F;

        if (!level.f_46443_ && level instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(ParticleTypes.f_123796_, player.m_20185_(), player.m_20186_(), player.m_20189_(), 20, 0.3D, 0.2D, 0.3D, 0.08D);
            serverLevel.m_8767_(ParticleTypes.f_123810_, player.m_20185_(), player.m_20186_() + 0.5, player.m_20189_(), 15, 0.3D, 0.3D, 0.3D, 0.08D);
            serverLevel.m_5594_(null, player.m_20183_(), SoundEvents.f_11932_, SoundSource.PLAYERS, 1.0F, 1.3F);
            // This 15-tick cooldown is the only limit on how often the dash can be repeated.
            player.m_36335_().m_41524_(this, 15);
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
        pTooltipComponents.add(Component.m_237113_("✦ INFINITE FLIGHT ORB ✦").m_130944_(ChatFormatting.GOLD, ChatFormatting.BOLD));
        pTooltipComponents.add(Component.m_237113_("• Passive in Inventory: Enables Creative Flight in Survival Mode & Fall Immunity").m_130940_(ChatFormatting.AQUA));
        pTooltipComponents.add(Component.m_237113_("• Right-Click: Supersonic Rainbow Sky-Dash").m_130940_(ChatFormatting.GREEN));
        super.m_7373_(stack, level, pTooltipComponents, pIsAdvanced);
    }
}
