/*
 * An armour material with one constant, RAINBOW_GOD. Each property is a fixed value: defense
 * varies by armour type, and repair uses RAINBOW_GOD_INGOT.
 */
package com.soltetec.mod.item;

import com.soltetec.mod.registry.ModItems;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

public enum RainbowGodArmorMaterial implements ArmorMaterial {
    RAINBOW_GOD;

    @Override
    public int m_266425_(ArmorItem.Type type) {
        // Very high durability
        return 99999;
    }

    @Override
    public int m_7366_(ArmorItem.Type type) {
        // Every type is covered: CHESTPLATE gives 24, and a full set sums to 14 + 24 + 18 + 14 =
        // 70.
        return switch (type) {
            case HELMET -> 14;
            case CHESTPLATE -> 24;
            case LEGGINGS -> 18;
            case BOOTS -> 14;
        };
    }

    @Override
    public int m_6646_() {
        return 50; // Extremely high enchantability
    }

    @Override
    public SoundEvent m_7344_() {
        return SoundEvents.f_11679_;
    }

    @Override
    public Ingredient m_6230_() {
        return Ingredient.m_43929_(ModItems.RAINBOW_GOD_INGOT.get());
    }

    @Override
    public String m_6082_() {
        // The namespaced string is returned exactly as written.
        return "soltetec:rainbow_god";
    }

    @Override
    public float m_6651_() {
        return 15.0F; // Toughness
    }

    @Override
    public float m_6649_() {
        return 0.25F; // Knockback resistance
    }
}
