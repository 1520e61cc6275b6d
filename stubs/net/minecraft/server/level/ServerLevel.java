// Stand-in for Minecraft's ServerLevel: the server's level; block changes reach the client's copy, and its tick closes menus no longer valid.
package net.minecraft.server.level;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    /** The client's copy of this level in single-player, once a player has joined; block changes reach it. */
    public ClientLevel client;

    public ServerLevel() { super(false); }

    @Override
    public void setBlock(BlockPos pos, BlockState state) {
        super.setBlock(pos, state);
        if (client != null) client.setBlock(pos, state);
    }

    /** Sends the block entity's update packet, if it gives one, to the client's copy. */
    @Override
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        BlockEntity entity = m_7702_(pos);
        if (client != null && entity != null && entity.m_58483_() instanceof ClientboundBlockEntityDataPacket packet) {
            packet.handle(client);
        }
    }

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
