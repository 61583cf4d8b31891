package com.soltetec.mod;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fml.ExampleHost;

/** Loads the mod once for all tests, as the host does, and plays the host's part on fresh levels. */
final class Host {
    static final Object MOD;

    static {
        try {
            MOD = ExampleHost.load();
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    static Player player(Level level) {
        Player player = level instanceof ServerLevel server ? new ServerPlayer(server) : new Player(level);
        player.m_6027_(0.5, 64, 0.5);
        level.m_7967_(player);
        return player;
    }

    static Player server() {
        return player(new ServerLevel());
    }

    static ItemStack hold(Player player, Item item) {
        ItemStack stack = new ItemStack(item);
        player.m_150109_().items[player.m_150109_().selected] = stack;
        return stack;
    }

    /** The host's right click with the item in the main hand. */
    static InteractionResultHolder<ItemStack> use(Player player, Item item) {
        hold(player, item);
        return item.m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
    }

    /** The host's block break by a player: the held tool's mineBlock, the block's removal, then playerDestroy. */
    static void mine(Player player, BlockPos pos) {
        Level level = player.m_9236_();
        BlockState state = level.m_8055_(pos);
        ItemStack tool = player.m_21120_(InteractionHand.MAIN_HAND);
        if (!tool.m_41619_()) {
            tool.m_41720_().m_6813_(tool, level, state, pos, player);
        }
        level.m_7731_(pos, Blocks.AIR.m_49966_(), 3);
        state.m_60734_().m_6240_(level, player, pos, state, null, tool);
    }

    /** A block of the host's own with its item, in the given tags. */
    @SafeVarargs
    static Block block(float destroyTime, TagKey<Block>... tags) {
        Block block = new Block(BlockBehaviour.Properties.m_284310_().m_60913_(destroyTime, destroyTime));
        new BlockItem(block, new Item.Properties());
        for (TagKey<Block> tag : tags) {
            tag.values.add(block);
        }
        return block;
    }

    static LivingEntity mob(Level level, double x, double y, double z, float maxHealth) {
        LivingEntity mob = new LivingEntity(level);
        mob.m_6027_(x, y, z);
        maxHealth(mob, maxHealth);
        level.m_7967_(mob);
        return mob;
    }

    static void maxHealth(LivingEntity entity, float maxHealth) {
        entity.m_21051_(Attributes.f_22276_).m_22118_(new AttributeModifier(UUID.randomUUID(), "test", maxHealth - 20, AttributeModifier.Operation.ADDITION));
        entity.m_21153_(maxHealth);
    }

    /** The host's ticks: the player's, then those of the other living entities in its level. */
    static void ticks(Player player, int count) {
        for (int i = 0; i < count; i++) {
            player.tick();
            for (Entity entity : player.m_9236_().entities) {
                if (entity instanceof LivingEntity living && living != player) {
                    living.tick();
                }
            }
        }
    }

    /** The host's melee hit: the main hit as the player's attack, then the held item's hurtEnemy only if it landed. */
    static void attack(Player player, LivingEntity target, float amount) {
        ItemStack held = player.m_21120_(InteractionHand.MAIN_HAND);
        if (target.m_6469_(player.m_9236_().m_269111_().m_269075_(player), amount) && !held.m_41619_()) {
            held.m_41720_().m_7579_(held, target, player);
        }
    }
}
