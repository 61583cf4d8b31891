// Stand-in for Minecraft's net.minecraft.server.level.ServerLevel: the server side of a level, one dimension of its
// server, which sends particles to its players.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final MinecraftServer server;

    /** The overworld of a server of its own. */
    public ServerLevel() {
        this(new MinecraftServer(), Level.f_46428_);
    }

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(false, dimension);
        this.server = server;
        server.levels.put(dimension, this);
    }

    public MinecraftServer m_7654_() {
        return server;
    }

    public void m_8767_(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(particle);
    }
}
