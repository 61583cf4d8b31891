/*
 * Gives a hoe item a use action that runs only on the server side. It first turns eligible soil in
 * a 5x5 square at the clicked height into fully hydrated farmland. It then applies one bonemeal
 * step to every bonemealable block in a 7x7 square at the clicked height and one level above. A
 * shared changed flag records whether either pass did anything. If so, the method plays a sound,
 * calls m_41721_(0) on the used stack and returns SUCCESS; otherwise it falls back to the parent's
 * use handling.
 */
package com.soltetec.mod.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.FarmBlock;
import net.minecraft.world.level.block.state.BlockState;

public class RainbowGodHoeItem extends HoeItem {

    /**
     * Zero damage and speed bonuses, but the same shared RainbowGodTier.INSTANCE as the other
     * tools.
     */
    public RainbowGodHoeItem(Item.Properties properties) {
        // No attack damage bonus, neutral attack speed
        super(RainbowGodTier.INSTANCE, 0, 0.0F, properties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        
        // Set by either pass; it decides between this method's own SUCCESS and the parent's
        // handling.
        boolean changed = false;

        if (!level.f_46443_ && level instanceof ServerLevel serverLevel) {
            // Instant 5x5 Farmland Tilling & Hydration
            int tillRadius = 2;
            // Offsets from -2 to 2 on x and z give 25 positions, all at the clicked y, so soil one
            // level higher or lower is left alone.
            for (int dx = -tillRadius; dx <= tillRadius; dx++) {
                for (int dz = -tillRadius; dz <= tillRadius; dz++) {
                    BlockPos checkPos = pos.m_7918_(dx, 0, dz);
                    BlockState state = level.m_8055_(checkPos);
                    
                    // If it's a tillable soil block and has air above it
                    if (state.m_60713_(Blocks.f_50493_) || state.m_60713_(Blocks.f_50440_) || state.m_60713_(Blocks.f_152481_) || state.m_60713_(Blocks.f_50546_)) {
                        // Requires m_60795_ on the block above, so soil with something on top is
                        // not converted.
                        if (level.m_8055_(checkPos.m_7494_()).m_60795_()) {
                            // Transform to farmland at hydration level 7 (fully hydrated)
                            BlockState farmland = Blocks.f_50093_.m_49966_().m_61124_(FarmBlock.f_53243_, 7);
                            // Written directly through m_7731_ rather than through the parent
                            // hoe's tilling.
                            level.m_7731_(checkPos, farmland, 3);
                            changed = true;
                        }
                    }
                }
            }

            // Instant 7x7 Radius Crop & Vegetation Growth
            int growthRadius = 3;
            // Runs after tilling. The 7x7 square covers 49 columns at dy 0 and 1, giving 98
            // positions per use, which includes the clicked block and the layer resting on it.
            for (int dx = -growthRadius; dx <= growthRadius; dx++) {
                for (int dz = -growthRadius; dz <= growthRadius; dz++) {
                    for (int dy = 0; dy <= 1; dy++) {
                        BlockPos checkPos = pos.m_7918_(dx, dy, dz);
                        BlockState state = level.m_8055_(checkPos);
                        
                        // Bone Meal logic - grow any bonemealable crop or plant
                        if (state.m_60734_() instanceof BonemealableBlock bonemealable) {
                            // m_7370_ is asked first with false. Only a true answer leads to a
                            // single m_214148_ call, so each qualifying block advances once per
                            // use, and blocks that answer false are skipped without setting
                            // changed.
                            if (bonemealable.m_7370_(level, checkPos, state, false)) {
                                // Growth randomness comes from the level's own f_46441_ source.
                                bonemealable.m_214148_(serverLevel, level.f_46441_, checkPos, state);
                                
                                // Spawn tiny particle puffs of growth at each grown target
                                serverLevel.m_8767_(ParticleTypes.f_123748_,
                                        checkPos.m_123341_() + 0.5, checkPos.m_123342_() + 0.5, checkPos.m_123343_() + 0.5,
                                        5, 0.25, 0.25, 0.25, 0.05);
                                
                                changed = true;
                            }
                        }
                    }
                }
            }

            if (changed) {
                // Play a feedback sound
                serverLevel.m_5594_(null, pos, SoundEvents.f_11955_, SoundSource.BLOCKS, 1.0F, 1.2F);
                context.m_43722_().m_41721_(0); // Restore full durability after farming
                // Returning here skips the parent, so the parent's own use handling does not also
                // run on this click.
                return InteractionResult.SUCCESS;
            }
        }
        // Reached always on the client, and on the server only when neither pass changed anything.
        return super.m_6225_(context);
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        // Constant, so every stack of this hoe shows the glint.
        return true;
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        tooltipComponents.add(Component.m_237113_("✦ SUPREME RAINBOW GOD HOE ✦").m_130944_(ChatFormatting.GOLD, ChatFormatting.BOLD));
        tooltipComponents.add(Component.m_237113_("• Right-Click: 5x5 Hydrated Farmland Conversion & 7x7 Instant Crop Growth").m_130940_(ChatFormatting.GREEN));
        super.m_7373_(stack, level, tooltipComponents, isAdvanced);
    }
}
