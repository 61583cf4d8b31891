// Stand-in for Minecraft's net.minecraft.core.registries.Registries: the creative tab and dimension registries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.Level;

public final class Registries {
    public static final Registry<CreativeModeTab> f_279569_ = new Registry<>("creative_mode_tab");
    public static final Registry<Level> f_256858_ = new Registry<>("dimension");
}
