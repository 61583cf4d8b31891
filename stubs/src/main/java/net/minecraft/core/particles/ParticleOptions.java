// Stand-in for Minecraft's net.minecraft.core.particles.ParticleOptions: a named particle type.
package net.minecraft.core.particles;

public record ParticleOptions(String name) {
}
