// Stand-in for Minecraft's net.minecraft.world.entity.player.Player: a living entity with an inventory that holds
// its equipment, item cooldowns, abilities, experience levels and the messages shown to it; tick() is the host's tick.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final Abilities abilities = new Abilities();
    public boolean creative;
    public int experienceLevel;
    public final List<Component> messages = new ArrayList<>();

    public Player(Level level) {
        super(level);
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    public Abilities m_150110_() {
        return abilities;
    }

    public boolean m_7500_() {
        return creative;
    }

    /** Sends the abilities to the player's client; this stand-in has no client to send them to. */
    public void m_6885_() {
    }

    public void m_5661_(Component message, boolean actionBar) {
        messages.add(message);
    }

    public void m_6749_(int levels) {
        experienceLevel = Math.max(0, experienceLevel + levels);
    }

    public ItemStack m_6844_(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> inventory.items[inventory.selected];
            case OFFHAND -> inventory.items[40];
            default -> inventory.items[36 + slot.ordinal() - EquipmentSlot.FEET.ordinal()];
        };
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    /** One player tick as the host runs it: START event, hurt cooldown, inventory ticks, worn-armour ticks, cooldowns, END event. */
    @Override
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        f_19797_++;
        super.tick();
        for (int slot = 0; slot < inventory.m_6643_(); slot++) {
            ItemStack stack = inventory.items[slot];
            if (!stack.m_41619_()) {
                stack.m_41720_().m_6883_(stack, m_9236_(), this, slot, slot == inventory.selected);
            }
        }
        for (int slot = 36; slot < 40; slot++) {
            ItemStack stack = inventory.items[slot];
            if (!stack.m_41619_()) {
                stack.m_41720_().onArmorTick(stack, m_9236_(), this);
            }
        }
        cooldowns.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }
}
