/*
 * Declares the mod's three blocks in a deferred block registry under the "soltetec" namespace,
 * each built lazily by its supplier when that registry is filled. The two ore variants share one
 * block class, while the storage block is a plain Block.
 */
package com.soltetec.mod.registry;

import com.soltetec.mod.block.RainbowGodOreBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "soltetec");

    /**
     * The lambda given to m_60953_ ignores its state argument, so every state of this ore gets 12.
     * The deepslate twin below differs only in its MapColor constant, its first float (6.5F
     * against 5.0F) and its sound type.
     */
    public static final RegistryObject<Block> RAINBOW_GOD_ORE = BLOCKS.register("rainbow_god_ore", 
        () -> new RainbowGodOreBlock(BlockBehaviour.Properties.m_284310_()
            .m_284180_(MapColor.f_283821_)
            .m_60913_(5.0F, 1200.0F)
            .m_60918_(SoundType.f_154654_)
            .m_60953_(state -> 12)
            .m_60999_()
        ));

    public static final RegistryObject<Block> DEEPSLATE_RAINBOW_GOD_ORE = BLOCKS.register("deepslate_rainbow_god_ore", 
        () -> new RainbowGodOreBlock(BlockBehaviour.Properties.m_284310_()
            .m_284180_(MapColor.f_283875_)
            .m_60913_(6.5F, 1200.0F)
            .m_60918_(SoundType.f_154677_)
            .m_60953_(state -> 12)
            .m_60999_()
        ));

    /**
     * Built as a plain Block, not the ore class; its second float doubles the ores' 1200.0F and
     * its lambda returns 15.
     */
    public static final RegistryObject<Block> RAINBOW_GOD_BLOCK = BLOCKS.register("rainbow_god_block", 
        () -> new Block(BlockBehaviour.Properties.m_284310_()
            .m_284180_(MapColor.f_283757_)
            .m_60913_(8.0F, 2400.0F)
            .m_60918_(SoundType.f_56725_)
            .m_60953_(state -> 15)
            .m_60999_()
        ));
}
