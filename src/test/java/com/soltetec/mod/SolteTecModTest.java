/*
 * Loads the mod through Host and checks what loading leaves behind, all in one test: three blocks
 * and 27 items registered in a fixed order, and the ore item bound to the ore block. It then
 * checks a creative tab registered under its id, with a translatable title, the sword as its icon
 * and the registered items as its contents. Last, it checks a fall handler on the game bus that
 * cancels falls for a player carrying the flight orb and leaves them alone for a player without
 * it.
 */
package com.soltetec.mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.soltetec.mod.registry.ModBlocks;
import com.soltetec.mod.registry.ModCreativeTabs;
import com.soltetec.mod.registry.ModItems;

import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class SolteTecModTest {
    @Test
    void loadingTheModFillsTheRegistriesTabAndGameBus() {
        assertTrue(Host.MOD instanceof SolteTecMod);
        // Comparing against a List makes registration order part of the check: the two ores must
        // come before the storage block.
        assertEquals(List.of("soltetec:rainbow_god_ore", "soltetec:deepslate_rainbow_god_ore", "soltetec:rainbow_god_block"),
                List.copyOf(ForgeRegistries.BLOCKS.entries.keySet()));
        assertEquals(ModBlocks.RAINBOW_GOD_ORE.get(), ((BlockItem) ModItems.RAINBOW_GOD_ORE.get()).block);
        List<String> items = List.copyOf(ForgeRegistries.ITEMS.entries.keySet());
        assertEquals(27, items.size());
        assertEquals("soltetec:rainbow_god_shard", items.get(3));
        assertEquals("soltetec:rainbow_teleportation_crystal", items.get(26));

        // The tab is read back from the creative_mode_tab registry by its string id and must be
        // the same object the mod's registry entry holds.
        CreativeModeTab tab = Registries.f_279569_.entries.get("soltetec:soltetec_tab");
        assertEquals(ModCreativeTabs.SUPER_ITEMS_TAB.get(), tab);
        // For a translatable Component the stub keeps the key in text, so this checks the
        // translation key, not a displayed name.
        assertEquals("itemGroup.soltetec", tab.title.text);
        assertEquals(ModItems.RAINBOW_GOD_SWORD.get(), tab.getIconItem().m_41720_());
        List<Item> entries = tab.getDisplayItems();
        assertEquals(27, entries.size());
        assertEquals(ModItems.RAINBOW_GOD_ESSENCE.get(), entries.get(4));
        // With the size of 27 and the essence fixed at index 4, this ties the tab's list to the
        // registered items rather than to any 27 items.
        assertTrue(entries.containsAll(ForgeRegistries.ITEMS.entries.values()));

        Player player = Host.server();
        player.m_150109_().items[9] = new net.minecraft.world.item.ItemStack(ModItems.INFINITE_FLIGHT_ORB.get());
        LivingFallEvent fall = new LivingFallEvent(player, 12.0F, 1.0F);
        // Forge's post returns true when a listener cancelled the event; the orb only sits in
        // inventory slot 9 and is never used.
        assertTrue(MinecraftForge.EVENT_BUS.post(fall));
        assertEquals(0.0F, fall.getDistance());
        // The same 12-block fall, for a player made on a new ServerLevel without the orb, goes
        // uncancelled and keeps its distance.
        LivingFallEvent plain = new LivingFallEvent(Host.player(new ServerLevel()), 12.0F, 1.0F);
        assertFalse(MinecraftForge.EVENT_BUS.post(plain));
        assertEquals(12.0F, plain.getDistance());
    }
}
