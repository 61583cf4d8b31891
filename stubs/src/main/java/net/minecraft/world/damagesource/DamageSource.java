// Stand-in for Minecraft's net.minecraft.world.damagesource.DamageSource: a kind of damage and the entity behind it.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public record DamageSource(String msgId, Entity entity) {
    public Entity m_7639_() {
        return entity;
    }
}
