// Stand-in for Minecraft's ClientboundBlockEntityDataPacket: a block entity's update tag on its way to the client.
package net.minecraft.network.protocol.game;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public class ClientboundBlockEntityDataPacket implements Packet<ClientGamePacketListener> {
    private final BlockPos pos;
    private final CompoundTag tag;

    private ClientboundBlockEntityDataPacket(BlockPos pos, CompoundTag tag) {
        this.pos = pos;
        this.tag = tag;
    }

    /** The packet for the entity, carrying its update tag (m_5995_). */
    public static ClientboundBlockEntityDataPacket m_195640_(BlockEntity entity) {
        return new ClientboundBlockEntityDataPacket(entity.getBlockPos(), entity.m_5995_());
    }

    /** On the client: the block entity at the position loads the tag, as Forge's default does. */
    public void handle(Level level) {
        BlockEntity entity = level.m_7702_(pos);
        if (entity != null) entity.m_142466_(tag);
    }
}
