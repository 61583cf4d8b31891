// Stand-in for Minecraft's net.minecraft.world.item.ItemStack: a count of one item with its damage and tag.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);

    private final Item item;
    public int count;
    public int damage;
    private CompoundTag tag;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    /**
     * Null for EMPTY; Minecraft returns air for any empty stack.
     */
    public Item m_41720_() {
        return item;
    }

    public boolean m_41619_() {
        return item == null || count <= 0;
    }

    public boolean m_150930_(Item other) {
        return item == other;
    }

    /**
     * Skips Minecraft's damageable-item check.
     */
    public boolean m_41768_() {
        return damage > 0;
    }

    public void m_41721_(int damage) {
        this.damage = Math.max(0, damage);
    }

    public CompoundTag m_41784_() {
        if (tag == null) {
            tag = new CompoundTag();
        }
        return tag;
    }
}
