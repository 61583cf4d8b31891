// Stand-in for Minecraft's net.minecraft.world.entity.player.Inventory: a player's 41 slots.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    /** Slots 0-35 are the main inventory, 36-39 the feet, legs, chest and head armour, 40 the off hand. */
    public final ItemStack[] items = new ItemStack[41];
    public int selected;

    public Inventory() {
        Arrays.fill(items, ItemStack.EMPTY);
    }

    public int m_6643_() {
        return items.length;
    }

    public ItemStack m_8020_(int slot) {
        return items[slot];
    }

    public boolean m_36063_(ItemStack stack) {
        for (ItemStack held : items) {
            if (!held.m_41619_() && held.m_150930_(stack.m_41720_())) {
                return true;
            }
        }
        return false;
    }
}
