// Stand-in for Minecraft's DiggerItem: a tool that mines the blocks of one tag at its tier's speed.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class DiggerItem extends TieredItem {
    private final TagKey<Block> blocks;

    public DiggerItem(float attackDamage, float attackSpeed, Tier tier, TagKey<Block> blocks, Item.Properties properties) {
        super(tier, properties);
        this.blocks = blocks;
    }

    public float m_8102_(ItemStack stack, BlockState state) {
        return state.m_204336_(blocks) ? getTier().getSpeed() : 1.0f;
    }
}
