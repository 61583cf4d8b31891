/*
 * Moves the player on use, on the server, in one of two modes chosen by m_6144_(). In the first
 * mode, the stack's tag holds a waypoint as BoundX, BoundY and BoundZ doubles and its dimension
 * as the BoundDimension string. With no BoundX the current position is stored; otherwise the
 * player is sent there, into that dimension, and all four keys are removed, so each bind gives
 * one recall. In the other mode, a 64-block block ray from m_146892_() along
 * the look vector picks the destination. Both modes then play particles and sound at the player's
 * current position and start a 10-tick cooldown.
 */
package com.soltetec.mod.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class RainbowTeleportCrystalItem extends Item {

    public RainbowTeleportCrystalItem(Properties properties) {
        super(properties);
    }

    // --- BLINK/TELEPORT LOGIC ---
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!level.f_46443_ && level instanceof ServerLevel serverLevel) {
            // The waypoint lives in this tag, so it goes with this stack and not with the player.
            CompoundTag tag = stack.m_41784_();

            // Only BoundX is tested for, because the bind branch below always writes all three
            // keys together.
            if (player.m_6144_()) {
                // Sneaking / Shift Right-Click: Save/Recall Waypoint
                if (tag.m_128441_("BoundX")) {
                    // Teleport to stored Waypoint
                    double bx = tag.m_128459_("BoundX");
                    double by = tag.m_128459_("BoundY");
                    double bz = tag.m_128459_("BoundZ");
                    ServerLevel boundLevel = serverLevel.m_7654_().m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(tag.m_128461_("BoundDimension"))));
                    if (boundLevel != null && player instanceof ServerPlayer serverPlayer) {
                        serverPlayer.m_8999_(boundLevel, bx, by, bz, player.m_146908_(), player.m_146909_());
                        // The effects below then play in the bound level, where the player now is.
                        serverLevel = boundLevel;
                    } else {
                        player.m_6021_(bx, by, bz);
                    }
                    player.f_19789_ = 0.0F; // Reset fall distance
                    // The keys are removed after the move, so the next sneak use binds a new point
                    // instead of recalling again.
                    tag.m_128473_("BoundX");
                    tag.m_128473_("BoundY");
                    tag.m_128473_("BoundZ");
                    tag.m_128473_("BoundDimension");
                    player.m_5661_(Component.m_237113_("✦ Recalled to Bound Rainbow Waypoint!").m_130940_(ChatFormatting.LIGHT_PURPLE), true);
                } else {
                    // Set new Waypoint
                    tag.m_128347_("BoundX", player.m_20185_());
                    tag.m_128347_("BoundY", player.m_20186_());
                    tag.m_128347_("BoundZ", player.m_20189_());
                    tag.m_128359_("BoundDimension", level.m_46472_().m_135782_().toString());
                    // The message shows m_123344_() of the block position, while the tag keeps the
                    // exact double coordinates.
                    player.m_5661_(Component.m_237113_("✦ Bound Rainbow Waypoint at [" + player.m_20183_().m_123344_() + "]!").m_130940_(ChatFormatting.AQUA), true);
                }
            } else {
                // Standard Right-Click: Blink/Teleport look direction
                double range = 64.0;
                Vec3 startPos = player.m_146892_();
                // endPos is the eye position plus the look vector times 64; an eye at (0, 65.6, 0)
                // looking along +X gives (64, 65.6, 0).
                Vec3 endPos = startPos.m_82549_(player.m_20154_().m_82490_(range));

                // Ray trace against blocks along the look direction
                BlockHitResult blockHit = level.m_45547_(new ClipContext(startPos, endPos, ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, player));
                
                Vec3 teleportPos;
                // On a block hit, the destination is the block next to the hit one on the side of
                // the struck face, so hitting the west face of (10,64,5) gives (9,64,5); under a
                // ceiling it is one block lower, so the two-block-high player fits below it. On a
                // miss, the full 64-block end point is used as it is.
                if (blockHit.m_6662_() == HitResult.Type.BLOCK) {
                    // Stop in the block next to the struck face
                    teleportPos = Vec3.m_82539_(blockHit.m_82425_().m_121945_(blockHit.m_82434_()));
                    if (blockHit.m_82434_() == Direction.DOWN) {
                        teleportPos = teleportPos.m_82549_(new Vec3(0, -1, 0));
                    }
                } else {
                    teleportPos = endPos;
                }

                // Blink Teleport!
                player.m_6021_(teleportPos.f_82479_, teleportPos.f_82480_, teleportPos.f_82481_);
                player.f_19789_ = 0.0F; // Reset fall distance
            }

            // Particle bursts at the player's new position
            serverLevel.m_8767_(ParticleTypes.f_123760_,
                    player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(),
                    35, 0.4, 0.6, 0.4, 0.2);
            
            serverLevel.m_8767_(ParticleTypes.f_123810_,
                    player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(),
                    18, 0.3, 0.5, 0.3, 0.08);

            // The player's position is read after any move, so the effects appear at the
            // destination, or where the player stands when binding.
            serverLevel.m_5594_(null, BlockPos.m_274446_(player.m_20182_()), SoundEvents.f_11852_, SoundSource.PLAYERS, 1.0F, 1.25F);
            
            // Apply cooldown (0.5 seconds = 10 ticks)
            player.m_36335_().m_41524_(this, 10);
        }

        // Both modes return the held stack; the crystal is not consumed.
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
        tooltip.add(Component.m_237113_("✦ RAINBOW TELEPORTATION CRYSTAL ✦")
                .m_130944_(ChatFormatting.GOLD, ChatFormatting.BOLD));
        tooltip.add(Component.m_237113_("• Right-Click: Instant 64-Block Blink Teleport").m_130940_(ChatFormatting.AQUA));
        tooltip.add(Component.m_237113_("• Sneak + Right-Click: Bind / Recall Saved Waypoint").m_130940_(ChatFormatting.LIGHT_PURPLE));
        super.m_7373_(stack, level, tooltip, flag);
    }
}
