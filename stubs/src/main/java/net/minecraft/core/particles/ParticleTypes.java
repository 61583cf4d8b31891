// Stand-in for Minecraft's net.minecraft.core.particles.ParticleTypes: the particle types the mod sends, each named by its field.
package net.minecraft.core.particles;

/**
 * Each type here is only its field name, not a registered particle type as in Minecraft.
 */
public final class ParticleTypes {
    public static final ParticleOptions f_123810_ = new ParticleOptions("f_123810_");
    public static final ParticleOptions f_123809_ = new ParticleOptions("f_123809_");
    public static final ParticleOptions f_175827_ = new ParticleOptions("f_175827_");
    public static final ParticleOptions f_123767_ = new ParticleOptions("f_123767_");
    public static final ParticleOptions f_123748_ = new ParticleOptions("f_123748_");
    public static final ParticleOptions f_123797_ = new ParticleOptions("f_123797_");
    public static final ParticleOptions f_123796_ = new ParticleOptions("f_123796_");
    public static final ParticleOptions f_123760_ = new ParticleOptions("f_123760_");
    public static final ParticleOptions f_123808_ = new ParticleOptions("f_123808_");
}
