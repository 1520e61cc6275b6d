// Stand-in for Minecraft's DiggerItem: a tool that mines the blocks of one tag at its tier's speed.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class DiggerItem extends TieredItem {
    private final TagKey<Block> blocks;
    private final float attackDamage;
    private final float attackSpeed;

    public DiggerItem(float attackDamage, float attackSpeed, Tier tier, TagKey<Block> blocks, Item.Properties properties) {
        super(tier, properties);
        this.blocks = blocks;
        this.attackDamage = attackDamage + tier.getAttackDamageBonus();
        this.attackSpeed = attackSpeed;
    }

    public float m_8102_(ItemStack stack, BlockState state) {
        return state.m_204336_(blocks) ? getTier().getSpeed() : 1.0f;
    }

    public float getAttackDamage() { return attackDamage; }

    public float getAttackSpeed() { return attackSpeed; }
}
