/*
 * Exercises the rainbow god armour set, its event hooks, the totem and the foods through Host,
 * which plays the game's part on fresh levels. Each test builds a new level and player and puts
 * items into inventory slots. It then drives ticks, hits, falls or item uses, and checks health,
 * effects, item damage, particles and sounds. Server levels are expected to get the set's
 * behaviour, while the Level(true) cases check that a client level gets none of it.
 */
package com.soltetec.mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.soltetec.mod.event.SolteTecEventHandler;
import com.soltetec.mod.registry.ModItems;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import org.junit.jupiter.api.Test;

class ArmourEventAndFoodJobsTest {
    /**
     * Reading Host.MOD runs Host's static loading of the mod before any ModItems supplier is
     * resolved by a test.
     */
    static final Object MOD = Host.MOD;

    /**
     * Slots 36 to 39 get boots, leggings, chestplate and helmet in that order, so later tests
     * empty slot 36 to drop the boots, overwrite 38 to replace the chestplate and empty 39 to drop
     * the helmet.
     */
    static Player armoured(Level level) {
        Player player = Host.player(level);
        List<Item> set = List.of(ModItems.RAINBOW_GOD_BOOTS.get(), ModItems.RAINBOW_GOD_LEGGINGS.get(),
                ModItems.RAINBOW_GOD_CHESTPLATE.get(), ModItems.RAINBOW_GOD_HELMET.get());
        for (int i = 0; i < 4; i++) {
            player.m_150109_().items[36 + i] = new ItemStack(set.get(i));
        }
        return player;
    }

    /**
     * The source carries attacker as its entity; the reflection test expects that entity to lose
     * health.
     */
    static DamageSource hitBy(LivingEntity attacker) {
        return new DamageSource("mob", attacker);
    }

    @Test
    void theFullSetGivesTwoHundredHealthUpkeepAndEffectsEveryFifteenTicks() {
        Player player = armoured(new ServerLevel());
        // Before the first tick the player gets m_20254_(5), a fall distance of 7, air 12 and 40
        // damage on the leggings in slot 37; one server tick with the full set must bring these to
        // 0, 0, 300 and 0.
        player.m_20254_(5);
        player.f_19789_ = 7.0F;
        player.airSupply = 12;
        player.m_150109_().items[37].damage = 40;
        player.tick();
        assertEquals(200.0F, player.m_21233_());
        assertEquals(200.0F, player.m_21223_());
        assertNotNull(player.m_21051_(Attributes.f_22276_).m_22111_(SolteTecEventHandler.FULL_SET_HEALTH_UUID));
        assertEquals(List.of(0, 0.0F, 300, 0), List.of(player.remainingFireTicks, player.f_19789_, player.airSupply, player.m_150109_().items[37].damage));
        // The effects come only on the fifteenth tick, so after the first tick the map is still
        // empty.
        assertTrue(player.effects.isEmpty());

        player.m_21153_(150.0F);
        // Ticks two to fourteen leave the lowered 150 alone; the fifteenth tick on the next line
        // is the one that heals.
        Host.ticks(player, 13);
        assertEquals(150.0F, player.m_21223_());
        player.tick();
        // The upkeep runs from the END event and from each worn piece's armour and inventory ticks.
        assertEquals(150.0F + 9 * 4.0F, player.m_21223_());
        assertEquals(Set.of(MobEffects.f_19607_, MobEffects.f_19608_, MobEffects.f_19611_, MobEffects.f_19605_,
                MobEffects.f_19606_, MobEffects.f_19596_, MobEffects.f_19603_, MobEffects.f_19600_), player.effects.keySet());
        assertEquals(3, player.effects.get(MobEffects.f_19605_).amplifier());

        // Emptying the helmet slot breaks the set, so the next tick removes the
        // FULL_SET_HEALTH_UUID modifier and both values fall back to 20.
        player.m_150109_().items[39] = ItemStack.EMPTY;
        player.tick();
        assertEquals(20.0F, player.m_21233_());
        assertEquals(20.0F, player.m_21223_());
        assertNull(player.m_21051_(Attributes.f_22276_).m_22111_(SolteTecEventHandler.FULL_SET_HEALTH_UUID));
    }

