/*
 * Holds the server-side rules for the armour set and for two carried items.
 * applyArmorEffectsAndHealth is the shared entry point, called from the player tick handler here
 * and from the armour item's own ticks. It adds or removes one max-health modifier, keyed by
 * FULL_SET_HEALTH_UUID, depending on whether all four armour slots hold RainbowGodArmorItem, and
 * then applies the set's upkeep. The fall, hurt and death handlers act only on Player entities.
 * They use hasFullRainbowGodArmor or an inventory check to cancel falls, to scale and reflect
 * damage, or to keep a dying player alive with the totem.
 */
package com.soltetec.mod.event;

import com.soltetec.mod.item.RainbowGodArmorItem;
import com.soltetec.mod.registry.ModItems;

import java.util.UUID;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class SolteTecEventHandler {

    /**
     * Fixed identity of the health modifier, used to look it up and to remove it. If the value
     * changes, a modifier added under the old value is no longer found or removed by this code.
     */
    public static final UUID FULL_SET_HEALTH_UUID = UUID.fromString("d8f4a6b2-91c3-4e5a-8b7d-112233445566");

    /**
     * True only when the item in each of HEAD, CHEST, LEGS and FEET is a RainbowGodArmorItem; a
     * single slot holding anything else makes it false.
     */
    public static boolean hasFullRainbowGodArmor(Player player) {
        return player.m_6844_(EquipmentSlot.HEAD).m_41720_() instanceof RainbowGodArmorItem &&
               player.m_6844_(EquipmentSlot.CHEST).m_41720_() instanceof RainbowGodArmorItem &&
               player.m_6844_(EquipmentSlot.LEGS).m_41720_() instanceof RainbowGodArmorItem &&
               player.m_6844_(EquipmentSlot.FEET).m_41720_() instanceof RainbowGodArmorItem;
    }

    public static void applyArmorEffectsAndHealth(Player player) {
        // Returns at once when f_46443_ is set, so the modifier and effects change only where that
        // flag is false.
        if (player.m_9236_().f_46443_) return;

        AttributeInstance healthAttr = player.m_21051_(Attributes.f_22276_);
        boolean hasFullSet = hasFullRainbowGodArmor(player);

        if (healthAttr != null) {
            // The lookup makes repeated calls harmless. Later ticks, or several callers in one
            // tick, neither add a second +180 nor remove twice.
            AttributeModifier existingModifier = healthAttr.m_22111_(FULL_SET_HEALTH_UUID);
            
            if (hasFullSet) {
                if (existingModifier == null) {
                    // Add +180 health so that player has a total of 200 (100 Hearts)
                    healthAttr.m_22118_(new AttributeModifier(
                        FULL_SET_HEALTH_UUID,
                        "Rainbow God Full Set 100 Hearts Bonus",
                        180.0,
                        AttributeModifier.Operation.ADDITION
                    ));
                    // Health is filled to the new maximum only when the modifier is first added,
                    // so damage taken while the set is worn is not undone on later calls.
                    player.m_21153_(player.m_21233_());
                }
            } else {
                if (existingModifier != null) {
                    healthAttr.m_22120_(FULL_SET_HEALTH_UUID);
                    // After the bonus is removed, health above the reduced maximum is cut down to
                    // it; for example, 150 with a new maximum of 20 becomes 20.
                    if (player.m_21223_() > player.m_21233_()) {
                        player.m_21153_(player.m_21233_());
                    }
                }
            }
        }

        // Extinguish fire and cancel fall distance
        if (hasFullSet) {
            player.m_20095_();
            player.f_19789_ = 0.0F;
            
            // Keep breath topped up
            player.m_20301_(player.m_6062_());
            
            // Reapply the set effects every 0.75 seconds (15 ticks)
            if (player.f_19797_ % 15 == 0) {
                // Each effect lasts 320 ticks and is refreshed every 15, so it is renewed long
                // before it ends. The third argument is the amplifier, so 3 means the fourth
                // level. The gate reads f_19797_, the player's own tick counter.
                player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 320, 0, false, false));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 320, 0, false, false));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 320, 0, false, false));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 320, 3, false, false));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 320, 2, false, false));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 320, 1, false, false));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 320, 1, false, false));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 320, 3, false, false));
                
                // Standard gentle passive heal
                player.m_5634_(4.0F); // Heals 2 whole hearts every 0.75 seconds
            }
        }
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase is handled, so the set logic runs once per player tick instead of
        // twice, and only when f_46443_ is false.
        if (event.phase == TickEvent.Phase.END && event.player != null) {
            if (!event.player.m_9236_().f_46443_) {
                applyArmorEffectsAndHealth(event.player);
            }
        }
    }

    // Auto-Cancel Fall Damage when wearing the full Rainbow God Armor set or carrying the Orb
    @SubscribeEvent
    public void onLivingFall(LivingFallEvent event) {
        if (event.getEntity() instanceof Player player) {
            // Applies with a full set, or when the inventory holds an INFINITE_FLIGHT_ORB. The
            // distance and the multiplier are zeroed as well as the event being cancelled.
            if (hasFullRainbowGodArmor(player) || player.m_150109_().m_36063_(new ItemStack(ModItems.INFINITE_FLIGHT_ORB.get()))) {
                event.setDistance(0.0F);
                event.setDamageMultiplier(0.0F);
                event.setCanceled(true);
            }
        }
    }

    // Damage Reduction & Reflect Attacks back to Attackers
    @SubscribeEvent
    public void onLivingHurt(LivingHurtEvent event) {
        if (event.getEntity() instanceof Player player) {
            if (hasFullRainbowGodArmor(player)) {
                // Reduce all damage taken by 90%
                event.setAmount(event.getAmount() * 0.1f);

                // Retaliate / Reflect Damage back to Attacker
                if (event.getSource().m_7639_() instanceof LivingEntity attacker) {
                    // The reflected 25 is fixed whatever the incoming amount, and the source is
                    // built from the player through m_269374_. The attacker != player check keeps
                    // self-inflicted damage from being sent back. The 0.1 factor above turns 40
                    // incoming into 4.
                    if (attacker != player) {
                        attacker.m_6469_(player.m_9236_().m_269111_().m_269374_(player), 25.0f); // Reflect 25 flat damage
                    }
                }
            }
        }
    }

    // Rainbow God Totem of Undying interceptor
    @SubscribeEvent
    public void onLivingDeath(LivingDeathEvent event) {
        if (event.getEntity() instanceof Player player) {
            if (!player.m_9236_().f_46443_) {
                // Check if player has Rainbow God Totem in inventory
                boolean hasTotem = false;
                // Scans every slot up to m_6643_() and stops at the first non-empty
                // RAINBOW_GOD_TOTEM stack. The totem is not consumed; only its cooldown is set
                // below.
                for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
                    ItemStack stack = player.m_150109_().m_8020_(i);
                    if (!stack.m_41619_() && stack.m_150930_(ModItems.RAINBOW_GOD_TOTEM.get())) {
                        hasTotem = true;
                        break;
                    }
                }

                // If the player holds the Totem and it is NOT currently on a 10-second revive cooldown
                if (hasTotem && !player.m_36335_().m_41519_(ModItems.RAINBOW_GOD_TOTEM.get())) {
                    // Cancelling the death event is what keeps the player alive. The
                    // effect-clearing call comes before the buffs are added, so the new buffs
                    // survive it.
                    event.setCanceled(true); // Leave the player completely alive!

                    // 1. Resurrect player with full health and clear all effects
                    player.m_21153_(player.m_21233_());
                    player.m_20095_();
                    player.m_21219_();

                    // 2. Give battle buffs
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 1200, 4));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 2400, 5));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 1200, 3));
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 2400, 0));

                    // 3. Set the Totem on a 10-second cooldown
                    player.m_36335_().m_41524_(ModItems.RAINBOW_GOD_TOTEM.get(), 200);

                    // 4. Visual Effects: particle burst and sound
                    if (player.m_9236_() instanceof ServerLevel serverLevel) {
                        serverLevel.m_8767_(ParticleTypes.f_123767_, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), 70, 0.7, 0.9, 0.7, 0.25);
                        serverLevel.m_5594_(null, player.m_20183_(), SoundEvents.f_12513_, SoundSource.PLAYERS, 1.2F, 1.15F);
                    }
                }
            }
        }
    }
}
