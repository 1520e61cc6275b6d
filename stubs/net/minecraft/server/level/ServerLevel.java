// Stand-in for Minecraft's ServerLevel: the server's level; its tick also closes menus that are no longer valid.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel() { super(false); }

    /** Nothing draws particles here; returns how many players the packet would reach. */
    public int m_8767_(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        return (int) getEntities().stream().filter(e -> e instanceof ServerPlayer).count();
    }

    @Override
    public void tick() {
        super.tick();
        for (Object entity : getEntities()) {
            if (entity instanceof ServerPlayer player && player.containerMenu != null && !player.containerMenu.m_6875_(player)) {
                player.closeContainer();
            }
        }
    }
}
