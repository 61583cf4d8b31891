/*
 * Registers one creative tab in the "soltetec" namespace whose icon and entry list are both
 * suppliers, so the item registry objects they read are only resolved when the game builds the
 * tab, after item registration. The tab lists every item field of ModItems, in an order of its
 * own.
 */
package com.soltetec.mod.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTabs {
    /**
     * Like the block and item registers, this register must be registered on the mod event bus, or
     * the tab is never created.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, "soltetec");

    /**
     * The icon supplier calls ModItems.RAINBOW_GOD_SWORD.get(), so removing or renaming that field
     * breaks the tab; a fresh ItemStack is made each time the supplier runs.
     */
    public static final RegistryObject<CreativeModeTab> SUPER_ITEMS_TAB = CREATIVE_MODE_TABS.register("soltetec_tab",
            () -> CreativeModeTab.m_257815_(CreativeModeTab.Row.TOP, 0)
                    .m_257941_(Component.m_237115_("itemGroup.soltetec"))
                    .m_257737_(() -> new ItemStack(ModItems.RAINBOW_GOD_SWORD.get()))
                    .m_257501_((parameters, output) -> {
                        // Entries appear in the order they are accepted here, not in registration
                        // order: essence comes before crystal and ingot, unlike in ModItems. Each
                        // of the 27 items registered in ModItems is added once, and a newly
                        // registered item is missing from this tab until a line is added here.
                        output.m_246326_(ModItems.RAINBOW_GOD_ORE.get());
                        output.m_246326_(ModItems.DEEPSLATE_RAINBOW_GOD_ORE.get());
                        output.m_246326_(ModItems.RAINBOW_GOD_BLOCK.get());
                        output.m_246326_(ModItems.RAINBOW_GOD_SHARD.get());
                        output.m_246326_(ModItems.RAINBOW_GOD_ESSENCE.get());
                        output.m_246326_(ModItems.RAINBOW_GOD_CRYSTAL.get());
                        output.m_246326_(ModItems.RAINBOW_GOD_INGOT.get());
                        output.m_246326_(ModItems.RAINBOW_GOD_HELMET.get());
                        output.m_246326_(ModItems.RAINBOW_GOD_CHESTPLATE.get());
                        output.m_246326_(ModItems.RAINBOW_GOD_LEGGINGS.get());
                        output.m_246326_(ModItems.RAINBOW_GOD_BOOTS.get());
                        output.m_246326_(ModItems.RAINBOW_GOD_SWORD.get());
                        output.m_246326_(ModItems.RAINBOW_GOD_PICKAXE.get());
                        output.m_246326_(ModItems.RAINBOW_GOD_AXE.get());
                        output.m_246326_(ModItems.RAINBOW_GOD_SHOVEL.get());
                        output.m_246326_(ModItems.RAINBOW_GOD_HOE.get());
                        output.m_246326_(ModItems.RAINBOW_GOD_BREAD.get());
                        output.m_246326_(ModItems.RAINBOW_GOLDEN_APPLE.get());
                        output.m_246326_(ModItems.RAINBOW_GOD_CAKE.get());
                        output.m_246326_(ModItems.RAINBOW_SUPREME_COOKIE.get());
                        output.m_246326_(ModItems.RAINBOW_ENERGY_FRUIT.get());
                        output.m_246326_(ModItems.RAINBOW_GOD_TOTEM.get());
                        output.m_246326_(ModItems.SUPREME_ENERGY_CRYSTAL.get());
                        output.m_246326_(ModItems.RAINBOW_GOD_STAFF.get());
                        output.m_246326_(ModItems.INFINITE_FLIGHT_ORB.get());
                        output.m_246326_(ModItems.GOD_PROTECTION_AMULET.get());
                        output.m_246326_(ModItems.RAINBOW_TELEPORTATION_CRYSTAL.get());
                    })
                    .m_257652_()
    );
}
