/*
 * Declares all 27 mod items in a deferred item registry under the "soltetec" namespace: block
 * items for the three ModBlocks entries, plain materials, armor, tools, foods and activatable
 * gear, each built lazily by its supplier. Block items resolve their block through ModBlocks
 * inside the supplier, which relies on blocks being registered before items. Foods share the
 * opFood helper for their FoodProperties, and ModCreativeTabs reads these fields to fill its tab.
 */
package com.soltetec.mod.registry;

import com.soltetec.mod.item.GodProtectionAmuletItem;
import com.soltetec.mod.item.InfiniteFlightOrbItem;
import com.soltetec.mod.item.RainbowGodArmorItem;
import com.soltetec.mod.item.RainbowGodAxeItem;
import com.soltetec.mod.item.RainbowGodFoodItem;
import com.soltetec.mod.item.RainbowGodHoeItem;
import com.soltetec.mod.item.RainbowGodPickaxeItem;
import com.soltetec.mod.item.RainbowGodShovelItem;
import com.soltetec.mod.item.RainbowGodStaffItem;
import com.soltetec.mod.item.RainbowGodSwordItem;
import com.soltetec.mod.item.RainbowGodTotemItem;
import com.soltetec.mod.item.RainbowTeleportCrystalItem;
import com.soltetec.mod.item.SupremeEnergyCrystalItem;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * Entries become ids of the form "soltetec:<name>", such as "soltetec:rainbow_god_ore";
     * the block item names match the ModBlocks names, so each block and its item share an id.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "soltetec");

    // Ores and Materials
    public static final RegistryObject<Item> RAINBOW_GOD_ORE = ITEMS.register("rainbow_god_ore",
            () -> new BlockItem(ModBlocks.RAINBOW_GOD_ORE.get(), new Item.Properties().m_41497_(Rarity.EPIC).m_41486_()));
    
    /**
     * ModBlocks.DEEPSLATE_RAINBOW_GOD_ORE.get() must stay inside the supplier: a RegistryObject
     * has no value until its registry has been filled, so calling it while this class initializes
     * would fail.
     */
    public static final RegistryObject<Item> DEEPSLATE_RAINBOW_GOD_ORE = ITEMS.register("deepslate_rainbow_god_ore",
            () -> new BlockItem(ModBlocks.DEEPSLATE_RAINBOW_GOD_ORE.get(), new Item.Properties().m_41497_(Rarity.EPIC).m_41486_()));
    
    public static final RegistryObject<Item> RAINBOW_GOD_BLOCK = ITEMS.register("rainbow_god_block",
            () -> new BlockItem(ModBlocks.RAINBOW_GOD_BLOCK.get(), new Item.Properties().m_41497_(Rarity.EPIC).m_41486_()));
    
    /**
     * Shard and essence are the only non-block materials marked Rarity.RARE, while crystal and
     * ingot use EPIC; all four are plain Item instances with no behaviour of their own.
     */
    public static final RegistryObject<Item> RAINBOW_GOD_SHARD = ITEMS.register("rainbow_god_shard",
            () -> new Item(new Item.Properties().m_41497_(Rarity.RARE).m_41486_()));
    
    public static final RegistryObject<Item> RAINBOW_GOD_CRYSTAL = ITEMS.register("rainbow_god_crystal",
            () -> new Item(new Item.Properties().m_41497_(Rarity.EPIC).m_41486_()));
    
    public static final RegistryObject<Item> RAINBOW_GOD_INGOT = ITEMS.register("rainbow_god_ingot",
            () -> new Item(new Item.Properties().m_41497_(Rarity.EPIC).m_41486_()));

    public static final RegistryObject<Item> RAINBOW_GOD_ESSENCE = ITEMS.register("rainbow_god_essence",
            () -> new Item(new Item.Properties().m_41497_(Rarity.RARE).m_41486_()));

    // Armor and Tools
    public static final RegistryObject<Item> RAINBOW_GOD_HELMET = ITEMS.register("rainbow_god_helmet",
            () -> new RainbowGodArmorItem(ArmorItem.Type.HELMET, new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC).m_41486_()));
    
    /**
     * The four armor pieces share RainbowGodArmorItem and differ only in the ArmorItem.Type
     * passed; they, the tools and the gear items add m_41487_(1), which the block, material and
     * food entries leave out.
     */
    public static final RegistryObject<Item> RAINBOW_GOD_CHESTPLATE = ITEMS.register("rainbow_god_chestplate",
            () -> new RainbowGodArmorItem(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC).m_41486_()));
    
    public static final RegistryObject<Item> RAINBOW_GOD_LEGGINGS = ITEMS.register("rainbow_god_leggings",
            () -> new RainbowGodArmorItem(ArmorItem.Type.LEGGINGS, new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC).m_41486_()));
    
    public static final RegistryObject<Item> RAINBOW_GOD_BOOTS = ITEMS.register("rainbow_god_boots",
            () -> new RainbowGodArmorItem(ArmorItem.Type.BOOTS, new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC).m_41486_()));
    
    /**
     * ModCreativeTabs uses this sword as its tab icon, so this field must keep existing for as
     * long as that tab does.
     */
    public static final RegistryObject<Item> RAINBOW_GOD_SWORD = ITEMS.register("rainbow_god_sword",
            () -> new RainbowGodSwordItem(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC).m_41486_()));
    
    /**
     * Each tool has its own class that receives only the shared properties chain; nothing
     * tool-specific is passed here.
     */
    public static final RegistryObject<Item> RAINBOW_GOD_PICKAXE = ITEMS.register("rainbow_god_pickaxe",
            () -> new RainbowGodPickaxeItem(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC).m_41486_()));
    
    public static final RegistryObject<Item> RAINBOW_GOD_AXE = ITEMS.register("rainbow_god_axe",
            () -> new RainbowGodAxeItem(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC).m_41486_()));
    
    public static final RegistryObject<Item> RAINBOW_GOD_SHOVEL = ITEMS.register("rainbow_god_shovel",
            () -> new RainbowGodShovelItem(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC).m_41486_()));
    
    public static final RegistryObject<Item> RAINBOW_GOD_HOE = ITEMS.register("rainbow_god_hoe",
            () -> new RainbowGodHoeItem(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC).m_41486_()));

    // Edible & Consumables
    private static FoodProperties opFood(int nutrition, float saturation) {
        // A new builder per call means no FoodProperties object is shared between foods, and
        // m_38765_ takes no argument, so every food built here gets the same setting from it. For
        // example, opFood(20, 2.0f) passes 20 to m_38760_ and 2.0f to m_38758_.
        return new FoodProperties.Builder()
                .m_38760_(nutrition)
                .m_38758_(saturation)
                .m_38765_()
                .m_38767_();
    }

    /**
     * RainbowGodFoodItem takes the properties, a float, a boolean, an int and a tooltip string;
     * the text is not derived from the numbers, and in each entry that states hearts the float is
     * twice the count (60.0f here, +30 Hearts), so edit both together.
     */
    public static final RegistryObject<Item> RAINBOW_GOD_BREAD = ITEMS.register("rainbow_god_bread",
            () -> new RainbowGodFoodItem(
                    new Item.Properties().m_41489_(opFood(20, 2.0f)).m_41497_(Rarity.EPIC).m_41486_(),
                    60.0f,
                    false,
                    24,
                    "• Main Divine Loaf: Restores +30 Hearts & Full Saturation"
            ));

    /**
     * Has the highest float (100.0f) and saturation argument (2.5f) of the foods, and is one of
     * the two entries passing true, the other being RAINBOW_ENERGY_FRUIT.
     */
    public static final RegistryObject<Item> RAINBOW_GOLDEN_APPLE = ITEMS.register("rainbow_golden_apple",
            () -> new RainbowGodFoodItem(
                    new Item.Properties().m_41489_(opFood(20, 2.5f)).m_41497_(Rarity.EPIC).m_41486_(),
                    100.0f,
                    true,
                    24,
                    "• Enchanted Prismatic Apple: Restores +50 Hearts & Supreme God Aura"
            ));

    /**
     * Same float as the fruit (50.0f), but passes false and the largest int of the foods, 28.
     */
    public static final RegistryObject<Item> RAINBOW_GOD_CAKE = ITEMS.register("rainbow_god_cake",
            () -> new RainbowGodFoodItem(
                    new Item.Properties().m_41489_(opFood(20, 2.2f)).m_41497_(Rarity.EPIC).m_41486_(),
                    50.0f,
                    false,
                    28,
                    "• Celestial Celebration Cake: Restores +25 Hearts & Divine Feast Buffs"
            ));

    /**
     * The only food with Rarity.RARE and the smallest value in every argument: opFood(14, 1.8f),
     * 30.0f and 12; its text gives no heart count.
     */
    public static final RegistryObject<Item> RAINBOW_SUPREME_COOKIE = ITEMS.register("rainbow_supreme_cookie",
            () -> new RainbowGodFoodItem(
                    new Item.Properties().m_41489_(opFood(14, 1.8f)).m_41497_(Rarity.RARE).m_41486_(),
                    30.0f,
                    false,
                    12,
                    "• Rapid-Eat Prismatic Cookie: 0.6s Eat Speed & Hyper-Speed Boost"
            ));

    public static final RegistryObject<Item> RAINBOW_ENERGY_FRUIT = ITEMS.register("rainbow_energy_fruit",
            () -> new RainbowGodFoodItem(
                    new Item.Properties().m_41489_(opFood(18, 2.0f)).m_41497_(Rarity.EPIC).m_41486_(),
                    50.0f,
                    true,
                    20,
                    "• Astral Rainbow Fruit: Restores +25 Hearts & Overcharged Strength"
            ));

    // Gears & Activatables
    public static final RegistryObject<Item> RAINBOW_GOD_TOTEM = ITEMS.register("rainbow_god_totem",
            () -> new RainbowGodTotemItem(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC).m_41486_()));

    /**
     * Each gear item has its own class and receives only the shared properties chain with
     * m_41487_(1); nothing item-specific is passed here.
     */
    public static final RegistryObject<Item> SUPREME_ENERGY_CRYSTAL = ITEMS.register("supreme_energy_crystal",
            () -> new SupremeEnergyCrystalItem(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC).m_41486_()));

    public static final RegistryObject<Item> RAINBOW_GOD_STAFF = ITEMS.register("rainbow_god_staff",
            () -> new RainbowGodStaffItem(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC).m_41486_()));

    public static final RegistryObject<Item> INFINITE_FLIGHT_ORB = ITEMS.register("infinite_flight_orb",
            () -> new InfiniteFlightOrbItem(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC).m_41486_()));

    public static final RegistryObject<Item> GOD_PROTECTION_AMULET = ITEMS.register("god_protection_amulet",
            () -> new GodProtectionAmuletItem(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC).m_41486_()));

    /**
     * The last entry here and in ModCreativeTabs; a new item added below needs a matching line
     * there to show in the tab.
     */
    public static final RegistryObject<Item> RAINBOW_TELEPORTATION_CRYSTAL = ITEMS.register("rainbow_teleportation_crystal",
            () -> new RainbowTeleportCrystalItem(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC).m_41486_()));
}
