// Stand-in for Minecraft's net.minecraft.world.entity.EntityType: makes new entities of one kind.
package net.minecraft.world.entity;

import java.util.function.Function;

import net.minecraft.world.level.Level;

public final class EntityType<T extends Entity> {
    public static final EntityType<LightningBolt> f_20465_ = new EntityType<>(LightningBolt::new);

    private final Function<Level, T> factory;

    private EntityType(Function<Level, T> factory) {
        this.factory = factory;
    }

    /**
     * Never null; Minecraft returns null for disabled types.
     */
    public T m_20615_(Level level) {
        return factory.apply(level);
    }
}