    @Test
    void theArmourHooksApplyTheSetOnlyOnTheServer() {
        Player player = armoured(new ServerLevel());
        ItemStack boots = player.m_150109_().items[36];
        // Calling onArmorTick on the boots alone applies the whole set's health, and so does
        // m_6883_ on a second armoured player with slot 36.
        boots.m_41720_().onArmorTick(boots, player.m_9236_(), player);
        assertEquals(200.0F, player.m_21223_());
        Player other = armoured(new ServerLevel());
        boots.m_41720_().m_6883_(boots, other.m_9236_(), other, 36, false);
        assertEquals(200.0F, other.m_21223_());

        // On a client level neither the tick, the boots' hook nor a direct
        // applyArmorEffectsAndHealth call changes anything: the value stays 20 and the boots keep
        // damage 3.
        Player client = armoured(new Level(true));
        client.m_150109_().items[36].damage = 3;
        client.tick();
        boots.m_41720_().onArmorTick(boots, client.m_9236_(), client);
        SolteTecEventHandler.applyArmorEffectsAndHealth(client);
        assertEquals(20.0F, client.m_21233_());
        assertEquals(3, client.m_150109_().items[36].damage);

        Player partial = armoured(new ServerLevel());
        // A sword in the chestplate slot makes the set partial, so there is no health boost and
        // the fall distance of 4 survives the tick.
        partial.m_150109_().items[38] = new ItemStack(ModItems.RAINBOW_GOD_SWORD.get());
        partial.f_19789_ = 4.0F;
        partial.tick();
        assertEquals(20.0F, partial.m_21233_());
        assertEquals(4.0F, partial.f_19789_);
    }

