package com.soltetec.mod;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ExampleHost;

/** Loads the mod once for all tests, as the host does, and makes players in fresh levels. */
final class Host {
    static final Object MOD;

    static {
        try {
            MOD = ExampleHost.load();
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    static Player player(Level level) {
        Player player = new Player(level);
        level.m_7967_(player);
        return player;
    }

    static Player server() {
        return player(new ServerLevel());
    }

    static ItemStack hold(Player player, Item item) {
        ItemStack stack = new ItemStack(item);
        player.m_150109_().items[player.m_150109_().selected] = stack;
        return stack;
    }
}
