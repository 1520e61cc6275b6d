/*
 * Holds one item stack for the storm conductor and turns a stored charged crystal into a storm
 * crystal when onLightningStrike is called. setItemStack, extractItem and a successful conversion
 * each call m_6596_. With a level present, they also call m_7260_ with flag 3. The stack is saved
 * under "Item" and sent to clients through the packet from m_58483_.
 */
package com.ralraro.block.entity;

import com.ralraro.init.ModBlockEntities;
import com.ralraro.init.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class StormConductorBlockEntity extends BlockEntity {
    private ItemStack storedItem = ItemStack.f_41583_;

    public StormConductorBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.STORM_CONDUCTOR_BE.get(), pos, state);
    }

    public boolean isEmpty() {
        return storedItem.m_41619_();
    }

    public ItemStack getItemStack() {
        return storedItem;
    }

    public void setItemStack(ItemStack stack) {
        this.storedItem = stack;
        m_6596_();
        if (f_58857_ != null) {
            f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
        }
    }

    public ItemStack extractItem() {
        // The copy is taken before clearing, so the caller owns the returned stack and the entity
        // ends empty.
        ItemStack copy = storedItem.m_41777_();
        this.storedItem = ItemStack.f_41583_;
        m_6596_();
        if (f_58857_ != null) {
            f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
        }
        return copy;
    }

    public void onLightningStrike() {
        // Only a stored CHARGED_CRYSTAL converts. An empty slot or any other item leaves the
        // entity unchanged and sends no update.
        if (!storedItem.m_41619_() && storedItem.m_150930_(ModItems.CHARGED_CRYSTAL.get())) {
            // The count carries over, but nothing else of the old stack does. For example, 3
            // charged crystals become a fresh stack of 3 storm crystals.
            this.storedItem = new ItemStack(ModItems.STORM_CRYSTAL.get(), storedItem.m_41613_());
            m_6596_();
            if (f_58857_ != null) {
                f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
            }
        }
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        // Saved only when non-empty. A missing "Item" key loads as the empty stack, so an emptied
        // conductor reloads empty.
        if (!storedItem.m_41619_()) {
            tag.m_128365_("Item", storedItem.m_41739_(new CompoundTag()));
        }
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        if (tag.m_128441_("Item")) {
            storedItem = ItemStack.m_41712_(tag.m_128469_("Item"));
        } else {
            storedItem = ItemStack.f_41583_;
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
