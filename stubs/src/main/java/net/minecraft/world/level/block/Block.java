// Stand-in for Minecraft's net.minecraft.world.level.block.Block: a block type, its default state, its drops and
// the hooks the host calls when it is stepped on, shown or broken.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fml.ExampleHost;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour {
    protected BlockState defaultState = new BlockState(this, Map.of());

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
    }

    public BlockState m_49966_() {
        return defaultState;
    }

    public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
        if (!level.f_46443_ && !stack.m_41619_()) {
            level.drops.add(stack);
        }
    }

    /**
     * The host's drop step for a broken block, then spawnAfterBreak: a registered block drops the item that its
     * data/<namespace>/loot_tables/blocks/<path>.json names, or nothing without one; any other block its own item.
     */
    public static void dropResources(BlockState state, Level level, BlockPos pos, ItemStack tool) {
        if (level instanceof ServerLevel serverLevel) {
            Item item = Item.BY_BLOCK.get(state.m_60734_());
            for (Map.Entry<String, Block> entry : ForgeRegistries.BLOCKS.entries.entrySet()) {
                if (entry.getValue() == state.m_60734_()) {
                    String name = ExampleHost.read("data/" + entry.getKey().replace(":", "/loot_tables/blocks/") + ".json", "\"name\"\\s*:\\s*\"([^\"]+)\"");
                    item = ForgeRegistries.ITEMS.entries.get(name);
                }
            }
            if (item != null) {
                m_49840_(level, pos, new ItemStack(item));
            }
            state.m_60734_().m_213646_(state, serverLevel, pos, tool, true);
        }
    }

    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
    }

    public void m_141947_(Level level, BlockPos pos, BlockState state, Entity entity) {
    }

    public void m_213646_(BlockState state, ServerLevel level, BlockPos pos, ItemStack tool, boolean dropExperience) {
    }

    public void m_6240_(Level level, Player player, BlockPos pos, BlockState state, BlockEntity blockEntity, ItemStack tool) {
        dropResources(state, level, pos, tool);
    }
}
