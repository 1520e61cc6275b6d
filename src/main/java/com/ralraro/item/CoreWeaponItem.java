/*
 * Weapon item whose stats come from a CoreType looked up per WeaponType, with durability also
 * taken from the core. The constructor computes damage, speed and reach once and packs them into
 * an immutable modifier map. m_7167_ hands that map back for the main hand and defers to the
 * superclass for every other slot.
 */
package com.ralraro.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.ralraro.api.CoreType;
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
 * Core-infused weapon.
 *
 * <p>The weapon's stats are determined solely by (weaponType, coreType).
 */
public class CoreWeaponItem extends TieredItem {
    /**
     * Fixed identifier for the reach modifier, separate from the inherited f_41374_ and f_41375_
     * used for the damage and speed modifiers.
     */
    private static final UUID REACH_MODIFIER_UUID = UUID.fromString("7c938424-7f59-4d69-a2b7-b4f29059e723");

    private final WeaponType weaponType;
    private final CoreType coreType;
    private final float attackDamage;
    private final float attackSpeed;
    private final float bonusReach;
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;

    public CoreWeaponItem(WeaponType weaponType, CoreType coreType, Item.Properties properties) {
        // Durability is set on the Properties through m_41503_ before the superclass sees them, so
        // it comes from the core and not from the NETHERITE tier.
        super(Tiers.NETHERITE, properties.m_41503_(coreType.getToolDurability()));
        this.weaponType = weaponType;
        this.coreType = coreType;
        this.attackDamage = coreType.getWeaponDamage(weaponType);
        this.attackSpeed = coreType.getWeaponSpeed(weaponType);
        this.bonusReach = weaponType.getBonusReach();

        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Weapon damage", this.attackDamage, AttributeModifier.Operation.ADDITION));
        // Stored as attackSpeed minus 4: a core speed of 1.6 becomes a -2.4 modifier, while
        // getAttackSpeed still reports 1.6.
        builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Weapon speed", this.attackSpeed - 4.0f, AttributeModifier.Operation.ADDITION));
        // Extra reach via Forge's entity reach attribute.
        if (this.bonusReach > 0.0f) {
            // Only a positive reach adds this entry; zero or negative reach leaves the map with
            // just the damage and speed modifiers.
            builder.put(ForgeMod.ENTITY_REACH.get(), new AttributeModifier(
                REACH_MODIFIER_UUID, "Weapon reach", this.bonusReach,
                AttributeModifier.Operation.ADDITION));
        }
        this.defaultModifiers = builder.build();
    }

    public WeaponType getWeaponType() { return weaponType; }
    public CoreType getCoreType() { return coreType; }
    public float getAttackDamage() { return attackDamage; }
    public float getAttackSpeed() { return attackSpeed; }
    public float getBonusReach() { return bonusReach; }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? defaultModifiers : super.m_7167_(slot);
    }
}
