// Stand-in for Minecraft's Level: blocks with their block entities, entities and a game time the host advances.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public abstract class Level {
    private final boolean clientSide;
    private long gameTime;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final DamageSources damageSources = new DamageSources();

    protected Level(boolean clientSide) { this.clientSide = clientSide; }

    public boolean m_5776_() { return clientSide; }

    public long m_46467_() { return gameTime; }

    public DamageSources damageSources() { return damageSources; }

    /**
     * Places the block (Blocks.AIR to break one); on the server the old block's m_6810_ runs first.
     * Its block entity goes, and a block with an entity gets a new one, its level and position set.
     */
    public void setBlock(BlockPos pos, BlockState state) {
        BlockState old = blocks.put(pos, state);
        if (old != null && !clientSide) old.m_60734_().m_6810_(old, this, pos, state, false);
        blockEntities.remove(pos);
        if (state.m_60734_() instanceof EntityBlock entityBlock) {
            BlockEntity entity = entityBlock.m_142194_(pos, state);
            if (entity != null) setBlockEntity(entity);
        }
    }

    public void setBlockEntity(BlockEntity entity) {
        entity.setLevel(this);
        blockEntities.put(entity.getBlockPos(), entity);
    }

    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    /** A player's right-click on the block at pos. */
    public InteractionResult useBlock(Player player, InteractionHand hand, BlockPos pos) {
        BlockState state = blocks.get(pos);
        return state.m_60734_().m_6227_(state, this, pos, player, hand, new BlockHitResult(pos));
    }

    /** Sends the changed block to watching clients: ServerLevel's does. */
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
    }

    /** Nothing plays sounds here. */
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (type.isInstance(entity) && entity.getBoundingBox().intersects(box) && filter.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    /** Adds the entity and posts EntityJoinLevelEvent; a cancelled event keeps it out. */
    public boolean m_7967_(Entity entity) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this))) return false;
        entities.add(entity);
        return true;
    }

    public List<Entity> getEntities() { return entities; }

    /** One game tick: the time advances and every entity ticks. */
    public void tick() {
        gameTime++;
        List.copyOf(entities).forEach(Entity::tick);
    }
}
