/*
 * Places a block that keeps at most one item in its entity and swaps it with the player's hand.
 * When level.m_5776_() is false, a use either moves one item from the held stack into an empty
 * entity or takes the stored item out for the player. The item goes into the inventory, or is
 * handed to m_36176_ when it does not fit. Removal drops whatever the entity still holds, and
 * m_142194_ creates the entity.
 */
package com.ralraro.block;

import com.ralraro.block.entity.CoreStorageBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public class CoreStorageBlock extends BaseEntityBlock {
    public CoreStorageBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player,
                                     InteractionHand hand, BlockHitResult hit) {
        if (!level.m_5776_()) {
            BlockEntity be = level.m_7702_(pos);
            if (be instanceof CoreStorageBlockEntity storageBE) {
                // The hand used for the interaction decides which held stack is read.
                ItemStack held = player.m_21120_(hand);
                if (storageBE.isEmpty() && !held.m_41619_()) {
                    // An empty store takes exactly one item split from any non-empty held stack,
                    // so a held stack of 16 leaves 15 in hand.
                    storageBE.setStoredCore(held.m_41620_(1));
                    return InteractionResult.SUCCESS;
                } else if (!storageBE.isEmpty()) {
                    ItemStack stored = storageBE.extractStoredCore();
                    // If m_36054_ returns false, the extracted stack goes to m_36176_ so that it
                    // is not lost.
                    if (!player.m_150109_().m_36054_(stored)) {
                        player.m_36176_(stored, false);
                    }
                    return InteractionResult.SUCCESS;
                }
            }
        }
        // Reached when m_5776_() is true, when the entity is missing, or when both the store and
        // the hand are empty. The result depends only on m_5776_().
        return InteractionResult.m_19078_(level.m_5776_());
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Breaking or replacing the block with another drops the stored item.
        if (!state.m_60713_(newState.m_60734_()) && level.m_7702_(pos) instanceof CoreStorageBlockEntity storageBE) {
            // The stack dropped is the entity's own field, not a copy, placed at the block's x, y
            // and z.
            Containers.m_18992_(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), storageBE.getStoredCore());
        }
        super.m_6810_(state, level, pos, newState, isMoving);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new CoreStorageBlockEntity(pos, state);
    }
}
