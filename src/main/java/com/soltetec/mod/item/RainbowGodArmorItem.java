/*
 * An armour item using the RAINBOW_GOD material. It picks its texture from wall-clock time. Both
 * its worn-armour tick and its inventory tick call
 * SolteTecEventHandler.applyArmorEffectsAndHealth on the server, so one player can trigger that
 * logic several times per tick; the modifier lookup there keeps the health bonus from stacking.
 * The inventory tick also resets damage to zero.
 */
package com.soltetec.mod.item;

import com.soltetec.mod.event.SolteTecEventHandler;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class RainbowGodArmorItem extends ArmorItem {

    public RainbowGodArmorItem(ArmorItem.Type type, Item.Properties properties) {
        super(RainbowGodArmorMaterial.RAINBOW_GOD, type, properties);
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        // Animated texture: cycles through 16 frames, 80 ms each
        int frameIndex = (int) ((System.currentTimeMillis() / 80) % 16);
        // LEGS uses layer 2 and every other slot uses layer 1. The path combines frame and layer,
        // so it can name 16 * 2 distinct textures.
        int layer = (slot == EquipmentSlot.LEGS) ? 2 : 1;
        return "soltetec:textures/models/armor/rainbow_god_frame_" + frameIndex + "_layer_" + layer + ".png";
    }

    @Override
    public void onArmorTick(ItemStack stack, Level level, Player player) {
        if (!level.f_46443_) {
            // Apply real-time buffs and the 100-Hearts health pool via the event handler
            SolteTecEventHandler.applyArmorEffectsAndHealth(player);
        }
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
        super.m_6883_(stack, level, entity, slotId, isSelected);
        if (!level.f_46443_ && entity instanceof Player player) {
            // Repair the armor piece instantly so it never wears out
            if (stack.m_41768_()) {
                stack.m_41721_(0);
            }
            SolteTecEventHandler.applyArmorEffectsAndHealth(player);
        }
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        // Returns true for every stack, whatever its state.
        return true;
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        pTooltipComponents.add(Component.m_237113_("✦ RAINBOW GOD TIER ARMOR ✦").m_130944_(ChatFormatting.GOLD, ChatFormatting.BOLD));
        pTooltipComponents.add(Component.m_237113_("• Animated Prismatic 3D Armor Aura").m_130940_(ChatFormatting.AQUA));
        pTooltipComponents.add(Component.m_237113_("• Full Set Bonus: 100 Hearts (200 Max HP)").m_130944_(ChatFormatting.RED, ChatFormatting.BOLD));
        pTooltipComponents.add(Component.m_237113_("• Fire, Lava & Fall Damage Immunity").m_130940_(ChatFormatting.GREEN));
        pTooltipComponents.add(Component.m_237113_("• Permanent Regen IV, Resistance III, Strength IV, Speed II, Water Breathing & Night Vision").m_130940_(ChatFormatting.LIGHT_PURPLE));
        super.m_7373_(stack, level, pTooltipComponents, pIsAdvanced);
    }
}
