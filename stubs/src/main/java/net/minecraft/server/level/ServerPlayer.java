// Stand-in for Minecraft's net.minecraft.server.level.ServerPlayer: a player on the server, which can be moved into
// another of its server's levels.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    /** Moves the player into the level, to the position, facing yRot and xRot in degrees. */
    public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        m_9236_().entities.remove(this);
        this.level = level;
        level.m_7967_(this);
        m_6027_(x, y, z);
        double yaw = Math.toRadians(yRot);
        double pitch = Math.toRadians(xRot);
        look = new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }
}
