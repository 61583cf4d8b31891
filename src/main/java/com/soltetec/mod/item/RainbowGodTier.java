/*
 * A single-constant enum that hands fixed Tier numbers to the tool constructors through INSTANCE.
 * Only the repair ingredient reaches outside this file: it reads ModItems.RAINBOW_GOD_INGOT when
 * called, not when the enum is initialised.
 */
package com.soltetec.mod.item;

import com.soltetec.mod.registry.ModItems;

import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public enum RainbowGodTier implements Tier {
    INSTANCE;

    @Override
    public int m_6609_() {
        return 99999; // Virtually unbreakable
    }

    @Override
    public float m_6624_() {
        return 85.0F; // Incredibly fast breaking speed
    }

    @Override
    public float m_6631_() {
        return 45.0F; // Base weapon damage bonus
    }

    @Override
    public int m_6604_() {
        return 6; // Mining level
    }

    @Override
    public int m_6601_() {
        return 50; // Greatly boosts enchantments
    }

    @Override
    public Ingredient m_6282_() {
        return Ingredient.m_43929_(ModItems.RAINBOW_GOD_INGOT.get());
    }
}
