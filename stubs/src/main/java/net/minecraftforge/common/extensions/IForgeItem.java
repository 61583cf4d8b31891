// Stand-in for Forge's net.minecraftforge.common.extensions.IForgeItem: the armour hooks Forge adds to items.
package net.minecraftforge.common.extensions;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface IForgeItem {
    /** The texture of worn armour, or null for the material's own. */
    default String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        return null;
    }

    /** Called by the host each tick for each worn armour piece. */
    default void onArmorTick(ItemStack stack, Level level, Player player) {
    }
}
