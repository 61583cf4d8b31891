// Stand-in for Minecraft's net.minecraft.world.level.block.state.properties.IntegerProperty: a named whole-number block property.
package net.minecraft.world.level.block.state.properties;

public record IntegerProperty(String name) {
}
