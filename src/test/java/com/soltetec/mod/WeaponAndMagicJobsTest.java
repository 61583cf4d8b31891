/*
 * Uses or hits with the mod's weapon and magic items on players from Host and pins the results to
 * exact numbers. These are the health lost by nearby mobs, the motion given to them, fire, status
 * effects, lightning bolts, particles, sounds, stack damage, experience and cooldown lengths. The
 * two helpers read the lightning bolts from the level's entity list in insertion order and read an
 * entity's motion as an x, y, z list, so most checks compare whole lists of exact doubles. The
 * last test repeats every use on a client level and requires that none changes the world, except
 * that the orb still sets f_19864_.
 */
package com.soltetec.mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Set;

import com.soltetec.mod.registry.ModItems;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class WeaponAndMagicJobsTest {
    static final Object MOD = Host.MOD;

    /**
     * Keeps the order of level.entities, so get(0) is the first bolt added.
     */
    static List<LightningBolt> bolts(Level level) {
        return level.entities.stream().filter(LightningBolt.class::isInstance).map(LightningBolt.class::cast).toList();
    }

    /**
     * Checked with exact equality, so the knockback must produce these doubles without rounding
     * drift.
     */
    static List<Double> motion(LivingEntity entity) {
        return List.of(entity.deltaMovement.f_82479_, entity.deltaMovement.f_82480_, entity.deltaMovement.f_82481_);
    }

    @Test
    void theSwordHitBurnsThrowsStrikesCleavesAndLeeches() {
        Player player = Host.server();
        Level level = player.m_9236_();
        player.look = new Vec3(1, 0, 0);
        // The player starts at 1 health so that the leech shows: it must end at 20 after the hit.
        player.m_21153_(1.0F);
        LivingEntity target = Host.mob(level, 2.5, 64, 0.5, 200);
        LivingEntity near = Host.mob(level, 6.5, 64, 0.5, 200);
        LivingEntity far = Host.mob(level, 20.5, 64, 0.5, 200);
        ItemStack sword = Host.hold(player, ModItems.RAINBOW_GOD_SWORD.get());
        sword.damage = 30;
        // Calls the hit hook m_7579_ directly on the stack's item, with no attack by the player
        // before it.
        sword.m_41720_().m_7579_(sword, target, player);

        // Worked numbers: the target at x 2.5 loses 80 of 200, the mob four blocks past it at 6.5
        // loses 55, and the one eighteen blocks past it at 20.5 is outside the cleave.
        assertEquals(120.0F, target.m_21223_());
        assertEquals(200, target.remainingFireTicks);
        // Both struck mobs are thrown along +x, the look direction set above, with upward lift;
        // the further one gets 1.35 and 0.45 against the target's 1.8 and 0.65.
        assertEquals(List.of(1.8, 0.65, 0.0), motion(target));
        assertEquals(145.0F, near.m_21223_());
        assertEquals(List.of(1.35, 0.45, 0.0), motion(near));
        assertEquals(200.0F, far.m_21223_());
        assertEquals(20.0F, player.m_21223_());
        assertEquals(Set.of(MobEffects.f_19605_, MobEffects.f_19617_), player.effects.keySet());
        LightningBolt bolt = bolts(level).get(0);
        // Mixes a boxed Integer count with Double coordinates: exactly one bolt, at the target's x
        // and height.
        assertEquals(List.of(1, 2.5, 64.0), List.of(bolts(level).size(), bolt.x, bolt.y));
        assertTrue(bolt.visualOnly);
        assertEquals(1, sword.damage);
    }

    @Test
    void theSwordNovaStrikesEveryoneInReachAndHeldSwordsMendThemselves() {
        Player player = Host.server();
        Level level = player.m_9236_();
        player.m_21153_(1.0F);
        // Of the three mobs, the one at z 10.5 on the same height is struck, while the one at y 72
        // and the one at x 14.5 are not, so the nova reaches less far upward than it does across.
        LivingEntity inReach = Host.mob(level, 0.5, 64, 10.5, 200);
        LivingEntity above = Host.mob(level, 0.5, 72, 0.5, 200);
        LivingEntity wide = Host.mob(level, 14.5, 64, 0.5, 200);
        Host.use(player, ModItems.RAINBOW_GOD_SWORD.get());
        assertEquals(80.0F, inReach.m_21223_());
        // The struck mob loses 120 of 200 and is pushed 2.0 along +z with 0.8 of lift.
        assertEquals(List.of(0.0, 0.8, 2.0), motion(inReach));
        assertEquals(List.of(200.0F, 200.0F), List.of(above.m_21223_(), wide.m_21223_()));
        assertEquals(1, bolts(level).size());
        assertEquals(20.0F, player.m_21223_());
        // Amplifier 4 is the fifth level of strength.
        assertEquals(4, player.effects.get(MobEffects.f_19600_).amplifier());
        assertEquals(List.of(SoundEvents.f_11736_), level.sounds);

        ItemStack stored = new ItemStack(ModItems.RAINBOW_GOD_SWORD.get());
        stored.damage = 12;
        // This is a second sword, not the one that was used; a single player.tick() must mend it
        // from 12 to 0.
        player.m_150109_().items[30] = stored;
        player.tick();
        assertEquals(0, stored.damage);
    }

    @Test
    void theStaffBeamHurtsWhatLiesOnItsThirtyTwoBlocks() {
        Player player = Host.server();
        Level level = player.m_9236_();
        player.look = new Vec3(2, 0, 0);
        // The mob 10 blocks out along the look lies on the beam; the one 6 blocks aside in z and
        // the one 36 blocks out, past the 32-block range, do not.
        LivingEntity onBeam = Host.mob(level, 10.5, 64, 0.5, 1000);
        LivingEntity aside = Host.mob(level, 10.5, 64, 6.5, 1000);
        LivingEntity beyond = Host.mob(level, 36.5, 64, 0.5, 1000);
        Host.use(player, ModItems.RAINBOW_GOD_STAFF.get());
        // One block apart with three-block boxes, the beam finds the same entity at three points; the hurt cooldown
        // lets only the first 95 land.
        assertEquals(1000.0F - 95.0F, onBeam.m_21223_());
        assertEquals(List.of(1000.0F, 1000.0F, 20.0F), List.of(aside.m_21223_(), beyond.m_21223_(), player.m_21223_()));
        assertEquals(3, bolts(level).size());
        assertEquals(64, level.particles.size());
        assertEquals(List.of(SoundEvents.f_12049_), level.sounds);
    }

    @Test
    void theEnergyCrystalRepairsTheInventoryAndGrantsLevelsAndBuffs() {
        Player player = Host.server();
        // Level 2 plus the crystal's grant must end at 7, a gain of 5.
        player.experienceLevel = 2;
        ItemStack sword = new ItemStack(ModItems.RAINBOW_GOD_SWORD.get());
        sword.damage = 10;
        ItemStack boots = new ItemStack(ModItems.RAINBOW_GOD_BOOTS.get());
        boots.damage = 5;
        player.m_150109_().items[3] = sword;
        // Index 36 lies past entries 0 to 35, so the repair must reach the whole items array, not
        // only its first 36 slots.
        player.m_150109_().items[36] = boots;
        Host.use(player, ModItems.SUPREME_ENERGY_CRYSTAL.get());
        assertEquals(List.of(0, 0, 7), List.of(sword.damage, boots.damage, player.experienceLevel));
        assertEquals(Set.of(MobEffects.f_19598_, MobEffects.f_19600_, MobEffects.f_19596_), player.effects.keySet());
        // 3600 ticks is three minutes at 20 ticks a second.
        assertEquals(3600, player.effects.get(MobEffects.f_19596_).duration());
    }

    @Test
    void theFlightOrbLetsItsCarrierFlyAndDashes() {
        Player player = Host.server();
        player.m_150109_().items[12] = new ItemStack(ModItems.INFINITE_FLIGHT_ORB.get());
        // The orb must wipe a fall distance of 6 on the next tick and switch on the abilities flag
        // f_35936_.
        player.f_19789_ = 6.0F;
        player.tick();
        assertTrue(player.m_150110_().f_35936_);
        assertEquals(0.0F, player.f_19789_);

        player.look = new Vec3(0.6, 0.8, 0);
        Host.use(player, ModItems.INFINITE_FLIGHT_ORB.get());
        // First dash: the horizontal look is scaled by 2.4 and the vertical by 1.8, so 0.6 becomes
        // 1.44 on x and 0.8 becomes 1.44 on y; a tolerance is needed because these products are
        // not exact in binary.
        assertEquals(0.6 * 2.4, motion(player).get(0), 1e-9);
        assertEquals(0.8 * 1.8, motion(player).get(1), 1e-9);
        assertTrue(player.f_19864_);
        player.look = new Vec3(0, 0, 1);
        Host.use(player, ModItems.INFINITE_FLIGHT_ORB.get());
        // Second dash, with a level look: z gets 2.4 and y still gets 0.65 of lift, and nothing of
        // the first dash's 1.44 on x remains.
        assertEquals(List.of(0.0, 0.65, 2.4), motion(player));
        // Two dashes must give four particles in all and the same sound twice.
        assertEquals(4, player.m_9236_().particles.size());
        assertEquals(List.of(SoundEvents.f_11932_, SoundEvents.f_11932_), player.m_9236_().sounds);
    }

    @Test
    void theAmuletCleansesItsCarrierAndRepelsOthers() {
        Player player = Host.server();
        player.m_150109_().items[8] = new ItemStack(ModItems.GOD_PROTECTION_AMULET.get());
        // Six seconds of fire is 120 ticks, set before the tick that must put it out.
        player.m_20254_(6);
        for (var effect : List.of(MobEffects.f_19614_, MobEffects.f_19615_, MobEffects.f_19610_, MobEffects.f_216964_,
                MobEffects.f_19597_, MobEffects.f_19613_, MobEffects.f_19596_)) {
            player.m_7292_(new MobEffectInstance(effect, 200, 0));
        }
        player.tick();
        assertEquals(0, player.remainingFireTicks);
        // Of the seven effects only speed survives the carrier tick; the other six are all
        // removed.
        assertEquals(Set.of(MobEffects.f_19596_), player.effects.keySet());

        Level level = player.m_9236_();
        LivingEntity near = Host.mob(level, 5.5, 64, 0.5, 100);
        LivingEntity far = Host.mob(level, 20.5, 64, 0.5, 100);
        Host.use(player, ModItems.GOD_PROTECTION_AMULET.get());
        // The mob at x 5.5 loses 30 of 100 and is pushed 2.2 along +x with 0.7 of lift; the one at
        // x 20.5 is out of range.
        assertEquals(70.0F, near.m_21223_());
        assertEquals(List.of(2.2, 0.7, 0.0), motion(near));
        assertEquals(List.of(100.0F, 20.0F), List.of(far.m_21223_(), player.m_21223_()));
        // Resistance and absorption are added to the speed kept from before.
        assertEquals(Set.of(MobEffects.f_19596_, MobEffects.f_19606_, MobEffects.f_19617_), player.effects.keySet());
        assertEquals(List.of(SoundEvents.f_12346_), level.sounds);
    }

    @Test
    void eachUseStartsItsCooldownForExactlyItsTicks() {
        // Map.of gives no iteration order, which does not matter here: each loop step uses its own
        // Host.server() player and checks only the item it just used.
        Map<Item, Integer> cooldowns = Map.of(ModItems.RAINBOW_GOD_PICKAXE.get(), 40, ModItems.RAINBOW_GOD_AXE.get(), 60,
                ModItems.RAINBOW_TELEPORTATION_CRYSTAL.get(), 10, ModItems.RAINBOW_GOD_TOTEM.get(), 100,
                ModItems.RAINBOW_GOD_SWORD.get(), 30, ModItems.RAINBOW_GOD_STAFF.get(), 15,
                ModItems.SUPREME_ENERGY_CRYSTAL.get(), 80, ModItems.INFINITE_FLIGHT_ORB.get(), 15,
                ModItems.GOD_PROTECTION_AMULET.get(), 40);
        cooldowns.forEach((item, ticks) -> {
            Player player = Host.server();
            Host.use(player, item);
            // After ticks - 1 player ticks the item must still be cooling, and after one more tick
            // it must be free, so each cooldown lasts exactly its given ticks counted from the
            // use.
            Host.ticks(player, ticks - 1);
            // The item's class name labels a failing assertion.
            assertTrue(player.m_36335_().m_41519_(item), item.getClass().getSimpleName());
            player.tick();
            assertFalse(player.m_36335_().m_41519_(item), item.getClass().getSimpleName());
        });
    }

    @Test
    void onTheClientUsesOnlyAnswerAndTheOrbStillDashes() {
        for (Item item : List.of(ModItems.RAINBOW_GOD_PICKAXE.get(), ModItems.RAINBOW_GOD_AXE.get(), ModItems.RAINBOW_TELEPORTATION_CRYSTAL.get(),
                ModItems.RAINBOW_GOD_TOTEM.get(), ModItems.RAINBOW_GOD_SWORD.get(), ModItems.RAINBOW_GOD_STAFF.get(),
                ModItems.SUPREME_ENERGY_CRYSTAL.get(), ModItems.INFINITE_FLIGHT_ORB.get(), ModItems.GOD_PROTECTION_AMULET.get())) {
            // Level(true) is a client-side level, made new for each item so that the counts
            // checked below start from nothing.
            Level level = new Level(true);
            Player player = Host.player(level);
            // Health 5, two seconds of fire (40 ticks) and poison give each use something to heal,
            // put out or cleanse, and all three must stay as set.
            player.m_21153_(5.0F);
            player.m_20254_(2);
            player.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100, 0));
            LivingEntity mob = Host.mob(level, 0.5, 64, 5.5, 100);
            ItemStack held = Host.hold(player, item);
            assertEquals(InteractionResult.SUCCESS, item.m_7203_(level, player, InteractionHand.MAIN_HAND).result());
            // Also runs the carried-item tick with the stack selected, so passive effects are
            // checked on the client too.
            item.m_6883_(held, level, player, 0, true);
            String name = item.getClass().getSimpleName();
            assertFalse(player.m_36335_().m_41519_(item), name);
            assertEquals(List.of(5.0F, 100.0F), List.of(player.m_21223_(), mob.m_21223_()), name);
            assertEquals(List.of(0.5, 64.0, 40), List.of(player.x, player.y, player.remainingFireTicks), name);
            assertEquals(Set.of(MobEffects.f_19614_), player.effects.keySet(), name);
            // The sum is zero only if each of the four terms is zero, provided the experience
            // level does not go negative.
            assertEquals(0, player.experienceLevel + level.particles.size() + level.sounds.size() + bolts(level).size(), name);
            // Only the orb may set f_19864_ on the client; every other item must leave it false.
            assertEquals(item == ModItems.INFINITE_FLIGHT_ORB.get(), player.f_19864_, name);
        }
    }
}
