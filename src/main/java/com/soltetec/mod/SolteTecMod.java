/*
 * The mod's entry class, created by the host for the "soltetec" mod id. Its constructor registers the
 * block, item and creative tab registers on the mod event bus, and the event handler on the game bus.
 */
package com.soltetec.mod;

import com.soltetec.mod.event.SolteTecEventHandler;
import com.soltetec.mod.registry.ModBlocks;
import com.soltetec.mod.registry.ModCreativeTabs;
import com.soltetec.mod.registry.ModItems;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("soltetec")
public class SolteTecMod {

    public SolteTecMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModCreativeTabs.CREATIVE_MODE_TABS.register(modEventBus);
        MinecraftForge.EVENT_BUS.register(new SolteTecEventHandler());
    }
}