    @Test
    void theArmourTextureNamesAFrameAndLayerThatShip() {
        Player player = armoured(new ServerLevel());
        // Group 1 is the path under the assets folder, group 2 the frame number and group 3 the
        // layer digit.
        Pattern name = Pattern.compile("soltetec:(textures/models/armor/rainbow_god_frame_(\\d+)_layer_(\\d)\\.png)");
        for (EquipmentSlot slot : List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET)) {
            ItemStack piece = player.m_6844_(slot);
            Matcher texture = name.matcher(piece.m_41720_().getArmorTexture(piece, player, slot, null));
            assertTrue(texture.matches());
            // Frames must stay below 16, legs use layer 2 and the other three slots layer 1, and
            // each named file must be on the test class path.
            assertTrue(Integer.parseInt(texture.group(2)) < 16);
            assertEquals(slot == EquipmentSlot.LEGS ? "2" : "1", texture.group(3));
            assertNotNull(getClass().getResource("/assets/soltetec/" + texture.group(1)));
        }
    }

    @Test
    void fallsAreCancelledForTheFullSetAndNotForAPartialOne() {
        Player player = armoured(new ServerLevel());
        LivingFallEvent fall = new LivingFallEvent(player, 30.0F, 1.0F);
        // post returns true when the fall is cancelled; with the full set it is, and distance and
        // multiplier are both zeroed, while without the boots it stays uncancelled with its
        // multiplier of 1.
        assertTrue(MinecraftForge.EVENT_BUS.post(fall));
        assertEquals(List.of(0.0F, 0.0F), List.of(fall.getDistance(), fall.getDamageMultiplier()));
        player.m_150109_().items[36] = ItemStack.EMPTY;
        LivingFallEvent partial = new LivingFallEvent(player, 30.0F, 1.0F);
        assertFalse(MinecraftForge.EVENT_BUS.post(partial));
        assertEquals(1.0F, partial.getDamageMultiplier());
    }

    @Test
    void theFullSetTakesATenthAndReflectsTwentyFiveToItsAttacker() {
        Player player = armoured(new ServerLevel());
        // One tick first brings the set's health to 200.
        player.tick();
        LivingEntity attacker = Host.mob(player.m_9236_(), 2, 64, 0, 100);
        // A hit of 40 costs a tenth, 200 - 4 = 196, and the attacker with 100 loses a fixed 25,
        // ending at 75.
        assertTrue(player.m_6469_(hitBy(attacker), 40.0F));
        assertEquals(196.0F, player.m_21223_(), 1e-4);
        assertEquals(75.0F, attacker.m_21223_());

        Host.ticks(player, 10);
        // Eleven ticks in, the player hurting itself for 10 loses 1 to reach 195, and the attacker
        // is untouched.
        player.m_6469_(hitBy(player), 10.0F);
        assertEquals(195.0F, player.m_21223_(), 1e-4);
        // The upkeep on tick 15 fills health back to 200 before the next hit.
        Host.ticks(player, 10);
        // A source from m_269111_().m_269425_() with no attacker also costs a tenth, 200 - 1 = 199
        // after the refill, and reflects nothing.
        player.m_6469_(player.m_9236_().m_269111_().m_269425_(), 10.0F);
        assertEquals(199.0F, player.m_21223_(), 1e-4);
        assertEquals(75.0F, attacker.m_21223_());

        Player plain = Host.player(player.m_9236_());
        // A player without the set takes the full 15 from 20, leaving 5, and reflects nothing.
        plain.m_6469_(hitBy(attacker), 15.0F);
        assertEquals(5.0F, plain.m_21223_());
        assertEquals(75.0F, attacker.m_21223_());
    }

    @Test
    void theTotemSavesADyingPlayerOncePerCooldown() {
        Player player = Host.server();
        // The totem is put in inventory slot 20 rather than held.
        player.m_150109_().items[20] = new ItemStack(ModItems.RAINBOW_GOD_TOTEM.get());
        player.m_20254_(8);
        player.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100, 0));
        // A hit of 500 would kill, but the totem keeps the player alive at 20, clears the fire,
        // replaces the f_19614_ effect with its own four and leaves one particle and one sound.
        player.m_6469_(player.m_9236_().m_269111_().m_269425_(), 500.0F);
        assertTrue(player.m_6084_());
        assertEquals(20.0F, player.m_21223_());
        assertEquals(0, player.remainingFireTicks);
        assertEquals(Set.of(MobEffects.f_19605_, MobEffects.f_19617_, MobEffects.f_19606_, MobEffects.f_19607_), player.effects.keySet());
        assertEquals(5, player.effects.get(MobEffects.f_19617_).amplifier());
        assertEquals(List.of(ParticleTypes.f_123767_), player.m_9236_().particles);
        assertEquals(List.of(SoundEvents.f_12513_), player.m_9236_().sounds);

        // Ten ticks later the cooldown is still running, so a second lethal hit kills; a player
        // with no totem dies the same way.
        Host.ticks(player, 10);
        player.m_6469_(player.m_9236_().m_269111_().m_269425_(), 500.0F);
        assertFalse(player.m_6084_());
        Player without = Host.server();
        without.m_6469_(without.m_9236_().m_269111_().m_269425_(), 500.0F);
        assertFalse(without.m_6084_());
    }

    @Test
    void usingTheTotemHealsFullyWithItsBuffs() {
        // Using the held totem lifts health from 3 to 20 and clears the fire, and the held stack
        // is still expected to count 1.
        Player player = Host.server();
        player.m_21153_(3.0F);
        player.m_20254_(4);
        Host.use(player, ModItems.RAINBOW_GOD_TOTEM.get());
        assertEquals(20.0F, player.m_21223_());
        assertEquals(0, player.remainingFireTicks);
        assertEquals(4, player.effects.get(MobEffects.f_19605_).amplifier());
        assertEquals(3, player.effects.get(MobEffects.f_19606_).amplifier());
        assertEquals(2400, player.effects.get(MobEffects.f_19607_).duration());
        assertEquals(1, player.m_21120_(InteractionHand.MAIN_HAND).count);
    }

    @Test
    void eachFoodHealsItsBonusWithItsDurationAndGlint() {
        List<Item> foods = List.of(ModItems.RAINBOW_GOD_BREAD.get(), ModItems.RAINBOW_GOLDEN_APPLE.get(), ModItems.RAINBOW_GOD_CAKE.get(),
                ModItems.RAINBOW_SUPREME_COOKIE.get(), ModItems.RAINBOW_ENERGY_FRUIT.get());
        // The three lists line up with foods by index: each food's heal bonus, m_8105_ value and
        // m_5812_ value.
        List<Float> heals = List.of(60.0F, 100.0F, 50.0F, 30.0F, 50.0F);
        List<Integer> durations = List.of(24, 24, 28, 12, 20);
        List<Boolean> glints = List.of(false, true, false, false, true);
        for (int i = 0; i < foods.size(); i++) {
            Player player = Host.server();
            // A maximum of 500 keeps every bonus from being capped, so health must end at exactly
            // 1 + bonus, e.g. 61 for the bread.
            Host.maxHealth(player, 500.0F);
            player.m_21153_(1.0F);
            player.m_20254_(3);
            ItemStack food = new ItemStack(foods.get(i), 2);
            // m_5922_ on a stack of 2 returns the remainder with count 1.
            ItemStack left = foods.get(i).m_5922_(food, player.m_9236_(), player);
            assertEquals(1.0F + heals.get(i), player.m_21223_());
            assertEquals(0, player.remainingFireTicks);
            assertEquals(Set.of(MobEffects.f_19605_, MobEffects.f_19617_, MobEffects.f_19606_, MobEffects.f_19596_,
                    MobEffects.f_19600_, MobEffects.f_19607_), player.effects.keySet());
            assertEquals(1, left.count);
            assertEquals(durations.get(i), foods.get(i).m_8105_(food));
            assertEquals(glints.get(i), foods.get(i).m_5812_(food));
        }
        // On a client level the bread changes neither health nor effects.
        Player client = Host.player(new Level(true));
        client.m_21153_(1.0F);
        ModItems.RAINBOW_GOD_BREAD.get().m_5922_(new ItemStack(ModItems.RAINBOW_GOD_BREAD.get()), client.m_9236_(), client);
        assertEquals(1.0F, client.m_21223_());
        assertTrue(client.effects.isEmpty());
    }
}
