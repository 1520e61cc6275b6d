/*
 * Keeps a single item stack for the storage block, saves it under the "StoredCore" key, and sends
 * it to clients. setStoredCore and extractStoredCore both call m_6596_. Once a level is attached,
 * they also call m_7260_ with the same state twice and flag 3. m_58483_ and m_5995_ supply the
 * packet and tag for that update.
 */
package com.ralraro.block.entity;

import com.ralraro.init.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class CoreStorageBlockEntity extends BlockEntity {
    /**
     * Starts as ItemStack.f_41583_. isEmpty and the save code both test this field with m_41619_.
     */
    private ItemStack storedCore = ItemStack.f_41583_;

    public CoreStorageBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.CORE_STORAGE_BE.get(), pos, state);
    }

    public boolean isEmpty() {
        return storedCore.m_41619_();
    }

    public ItemStack getStoredCore() {
        // Returns the held stack itself, so changes made by the caller skip m_6596_ and the update
        // to clients.
        return storedCore;
    }

    public void setStoredCore(ItemStack stack) {
        this.storedCore = stack;
        m_6596_();
        // While f_58857_ is null the field is still set, but no update is sent.
        if (f_58857_ != null) {
            f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
        }
    }

    public ItemStack extractStoredCore() {
        // A copy is taken before the field is reset, so the caller owns the returned stack and the
        // entity ends empty.
        ItemStack copy = storedCore.m_41777_();
        this.storedCore = ItemStack.f_41583_;
        m_6596_();
        if (f_58857_ != null) {
            f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
        }
        return copy;
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        // An empty stack writes no key, and load falls back to the empty stack when the key is
        // absent.
        if (!storedCore.m_41619_()) {
            tag.m_128365_("StoredCore", storedCore.m_41739_(new CompoundTag()));
        }
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        if (tag.m_128441_("StoredCore")) {
            storedCore = ItemStack.m_41712_(tag.m_128469_("StoredCore"));
        } else {
            storedCore = ItemStack.f_41583_;
        }
    }

    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        // A block update sends the entity's update tag to clients.
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public CompoundTag m_5995_() {
        return m_187482_();
    }
}
