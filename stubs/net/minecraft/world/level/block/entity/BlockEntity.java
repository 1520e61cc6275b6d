// Stand-in for Minecraft's BlockEntity: data kept at a block, saved and loaded by its type's id.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockEntity {
    private final BlockEntityType<?> type;
    protected Level f_58857_;
    protected final BlockPos f_58858_;
    private final BlockState blockState;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.f_58858_ = pos;
        this.blockState = state;
    }

    public BlockPos getBlockPos() { return f_58858_; }

    public void setLevel(Level level) { this.f_58857_ = level; }

    public BlockState m_58900_() { return blockState; }

    /** Marks the chunk for saving in the game; saving here is explicit, so nothing is kept. */
    public void m_6596_() {
    }

    protected void m_183515_(CompoundTag tag) {
    }

    public void m_142466_(CompoundTag tag) {
    }

    /** What the entity writes, without its id and position. */
    public CompoundTag m_187482_() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }

    /** The packet a block update sends to clients; none unless the entity gives one. */
    public Packet<ClientGamePacketListener> m_58483_() {
        return null;
    }

    /** The tag that packet carries; empty unless the entity gives one. */
    public CompoundTag m_5995_() {
        return new CompoundTag();
    }

    /** The saved form: the type's id and position, then what the entity writes. */
    public CompoundTag saveWithId() {
        CompoundTag tag = m_187482_();
        tag.putString("id", ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(type).toString());
        tag.putInt("x", f_58858_.m_123341_());
        tag.putInt("y", f_58858_.m_123342_());
        tag.putInt("z", f_58858_.m_123343_());
        return tag;
    }

    /** Makes a new block entity of the saved type and loads it from the tag. */
    public static BlockEntity loadStatic(BlockPos pos, BlockState state, CompoundTag tag) {
        String[] id = tag.getString("id").split(":", 2);
        BlockEntityType<?> type = ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(new ResourceLocation(id[0], id[1]));
        BlockEntity entity = type.create(pos, state);
        entity.m_142466_(tag);
        return entity;
    }
}
