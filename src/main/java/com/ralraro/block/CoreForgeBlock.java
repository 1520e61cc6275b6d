/*
 * Places a block whose entity holds three item slots, and opens a menu for them when a player uses
 * it. The use handler acts only when level.m_5776_() is false and passes the block entity to
 * NetworkHooks.openScreen as the menu provider. The removal handler clears slot 2 and then drops
 * the remaining contents, and m_142194_ creates a fresh CoreForgeBlockEntity for each placed
 * block.
 */
package com.ralraro.block;

import com.ralraro.block.entity.CoreForgeBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;

public class CoreForgeBlock extends BaseEntityBlock {
    public CoreForgeBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player,
                                     InteractionHand hand, BlockHitResult hit) {
        // Nothing happens while m_5776_() is true. The result returned below is built from the
        // same flag in both cases.
        if (!level.m_5776_()) {
            BlockEntity be = level.m_7702_(pos);
            // Both checks must pass. A missing or different block entity, or a player that is not
            // a ServerPlayer, leaves the call with no effect.
            if (be instanceof CoreForgeBlockEntity forgeBE && player instanceof ServerPlayer serverPlayer) {
                // pos is sent along so the opened menu can locate the block.
                NetworkHooks.openScreen(serverPlayer, forgeBE, pos);
            }
        }
        return InteractionResult.m_19078_(level.m_5776_());
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Breaking or replacing the block with another drops the two inputs. The result slot only
        // shows what they would forge, so it is emptied first.
        if (!state.m_60713_(newState.m_60734_()) && level.m_7702_(pos) instanceof CoreForgeBlockEntity forgeBE) {
            // The stack that m_8016_ returns is thrown away, so whatever sat in slot 2 is not
            // dropped.
            forgeBE.m_8016_(2);
            Containers.m_19002_(level, pos, forgeBE);
        }
        // Kept last so that the block entity is read at pos before the superclass handles the
        // removal.
        super.m_6810_(state, level, pos, newState, isMoving);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new CoreForgeBlockEntity(pos, state);
    }
}
