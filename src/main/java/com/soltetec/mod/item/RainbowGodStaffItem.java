/*
 * Fires an instant beam on use. On the server, it samples 32 points one block apart along the
 * player's look direction from the eye and draws particles at each. It hits every living entity
 * near each point with 95 damage and places a lightning bolt on it. A sound and a 15-tick cooldown
 * follow once the whole path is done. The client does none of this and only returns the held
 * stack, with the outcome from level.m_5776_().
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
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class RainbowGodStaffItem extends Item {

    public RainbowGodStaffItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!level.f_46443_ && level instanceof ServerLevel serverLevel) {
            // Look-vector beam calculations
            Vec3 eyePos = player.m_146892_();
            // Normalised so that each step of i moves exactly one block; otherwise the spacing
            // would follow the raw look vector's length.
            Vec3 lookDir = player.m_20154_().m_82541_();
            
            // Compared against the int i, so the loop runs i = 1 to 32 inclusive, starting one
            // block ahead of the eye.
            double maxDist = 32.0; // Super long range beam
            
            // Sweep through a 32-block beam path looking for targets
            for (int i = 1; i <= maxDist; i++) {
                // No block is read along the path, so points beyond walls are still sampled and
                // can hit entities behind them.
                Vec3 pathPos = eyePos.m_82549_(lookDir.m_82490_(i));
                
                // Emit prismatic particles along the laser beam path
                serverLevel.m_8767_(ParticleTypes.f_123810_, pathPos.f_82479_, pathPos.f_82480_, pathPos.f_82481_, 3, 0.08, 0.08, 0.08, 0.01);
                serverLevel.m_8767_(ParticleTypes.f_123767_, pathPos.f_82479_, pathPos.f_82480_, pathPos.f_82481_, 2, 0.1, 0.1, 0.1, 0.02);
                
                // Check for targets in a 3x3x3 box around each beam point
                AABB beamBox = new AABB(pathPos.f_82479_ - 1.5, pathPos.f_82480_ - 1.5, pathPos.f_82481_ - 1.5, pathPos.f_82479_ + 1.5, pathPos.f_82480_ + 1.5, pathPos.f_82481_ + 1.5);
                // Boxes are 3 blocks wide but their centres are 1 block apart, so one entity can
                // be found at several consecutive points and gets m_6469_ called and a bolt
                // spawned each time. The filter excludes the user and any entity failing
                // m_6084_().
                List<LivingEntity> targets = serverLevel.m_6443_(LivingEntity.class, beamBox, (ent) -> ent != player && ent.m_6084_());
                
                for (LivingEntity target : targets) {
                    // Inflict magical burst pierce: 95 Magic Damage!
                    target.m_6469_(level.m_269111_().m_269425_(), 95.0F);
                    
                    // Channel visual-only lightning arcs
                    LightningBolt bolt = EntityType.f_20465_.m_20615_(serverLevel);
                    // m_20615_ may return null; the damage above still stands and only the bolt is
                    // skipped.
                    if (bolt != null) {
                        bolt.m_6027_(target.m_20185_(), target.m_20186_(), target.m_20189_());
                        bolt.m_20874_(true);
                        // Added to the world only after being moved to the target's position.
                        serverLevel.m_7967_(bolt);
                    }
                }
            }
            
            // Played once at the end, whether or not anything was hit.
            serverLevel.m_5594_(null, player.m_20183_(), SoundEvents.f_12049_, SoundSource.PLAYERS, 1.2F, 1.2F);
            
            // 0.75-second cooldown on right click
            player.m_36335_().m_41524_(this, 15);
        }
        // Returned on both sides; the client gets the same stack without any beam work.
        return InteractionResultHolder.m_19092_(stack, level.m_5776_());
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        return true;
    }

    /**
     * The tooltip's 32 and 95 are literal text and do not follow changes to maxDist or the damage
     * value.
     */
    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        tooltipComponents.add(Component.m_237113_("✦ RAINBOW GOD STAFF ✦").m_130944_(ChatFormatting.GOLD, ChatFormatting.BOLD));
        tooltipComponents.add(Component.m_237113_("• Right-Click: Fires a 32-Block Piercing Prismatic Lightning Beam (95 Magic Damage)").m_130940_(ChatFormatting.LIGHT_PURPLE));
        super.m_7373_(stack, level, tooltipComponents, isAdvanced);
    }
}
