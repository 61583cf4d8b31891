/*
 * An ore block built on DropExperienceBlock: the constructor fixes its experience range, and four
 * overrides each call the inherited behaviour and then add effects. One adds a pair of particles
 * at a random point around the block. One sends particles above the block on the server, at most
 * every tenth level tick. One adds a particle burst and a sound after the inherited drop step. One
 * may spawn an extra RAINBOW_GOD_SHARD at the position.
 */
package com.soltetec.mod.block;

import com.soltetec.mod.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class RainbowGodOreBlock extends DropExperienceBlock {

    public RainbowGodOreBlock(BlockBehaviour.Properties properties) {
        // DropExperienceBlock draws its experience amount from this provider, so changing the
        // payout means changing these two literals.
        super(properties, UniformInt.m_146622_(12, 28)); // Drops 12-28 experience when mined
    }

    @Override
    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
        super.m_214162_(state, level, pos, random);
        // The gate passes only when m_188503_(2) yields 0, so particles appear on some calls, not
        // all. x, y and z each add an m_188500_ value to the block's integer corner, so the point
        // lands near the block.
        if (random.m_188503_(2) == 0) {
            double x = pos.m_123341_() + random.m_188500_();
            double y = pos.m_123342_() + random.m_188500_();
            double z = pos.m_123343_() + random.m_188500_();
            level.m_7106_(ParticleTypes.f_123810_, x, y, z, 0.0, 0.02, 0.0);
            // The second particle starts half a block above the first. Its horizontal speeds are
            // (r - 0.5) * 0.2, so if m_188500_ returns 0.8 the speed is 0.06.
            level.m_7106_(ParticleTypes.f_123809_, x, y + 0.5, z, (random.m_188500_() - 0.5) * 0.2, 0.05, (random.m_188500_() - 0.5) * 0.2);
        }
    }

    @Override
    public void m_141947_(Level level, BlockPos pos, BlockState state, Entity entity) {
        // Runs only when f_46443_ is false and the level is a ServerLevel, so the particle call
        // has a ServerLevel to send through.
        if (!level.f_46443_ && level instanceof ServerLevel serverLevel) {
            // The modulo on m_46467_() limits particles to ticks divisible by 10: tick 120 emits,
            // and ticks 121 to 129 do not.
            if (level.m_46467_() % 10L == 0L) {
                serverLevel.m_8767_(ParticleTypes.f_175827_, pos.m_123341_() + 0.5, pos.m_123342_() + 1.05, pos.m_123343_() + 0.5, 5, 0.3, 0.1, 0.3, 0.02);
            }
        }
        // The inherited step handling runs whether or not particles were sent.
        super.m_141947_(level, pos, state, entity);
    }

    @Override
    public void m_213646_(BlockState state, ServerLevel level, BlockPos pos, ItemStack stack, boolean dropExperience) {
        // The inherited drop logic runs first, and the burst and sound follow it on every call.
        super.m_213646_(state, level, pos, stack, dropExperience);
        
        // Spawn a burst of particles on break
        level.m_8767_(ParticleTypes.f_123767_, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, 18, 0.35, 0.35, 0.35, 0.12);
        level.m_8767_(ParticleTypes.f_123810_, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, 10, 0.3, 0.3, 0.3, 0.05);
        level.m_5594_(null, pos, SoundEvents.f_144243_, SoundSource.BLOCKS, 1.2F, 1.25F);
    }

    @Override
    public void m_6240_(Level level, Player player, BlockPos pos, BlockState state, BlockEntity blockEntity, ItemStack tool) {
        super.m_6240_(level, player, pos, state, blockEntity, tool);
        // The shard roll is skipped when f_46443_ is true or m_7500_() is true. Otherwise a float
        // from f_46441_ below 0.35 drops one shard, so 0.2 drops and 0.5 does not. This comes on
        // top of whatever the inherited call produced.
        if (!level.f_46443_ && !player.m_7500_() && level.f_46441_.m_188501_() < 0.35f) {
            Block.m_49840_(level, pos, new ItemStack(ModItems.RAINBOW_GOD_SHARD.get(), 1));
        }
    }
}
