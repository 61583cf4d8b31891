// Stand-in for Minecraft's net.minecraft.core.registries.Registries: the creative tab registry.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.CreativeModeTab;

public final class Registries {
    public static final Registry<CreativeModeTab> f_279569_ = new Registry<>("creative_mode_tab");
}
