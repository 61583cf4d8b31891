/*
 * Checks the mod's ore blocks, area tools, hoe and teleport crystal against small levels built
 * through Host. Tests place blocks with m_7731_ and fill, and pin the level's random with fixed or
 * seeded sources. They then run Host.mine, use or attack, and count the blocks left, drops,
 * experience, particles, sounds, effects and messages. STONE, BEDROCK, SAND and LOG come from
 * Host.block with their own destroy times and tags, so which of them remain shows what each tool
 * chose to break. Sapling gives the hoe something bone meal can grow.
 */
package com.soltetec.mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;

import com.soltetec.mod.registry.ModBlocks;
import com.soltetec.mod.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.FarmBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class BlockAndToolJobsTest {
    /**
     * Reading Host.MOD runs Host's static loading of the mod before ModBlocks or ModItems
     * suppliers are resolved.
     */
    static final Object MOD = Host.MOD;
    /**
     * STONE and BEDROCK share a tag and differ only in destroy time; the pickaxe test expects the
     * negative time to keep BEDROCK in place. SAND and LOG each get a tag of their own, used by
     * the shovel and axe tests.
     */
    static final Block STONE = Host.block(1.5F, BlockTags.f_144282_);
    static final Block BEDROCK = Host.block(-1.0F, BlockTags.f_144282_);
    static final Block SAND = Host.block(0.5F, BlockTags.f_144283_);
    static final Block LOG = Host.block(2.0F, BlockTags.f_13106_);
    static final BlockPos ORIGIN = new BlockPos(0, 64, 0);

    /** A host plant that bone meal grows one stage at a time up to stage 1. */
    static final class Sapling extends Block implements BonemealableBlock {
        static final IntegerProperty STAGE = new IntegerProperty("stage");

        Sapling() {
            super(BlockBehaviour.Properties.m_284310_());
        }

        /**
         * A fresh state has no STAGE, which getOrDefault reads as 0, so a sapling accepts bone
         * meal once, grows to 1 and then refuses more.
         */
        public boolean m_7370_(Level level, BlockPos pos, BlockState state, boolean isClient) {
            return state.values().getOrDefault(STAGE, 0) < 1;
        }

        public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
            level.m_7731_(pos, state.m_61124_(STAGE, 1), 3);
        }
    }

    /**
     * Pins both draws: m_188501_ returns value and m_188503_ always returns 0, whatever the bound.
     */
    static RandomSource fixed(float value) {
        return new RandomSource(0L) {
            @Override
            public float m_188501_() {
                return value;
            }

            @Override
            public int m_188503_(int bound) {
                return 0;
            }
        };
    }

    /**
     * Bounds are inclusive on every axis, so -1..1 three times fills 27 positions.
     */
    static void fill(Level level, Block block, int fromX, int fromY, int fromZ, int toX, int toY, int toZ) {
        for (int x = fromX; x <= toX; x++) {
            for (int y = fromY; y <= toY; y++) {
                for (int z = fromZ; z <= toZ; z++) {
                    level.m_7731_(new BlockPos(x, y, z), block.m_49966_(), 3);
                }
            }
        }
    }

    /**
     * Counts the states of block across every position the level has stored.
     */
    static int count(Level level, Block block) {
        return (int) level.blocks.values().stream().filter(state -> state.m_60713_(block)).count();
    }

    @Test
    void breakingTheOreDropsItsItemExperienceShardBurstAndSound() {
        Player player = Host.server();
        Level level = player.m_9236_();
        Block ore = ModBlocks.DEEPSLATE_RAINBOW_GOD_ORE.get();
        level.m_7731_(ORIGIN, ore.m_49966_(), 3);
        // With m_188501_ at 0.2 the shard roll succeeds, and with m_188503_ at 0 the experience
        // comes out at 12, the low end of the range checked below.
        level.f_46441_ = fixed(0.2F);
        Host.mine(player, ORIGIN);

        assertTrue(level.m_8055_(ORIGIN).m_60795_());
        assertEquals(List.of(ModItems.DEEPSLATE_RAINBOW_GOD_ORE.get(), ModItems.RAINBOW_GOD_SHARD.get()),
                level.drops.stream().map(ItemStack::m_41720_).toList());
        assertEquals(12, level.experience);
        assertEquals(List.of(ParticleTypes.f_123767_, ParticleTypes.f_123810_), level.particles);
        assertEquals(List.of(SoundEvents.f_144243_), level.sounds);

        level.experience = 0;
        // Over 200 calls of m_213646_ with a seeded random, each experience gain must lie between
        // 12 and 28 inclusive.
        level.f_46441_ = new RandomSource(7L);
        for (int i = 0; i < 200; i++) {
            int before = level.experience;
            ore.m_213646_(ore.m_49966_(), (ServerLevel) level, ORIGIN, ItemStack.EMPTY, true);
            assertTrue(level.experience - before >= 12 && level.experience - before <= 28);
        }
    }

    @Test
    void theShardIsRolledOnlyForSurvivalPlayersOnTheServer() {
        Block ore = ModBlocks.RAINBOW_GOD_ORE.get();
        Player unlucky = Host.server();
        // A roll of 0.35 is too high for the shard, and a creative player gets none even on 0.0;
        // both still drop the ore item.
        unlucky.m_9236_().f_46441_ = fixed(0.35F);
        Player creative = Host.server();
        creative.creative = true;
        creative.m_9236_().f_46441_ = fixed(0.0F);
        Player client = Host.player(new Level(true));
        client.m_9236_().f_46441_ = fixed(0.0F);
        for (Player player : List.of(unlucky, creative)) {
            player.m_9236_().m_7731_(ORIGIN, ore.m_49966_(), 3);
            Host.mine(player, ORIGIN);
            assertEquals(List.of(ModItems.RAINBOW_GOD_ORE.get()), player.m_9236_().drops.stream().map(ItemStack::m_41720_).toList());
        }
        // On the client m_6240_ drops nothing and gives no experience even with a roll of 0.0.
        ore.m_6240_(client.m_9236_(), client, ORIGIN, ore.m_49966_(), null, ItemStack.EMPTY);
        assertTrue(client.m_9236_().drops.isEmpty());
        assertEquals(0, client.m_9236_().experience);
    }

    @Test
    void theOreSparklesWhenSteppedOnEveryTenTicksAndWhenShown() {
        Block ore = ModBlocks.RAINBOW_GOD_ORE.get();
        ServerLevel level = new ServerLevel();
        LivingEntity walker = Host.mob(level, 0.5, 65, 0.5, 20);
        // Ten calls for game times 120 to 129 must produce exactly one particle, and a client
        // level at time 120 gets none.
        for (long tick = 120; tick < 130; tick++) {
            level.gameTime = tick;
            ore.m_141947_(level, ORIGIN, ore.m_49966_(), walker);
        }
        assertEquals(List.of(ParticleTypes.f_175827_), level.particles);
        Level client = new Level(true);
        client.gameTime = 120;
        ore.m_141947_(client, ORIGIN, ore.m_49966_(), walker);
        assertTrue(client.particles.isEmpty());

        // With int draws of 0, m_214162_ adds two particles; a source whose m_188503_ returns 1
        // adds none, leaving the size at 2.
        ore.m_214162_(ore.m_49966_(), client, ORIGIN, fixed(0.5F));
        assertEquals(List.of(ParticleTypes.f_123810_, ParticleTypes.f_123809_), client.particles);
        ore.m_214162_(ore.m_49966_(), client, ORIGIN, new RandomSource(0L) {
            @Override
            public int m_188503_(int bound) {
                return 1;
            }
        });
        assertEquals(2, client.particles.size());
    }

    @Test
    void thePickaxeMinesTheMineableCubeAroundTheBlockAndOverdrivesOnUse() {
        Player player = Host.server();
        Level level = player.m_9236_();
        // A 3x3x3 stone cube around ORIGIN has three corners replaced by BEDROCK, a
        // Blocks.f_50493_ block and the ore, with one more STONE just outside at x 2.
        fill(level, STONE, -1, 63, -1, 1, 65, 1);
        level.m_7731_(new BlockPos(1, 65, 1), BEDROCK.m_49966_(), 3);
        level.m_7731_(new BlockPos(-1, 63, -1), Blocks.f_50493_.m_49966_(), 3);
        level.m_7731_(new BlockPos(2, 64, 0), STONE.m_49966_(), 3);
        level.m_7731_(new BlockPos(1, 63, 1), ModBlocks.RAINBOW_GOD_ORE.get().m_49966_(), 3);
        Host.hold(player, ModItems.RAINBOW_GOD_PICKAXE.get());
        Host.mine(player, ORIGIN);

        // The pickaxe breaks every block in the cube it can mine, the ore included with its item;
        // BEDROCK, the f_50493_ block and the outside STONE stay, and 27 positions less the two
        // kept in the cube give 25 drops.
        assertEquals(0, count(level, ModBlocks.RAINBOW_GOD_ORE.get()));
        assertTrue(level.drops.stream().anyMatch(stack -> stack.m_41720_() == ModItems.RAINBOW_GOD_ORE.get()));
        assertEquals(1, count(level, STONE));
        assertEquals(1, count(level, BEDROCK));
        assertEquals(1, count(level, Blocks.f_50493_));
        assertEquals(25, level.drops.size());
        assertTrue(level.particles.contains(ParticleTypes.f_123810_));
        // The first sound is the one the ore test expects from breaking the ore.
        assertEquals(List.of(SoundEvents.f_144243_, SoundEvents.f_144050_), level.sounds);

        // Using the pickaxe returns CONSUME, gives f_19598_ at amplifier 4 for 1200 and f_19611_
        // for 2400, and sends a message naming Overdrive.
        assertEquals(InteractionResult.CONSUME, Host.use(player, ModItems.RAINBOW_GOD_PICKAXE.get()).result());
        assertEquals(4, player.effects.get(MobEffects.f_19598_).amplifier());
        assertEquals(1200, player.effects.get(MobEffects.f_19598_).duration());
        assertEquals(2400, player.effects.get(MobEffects.f_19611_).duration());
        assertTrue(player.messages.get(0).text.contains("Overdrive"));
    }

    @Test
    void sneakingMinesOneBlockWithEveryAreaTool() {
        for (Item tool : List.of(ModItems.RAINBOW_GOD_PICKAXE.get(), ModItems.RAINBOW_GOD_SHOVEL.get(), ModItems.RAINBOW_GOD_AXE.get())) {
            Player player = Host.server();
            // While sneaking each tool breaks only the target; the log fill overwrites ORIGIN's
            // sand, so 9 stone, 8 sand and 2 of the 3 logs must remain.
            player.shiftKeyDown = true;
            Level level = player.m_9236_();
            fill(level, STONE, -1, 63, -1, 1, 63, 1);
            fill(level, SAND, -1, 64, -1, 1, 64, 1);
            fill(level, LOG, 0, 64, 0, 0, 66, 0);
            Host.hold(player, tool);
            Host.mine(player, ORIGIN);
            assertEquals(9, count(level, STONE));
            assertEquals(8, count(level, SAND));
            assertEquals(2, count(level, LOG));
        }
    }

    @Test
    void theAxeFellsConnectedLogsUpToItsCap() {
        Player player = Host.server();
        Level level = player.m_9236_();
        // Builds a five-log column from y 64 to 68, a log touching its top only diagonally at
        // (1,69,1), a separate log at (3,64,0) and stone under the column.
        fill(level, LOG, 0, 64, 0, 0, 68, 0);
        level.m_7731_(new BlockPos(1, 69, 1), LOG.m_49966_(), 3);
        level.m_7731_(new BlockPos(3, 64, 0), LOG.m_49966_(), 3);
        level.m_7731_(new BlockPos(0, 63, 0), STONE.m_49966_(), 3);
        Host.hold(player, ModItems.RAINBOW_GOD_AXE.get());
        // Breaking the stone fells nothing, so all 7 logs stay; breaking ORIGIN then fells the
        // column and the diagonal log, leaving only (3,64,0), with one particle.
        Host.mine(player, new BlockPos(0, 63, 0));
        assertEquals(7, count(level, LOG));
        Host.mine(player, ORIGIN);
        assertEquals(List.of(new BlockPos(3, 64, 0)), level.blocks.keySet().stream().filter(pos -> level.m_8055_(pos).m_60713_(LOG)).toList());
        assertEquals(List.of(ParticleTypes.f_123748_), level.particles);

        fill(level, LOG, 0, 64, 0, 0, 163, 0);
        Host.mine(player, ORIGIN);
        // For a 100-log column, Host.mine clears ORIGIN and the axe fells 64 more, so 100 - 1 - 64
        // plus the separate log leaves 36.
        assertEquals(1 + 100 - 1 - 64, count(level, LOG));
    }

    @Test
    void theAxeHitsForFiftyMoreHealsAndEnragesOnUse() {
        Player player = Host.server();
        player.m_21153_(5.0F);
        LivingEntity target = Host.mob(player.m_9236_(), 2, 64, 0, 100);
        ItemStack axe = Host.hold(player, ModItems.RAINBOW_GOD_AXE.get());
        // m_7579_ takes 50 from the target's 100, lifts the player from 5 to 17 (a heal of 12) and
        // adds a particle.
        assertTrue(axe.m_41720_().m_7579_(axe, target, player));
        assertEquals(50.0F, target.m_21223_());
        assertEquals(17.0F, player.m_21223_());
        assertTrue(player.m_9236_().particles.contains(ParticleTypes.f_123797_));
        LivingEntity struck = Host.mob(player.m_9236_(), 0.5, 64, 2.5, 200);
        // Through Host.attack the 70 hit lands first and the 50 bonus follows: 200 - 70 - 50 = 80.
        Host.attack(player, struck, 70.0F);
        assertEquals(200.0F - 70.0F - 50.0F, struck.m_21223_());

        // Use gives f_19600_ at amplifier 4, f_19596_ at 2 and one sound.
        Host.use(player, ModItems.RAINBOW_GOD_AXE.get());
        assertEquals(4, player.effects.get(MobEffects.f_19600_).amplifier());
        assertEquals(2, player.effects.get(MobEffects.f_19596_).amplifier());
        assertEquals(List.of(SoundEvents.f_11894_), player.m_9236_().sounds);
    }

    @Test
    void theShovelDigsTheFlatSquareOfShovelMineableBlocks() {
        Player player = Host.server();
        Level level = player.m_9236_();
        // In a 27-sand cube with one stone in the middle layer, the shovel clears ORIGIN's layer
        // of sand only, leaving the 18 above and below and the stone.
        fill(level, SAND, -1, 63, -1, 1, 65, 1);
        level.m_7731_(new BlockPos(1, 64, 1), STONE.m_49966_(), 3);
        Host.hold(player, ModItems.RAINBOW_GOD_SHOVEL.get());
        Host.mine(player, ORIGIN);
        assertEquals(18, count(level, SAND));
        assertTrue(level.blocks.keySet().stream().noneMatch(pos -> pos.m_123342_() == 64 && level.m_8055_(pos).m_60713_(SAND)));
        assertEquals(1, count(level, STONE));
        assertEquals(List.of(ParticleTypes.f_123796_), level.particles);
    }

    @Test
    void theHoeTillsHydratedFarmlandAndBonemealsAround() {
        Player player = Host.server();
        Level level = player.m_9236_();
        // A 7x7 layer of f_50493_ at y 64 gets three other soil blocks and one STONE at the
        // corners of the inner 5x5, and saplings go above (1,64,1), at (3,65,3), at (4,65,0) and
        // one block higher at (0,66,3).
        fill(level, Blocks.f_50493_, -3, 64, -3, 3, 64, 3);
        level.m_7731_(new BlockPos(2, 64, 2), Blocks.f_50440_.m_49966_(), 3);
        level.m_7731_(new BlockPos(-2, 64, 2), Blocks.f_152481_.m_49966_(), 3);
        level.m_7731_(new BlockPos(2, 64, -2), Blocks.f_50546_.m_49966_(), 3);
        level.m_7731_(new BlockPos(-2, 64, -2), STONE.m_49966_(), 3);
        Sapling sapling = new Sapling();
        BlockPos covered = new BlockPos(1, 65, 1);
        level.m_7731_(covered, sapling.m_49966_(), 3);
        level.m_7731_(new BlockPos(3, 65, 3), sapling.m_49966_(), 3);
        level.m_7731_(new BlockPos(4, 65, 0), sapling.m_49966_(), 3);
        level.m_7731_(new BlockPos(0, 66, 3), sapling.m_49966_(), 3);
        ItemStack hoe = Host.hold(player, ModItems.RAINBOW_GOD_HOE.get());
        // The stack gets m_41721_(9) before use and is expected to end with damage 0.
        hoe.m_41721_(9);

        UseOnContext context = new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(false, Vec3.m_82539_(ORIGIN), Direction.UP, ORIGIN));
        assertEquals(InteractionResult.SUCCESS, hoe.m_41720_().m_6225_(context));
        // The 5x5 around ORIGIN holds 25 blocks; the covered (1,64,1) and the stone corner stay,
        // so 23 become farmland, each with f_53243_ at 7, and (3,64,0) outside the square is
        // untouched.
        assertEquals(23, count(level, Blocks.f_50093_));
        for (int x = -2; x <= 2; x++) {
            for (int z = -2; z <= 2; z++) {
                BlockState soil = level.m_8055_(new BlockPos(x, 64, z));
                if (soil.m_60713_(Blocks.f_50093_)) {
                    assertEquals(7, soil.values().get(FarmBlock.f_53243_));
                }
            }
        }
        assertTrue(level.m_8055_(new BlockPos(1, 64, 1)).m_60713_(Blocks.f_50493_));
        assertTrue(level.m_8055_(new BlockPos(-2, 64, -2)).m_60713_(STONE));
        assertTrue(level.m_8055_(new BlockPos(3, 64, 0)).m_60713_(Blocks.f_50493_));
        // Bone meal grows the covered sapling and the one at (3,65,3) to stage 1, while (4,65,0)
        // out to the side and (0,66,3) one block higher never gain STAGE.
        assertEquals(1, level.m_8055_(covered).values().get(Sapling.STAGE));
        assertEquals(1, level.m_8055_(new BlockPos(3, 65, 3)).values().get(Sapling.STAGE));
        assertNull(level.m_8055_(new BlockPos(4, 65, 0)).values().get(Sapling.STAGE));
        assertNull(level.m_8055_(new BlockPos(0, 66, 3)).values().get(Sapling.STAGE));
        assertEquals(0, hoe.damage);
        assertEquals(List.of(SoundEvents.f_11955_), level.sounds);

        // A second use finds nothing left to till or grow, returns PASS and plays no further
        // sound.
        assertEquals(InteractionResult.PASS, hoe.m_41720_().m_6225_(context));
        assertEquals(1, level.sounds.size());
    }

    @Test
    void theTeleportCrystalBindsRecallsAndBlinks() {
        Player player = Host.server();
        Level level = player.m_9236_();
        Item crystal = ModItems.RAINBOW_TELEPORTATION_CRYSTAL.get();
        // A sneaking use binds the current position, so BoundY holds 70.
        player.shiftKeyDown = true;
        player.m_6027_(1.5, 70, 2.5);
        Host.use(player, crystal);
        ItemStack stack = player.m_21120_(InteractionHand.MAIN_HAND);
        assertEquals(70.0, stack.m_41784_().m_128459_("BoundY"));
        player.m_6027_(40, 80, 40);
        player.f_19789_ = 9.0F;
        // The next sneaking use recalls: the player returns to 1.5, 70, 2.5 with f_19789_ at 0,
        // BoundX is removed, and the messages show the bound block [1, 70, 2] and then Recalled.
        crystal.m_7203_(level, player, InteractionHand.MAIN_HAND);
        assertEquals(List.of(1.5, 70.0, 2.5, 0.0), List.of(player.x, player.y, player.z, (double) player.f_19789_));
        assertFalse(stack.m_41784_().m_128441_("BoundX"));
        assertTrue(player.messages.get(0).text.contains("[1, 70, 2]"));
        assertTrue(player.messages.get(1).text.contains("Recalled"));
        // This use binds again, so the later use from the nether recalls the player to the bound
        // level object and position.
        crystal.m_7203_(level, player, InteractionHand.MAIN_HAND);
        ServerLevel nether = new ServerLevel(((ServerLevel) level).m_7654_(), ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_nether")));
        ((ServerPlayer) player).m_8999_(nether, 8, 40, 8, 0, 0);
        crystal.m_7203_(nether, player, InteractionHand.MAIN_HAND);
        assertSame(level, player.m_9236_());
        assertEquals(List.of(1.5, 70.0, 2.5), List.of(player.x, player.y, player.z));

        // Not sneaking, the crystal blinks along look; with STONE at (10,65,0) the player must
        // stop in front of it at x 9.5, y 65.
        player.shiftKeyDown = false;
        player.m_6027_(0.5, 64, 0.5);
        player.look = new Vec3(1, 0, 0);
        level.m_7731_(new BlockPos(10, 65, 0), STONE.m_49966_(), 3);
        crystal.m_7203_(level, player, InteractionHand.MAIN_HAND);
        assertEquals(List.of(9.5, 65.0, 0.5), List.of(player.x, player.y, player.z));
        level.blocks.clear();
        // With no blocks in the way the blink covers 64 along x from 9.5, and y becomes 65 plus
        // 1.62.
        crystal.m_7203_(level, player, InteractionHand.MAIN_HAND);
        assertEquals(9.5 + 64, player.x, 1e-9);
        assertEquals(65.0 + 1.62, player.y, 1e-6);
        player.m_6027_(0.5, 64, 0.5);
        player.look = new Vec3(0, 1, 0);
        level.m_7731_(new BlockPos(0, 70, 0), STONE.m_49966_(), 3);
        // Looking up from y 64 at STONE at y 70 ends the blink at y 68.
        crystal.m_7203_(level, player, InteractionHand.MAIN_HAND);
        assertEquals(List.of(0.5, 68.0, 0.5), List.of(player.x, player.y, player.z));
        // The seven crystal uses in this test must leave fourteen particles and seven f_11852_
        // sounds in level.
        assertEquals(7 * 2, level.particles.size());
        assertEquals(Collections.nCopies(7, SoundEvents.f_11852_), level.sounds);
    }
}
