// Stand-in for Minecraft's net.minecraft.sounds.SoundEvents: the sounds the mod plays, each named by its field.
package net.minecraft.sounds;

/**
 * Each sound here is only a record of its field name, not a registered sound with an id as in
 * Minecraft.
 */
public final class SoundEvents {
    public static final SoundEvent f_144243_ = new SoundEvent("f_144243_");
    public static final SoundEvent f_11679_ = new SoundEvent("f_11679_");
    public static final SoundEvent f_11894_ = new SoundEvent("f_11894_");
    public static final SoundEvent f_144050_ = new SoundEvent("f_144050_");
    public static final SoundEvent f_11955_ = new SoundEvent("f_11955_");
    public static final SoundEvent f_11852_ = new SoundEvent("f_11852_");
    public static final SoundEvent f_12521_ = new SoundEvent("f_12521_");
    public static final SoundEvent f_11736_ = new SoundEvent("f_11736_");
    public static final SoundEvent f_12049_ = new SoundEvent("f_12049_");
    public static final SoundEvent f_11739_ = new SoundEvent("f_11739_");
    public static final SoundEvent f_11932_ = new SoundEvent("f_11932_");
    public static final SoundEvent f_12346_ = new SoundEvent("f_12346_");
    public static final SoundEvent f_12513_ = new SoundEvent("f_12513_");
    public static final SoundEvent f_12275_ = new SoundEvent("f_12275_");
}
