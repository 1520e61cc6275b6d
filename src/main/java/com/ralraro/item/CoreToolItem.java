package com.ralraro.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.ralraro.api.CoreType;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Multi-type tool item: Pickaxe / Axe / Shovel / Hoe sharing a single class.
 *
 * <ul>
 *   <li>The {@link ToolType} selects which attack-damage / attack-speed / block-tag
 *       combination this instance exposes.</li>
 *   <li>{@link #m_8102_(ItemStack, BlockState)} returns the core's mining speed
 *       (with a core-specific bonus) when the block is valid for this tool type,
 *       otherwise {@code 1.0F}.</li>
 * </ul>
 *
 * <p>{@link #m_7167_(EquipmentSlot)} is overridden to supply the per-instance
 * attack damage and attack speed.
 */
public class CoreToolItem extends DiggerItem {

    public enum ToolType {
        PICKAXE("pickaxe", "Pickaxe"),
        AXE("axe", "Axe"),
        SHOVEL("shovel", "Shovel"),
        HOE("hoe", "Hoe");

        private final String id;
        private final String displayName;

        ToolType(String id, String displayName) {
            this.id = id;
            this.displayName = displayName;
        }

        public String getId() { return id; }
        public String getDisplayName() { return displayName; }
    }

    private final CoreType coreType;
    private final ToolType toolType;
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;

    public CoreToolItem(CoreType coreType, ToolType toolType, Item.Properties props) {
        // The damage and -2.8F speed passed here never reach the main hand, because m_7167_
        // returns defaultModifiers built below instead. The block tag follows the tool type, with
        // HOE taking the last branch.
        super(getDamageForTool(coreType, toolType), -2.8F, Tiers.NETHERITE,
              toolType == ToolType.PICKAXE ? BlockTags.f_144282_
            : toolType == ToolType.AXE     ? BlockTags.f_144280_
            : toolType == ToolType.SHOVEL  ? BlockTags.f_144283_
            :                                BlockTags.f_144281_,
              props.m_41503_(coreType.getToolDurability()));
        this.coreType = coreType;
        this.toolType = toolType;
        // We can't change the float fields after super(), so we override getAttributeModifiers
        // and build our own attack-damage / attack-speed modifiers from coreType lookups.
        float dmg    = getDamageForTool(coreType, toolType);
        // AXE and SHOVEL get -3.0F, PICKAXE and HOE -2.8F, added as flat modifiers to attack
        // speed.
        float spd    = (toolType == ToolType.AXE)
            ? -3.0F : (toolType == ToolType.SHOVEL) ? -3.0F : -2.8F;
        ImmutableMultimap.Builder<Attribute, AttributeModifier> b = ImmutableMultimap.builder();
        b.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Tool damage", dmg, AttributeModifier.Operation.ADDITION));
        b.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Tool speed", spd, AttributeModifier.Operation.ADDITION));
        this.defaultModifiers = b.build();
    }

    private static float getDamageForTool(CoreType core, ToolType tool) {
        return switch (tool) {
            case PICKAXE -> core.getPickaxeDamage();
            case AXE     -> core.getAxeDamage();
            case SHOVEL  -> core.getShovelDamage();
            case HOE     -> core.getHoeDamage();
            // Only reached by ToolType constants not listed above.
            default      -> 5.0F;
        };
    }

    /**
     * Return the mining speed this item should use against the given
     * {@link BlockState}: the core's mining speed (plus any core bonus) when the
     * base {@link DiggerItem#m_8102_} value exceeds {@code 1.0F}, otherwise
     * {@code 1.0F}.
     */
    @Override
    public float m_8102_(ItemStack stack, BlockState state) {
        // Example: a core mining speed of 8.0 becomes 8.8 for INFERNAL on its bonus tag and 10.0
        // for FROST on either of its tags. The bonus is applied before the effectiveness check, so
        // an ineffective block stays at 1.0F.
        float speed = coreType.getMiningSpeed();
        // INFERNAL: +10% on its bonus block tag
        if (coreType == CoreType.INFERNAL && state.m_204336_(BlockTags.f_13077_))
            speed *= 1.10f;
        // FROST: +25% on either of its bonus block tags
        else if (coreType == CoreType.FROST
              && (state.m_204336_(BlockTags.f_13047_) || state.m_204336_(BlockTags.f_144279_)))
            speed *= 1.25f;
        // Only blocks this tool is effective on get the core speed.
        return super.m_8102_(stack, state) > 1.0F ? speed : 1.0F;
    }

    public CoreType getCoreType() { return coreType; }
    public ToolType getToolType() { return toolType; }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        // The main hand gets the core-based modifiers, and every other slot keeps the superclass
        // result.
        return slot == EquipmentSlot.MAINHAND ? defaultModifiers : super.m_7167_(slot);
    }
}
