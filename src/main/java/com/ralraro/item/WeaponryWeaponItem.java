/*
 * Weapon item built from a WeaponType and a MaterialTier. Damage and attack speed are the type's
 * base values multiplied by the tier's multipliers, durability comes from the tier, and reach
 * comes from the type alone. All values are fixed in the constructor and turned into an immutable
 * modifier map that m_7167_ returns for the main hand only.
 */
package com.ralraro.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.ralraro.api.MaterialTier;
import com.ralraro.api.WeaponType;

import java.util.UUID;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.common.ForgeMod;

/**
 * Weapon base item whose stats are the weapon type's base values scaled by the
 * material tier's multipliers.
 */
public class WeaponryWeaponItem extends TieredItem {
    /**
     * Differs from the reach identifier used in CoreWeaponItem.
     */
    private static final UUID REACH_MODIFIER_UUID = UUID.fromString("6a928424-6f59-4d69-a1b7-a3f29059e612");

    private final WeaponType weaponType;
    private final MaterialTier materialTier;
    private final float attackDamage;
    private final float attackSpeed;
    private final float bonusReach;
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;

    public WeaponryWeaponItem(WeaponType weaponType, MaterialTier materialTier, Item.Properties properties) {
        super(Tiers.DIAMOND, properties.m_41503_(materialTier.getDurability()));
        this.weaponType = weaponType;
        this.materialTier = materialTier;
        // Example: a base damage of 6 with a damage multiplier of 1.5 gives 9, which goes straight
        // into the damage modifier.
        this.attackDamage = weaponType.getBaseDamage() * materialTier.getDamageMult();
        this.attackSpeed = weaponType.getBaseAttackSpeed() * materialTier.getSpeedMult();
        this.bonusReach = weaponType.getBonusReach();

        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Weapon damage", this.attackDamage, AttributeModifier.Operation.ADDITION));
        // Shifted down by 4 as in CoreWeaponItem: a base speed of 1.6 times a multiplier of 1.25
        // gives 2.0, stored as a -2.0 modifier.
        builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Weapon speed", this.attackSpeed - 4.0f, AttributeModifier.Operation.ADDITION));
        // Extra reach via Forge's entity reach attribute.
        if (this.bonusReach > 0.0f) {
            // Added only when the weapon type's reach is positive; the tier never changes reach.
            builder.put(ForgeMod.ENTITY_REACH.get(), new AttributeModifier(
                REACH_MODIFIER_UUID, "Weapon reach", this.bonusReach,
                AttributeModifier.Operation.ADDITION));
        }
        this.defaultModifiers = builder.build();
    }

    public WeaponType getWeaponType() {
        return weaponType;
    }

    public MaterialTier getMaterialTier() {
        return materialTier;
    }

    public float getAttackDamage() {
        return attackDamage;
    }

    public float getAttackSpeed() {
        return attackSpeed;
    }

    public float getBonusReach() {
        return bonusReach;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        // Other slots get the superclass modifiers, so these stats apply only while the weapon is
        // held in the main hand.
        return slot == EquipmentSlot.MAINHAND ? defaultModifiers : super.m_7167_(slot);
    }
}
