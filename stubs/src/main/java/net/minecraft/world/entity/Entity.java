// Stand-in for Minecraft's net.minecraft.world.entity.Entity: something in a level with a position, a box, a look
// direction, motion, fire, air and fall distance.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    protected Level level;
    public double x;
    public double y;
    public double z;
    public float f_19789_;
    /** Advanced by the host once a tick. */
    public int f_19797_;
    public boolean f_19864_;
    /** Ticks left of the hurt cooldown; see LivingEntity.m_6469_. */
    public int f_19802_;
    public int remainingFireTicks;
    public int airSupply = 300;
    public Vec3 deltaMovement = new Vec3(0, 0, 0);
    /** The unit vector the entity faces. */
    public Vec3 look = new Vec3(0, 0, 1);
    public boolean shiftKeyDown;
    protected float width = 0.6F;
    protected float height = 1.8F;
    protected float eyeHeight = 1.62F;

    protected Entity(Level level) {
        this.level = level;
    }

    public Level m_9236_() {
        return level;
    }

    public void m_20095_() {
        remainingFireTicks = 0;
    }

    public void m_20254_(int seconds) {
        remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
    }

    public void m_20301_(int air) {
        airSupply = air;
    }

    public int m_6062_() {
        return 300;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public Vec3 m_20182_() {
        return new Vec3(x, y, z);
    }

    public BlockPos m_20183_() {
        return BlockPos.m_274446_(m_20182_());
    }

    public Vec3 m_20154_() {
        return look;
    }

    /** The yaw in degrees that the look vector gives, 0 facing +Z and 90 facing -X. */
    public float m_146908_() {
        return (float) Math.toDegrees(Math.atan2(-look.f_82479_, look.f_82481_));
    }

    /** The pitch in degrees that the look vector gives, 90 facing straight down. */
    public float m_146909_() {
        return (float) Math.toDegrees(Math.atan2(-look.f_82480_, Math.hypot(look.f_82479_, look.f_82481_)));
    }

    public Vec3 m_146892_() {
        return new Vec3(x, y + eyeHeight, z);
    }

    public AABB m_20191_() {
        return new AABB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
    }

    public void m_6027_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_6021_(double x, double y, double z) {
        m_6027_(x, y, z);
    }

    public void m_5997_(double dx, double dy, double dz) {
        deltaMovement = deltaMovement.m_82549_(new Vec3(dx, dy, dz));
    }

    public void m_20334_(double dx, double dy, double dz) {
        deltaMovement = new Vec3(dx, dy, dz);
    }

    public boolean m_6144_() {
        return shiftKeyDown;
    }

    public boolean m_6084_() {
        return true;
    }
}
