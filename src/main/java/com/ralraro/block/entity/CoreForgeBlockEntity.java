/*
 * Holds three item stacks for the forge block and exposes them through the Container interface to
 * menus and block drops, saving and loading them as NBT. m_7208_ passes this same object into a
 * new CoreForgeMenu, so the menu reads and writes the list held here. Writes through m_7407_ and
 * m_6836_ call m_6596_, while m_8016_ and m_6211_ change the list without calling it.
 */
package com.ralraro.block.entity;

import com.ralraro.init.ModBlockEntities;
import com.ralraro.menu.CoreForgeMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class CoreForgeBlockEntity extends BlockEntity implements MenuProvider, Container {

    /**
     * Three slots, each starting as ItemStack.f_41583_. The forge block clears slot 2 separately
     * before it drops the contents.
     */
    private final NonNullList<ItemStack> items = NonNullList.m_122780_(3, ItemStack.f_41583_);

    public CoreForgeBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.CORE_FORGE_BE.get(), pos, state);
    }

    // === Container implementation ===

    public NonNullList<ItemStack> getItems() {
        // Returns the live list, not a copy, so callers can change slots without m_6596_ being
        // called.
        return items;
    }

    @Override
    public int m_6643_() {
        return items.size();
    }

    @Override
    public boolean m_7983_() {
        // True only when all three stacks are empty.
        return items.stream().allMatch(ItemStack::m_41619_);
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return items.get(slot);
    }

    @Override
    public ItemStack m_7407_(int slot, int amount) {
        ItemStack stack = ContainerHelper.m_18969_(items, slot, amount);
        // m_6596_ runs only when something was actually removed, so an empty result leaves the
        // entity unmarked.
        if (!stack.m_41619_()) {
            m_6596_();
        }
        return stack;
    }

    @Override
    public ItemStack m_8016_(int slot) {
        return ContainerHelper.m_18966_(items, slot);
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        // The stack is stored first and then trimmed in place to m_6893_(). The caller's own stack
        // object is therefore the one that gets shortened.
        items.set(slot, stack);
        if (stack.m_41613_() > this.m_6893_()) {
            stack.m_41764_(this.m_6893_());
        }
        m_6596_();
    }

    @Override
    public boolean m_6542_(Player player) {
        // Fails when the level no longer holds this exact object at its position, for example
        // after the block was replaced.
        if (this.f_58857_.m_7702_(this.f_58858_) != this) return false;
        // Measured from the block's centre, offset by 0.5 on each axis, against a limit of 64.
        return player.m_20275_(this.f_58858_.m_123341_() + 0.5, this.f_58858_.m_123342_() + 0.5, this.f_58858_.m_123343_() + 0.5) <= 64;
    }

    @Override
    public void m_6211_() {
        items.clear();
    }

    // === MenuProvider implementation ===

    @Override
    public Component m_5446_() {
        return Component.m_237115_("block.weaponry.core_forge");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int id, Inventory playerInv, Player player) {
        // The menu gets this object as its container, so slot changes made in the menu land in
        // items.
        return new CoreForgeMenu(id, playerInv, this);
    }

    // === Save/Load ===

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        // Save and load both go through ContainerHelper with the same list, so each saved slot
        // returns to the same index.
        ContainerHelper.m_18973_(tag, items);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        ContainerHelper.m_18980_(tag, items);
    }
}
