/*
 * Defines four armor materials whose stats come from constructor arguments, each tied to a
 * CoreType that picks the item used as its repair ingredient. Most getters just return a final
 * field. The durability getter multiplies a shared per-slot table by the material's multiplier,
 * and the ingredient getter maps the core type to a registered item. Both per-slot getters index
 * their arrays with the same value derived from the armor type, so each array needs an entry for
 * every index in use.
 */
package com.ralraro.armor;

import com.ralraro.api.CoreType;
import com.ralraro.init.ModItems;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

public enum ModArmorMaterials implements ArmorMaterial {
    /**
     * Arguments follow the constructor order: name, durability multiplier, per-slot protections,
     * enchantment value, sound, toughness, knockback resistance, core type.
     */
    INFERNAL("infernal", 37, new int[]{4, 6, 8, 3}, 15, SoundEvents.f_11679_, 3.0f, 0.1f, CoreType.INFERNAL),
    FROST("frost", 35, new int[]{3, 6, 8, 3}, 15, SoundEvents.f_11673_, 2.5f, 0.05f, CoreType.FROST),
    STORM("storm", 33, new int[]{3, 6, 7, 3}, 20, SoundEvents.f_11672_, 2.0f, 0.0f, CoreType.STORM),
    VOID("void", 40, new int[]{4, 6, 8, 3}, 18, SoundEvents.f_11679_, 3.0f, 0.1f, CoreType.VOID);

    /**
     * These are base values shared by every material, and m_266425_ scales them by
     * durabilityMultiplier. For example, index 0 for VOID gives 13 × 40 = 520.
     */
    private static final int[] HEALTH_PER_SLOT = {13, 15, 16, 11};

    private final String name;
    private final int durabilityMultiplier;
    private final int[] slotProtections;
    private final int enchantmentValue;
    private final SoundEvent sound;
    private final float toughness;
    private final float knockbackResistance;
    private final CoreType coreType;

    ModArmorMaterials(String name, int durabilityMultiplier, int[] slotProtections, int enchantmentValue,
                      SoundEvent sound, float toughness, float knockbackResistance, CoreType coreType) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.slotProtections = slotProtections;
        this.enchantmentValue = enchantmentValue;
        this.sound = sound;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
        this.coreType = coreType;
    }

    @Override
    public int m_266425_(ArmorItem.Type type) {
        // An index outside 0 to 3 throws ArrayIndexOutOfBoundsException. For STORM at index 3 the
        // result is 11 × 33 = 363.
        return HEALTH_PER_SLOT[type.m_266308_().m_20749_()] * durabilityMultiplier;
    }

    @Override
    public int m_7366_(ArmorItem.Type type) {
        return slotProtections[type.m_266308_().m_20749_()];
    }

    @Override
    public int m_6646_() {
        return enchantmentValue;
    }

    @Override
    public SoundEvent m_7344_() {
        return sound;
    }

    @Override
    public Ingredient m_6230_() {
        // The item is looked up from ModItems on each call rather than held in a field. A null
        // coreType makes the switch throw NullPointerException, and default covers any CoreType
        // constant not listed here.
        return switch (coreType) {
            case INFERNAL -> Ingredient.m_43929_(ModItems.INFERNAL_CORE.get());
            case FROST -> Ingredient.m_43929_(ModItems.FROST_CORE.get());
            case STORM -> Ingredient.m_43929_(ModItems.STORM_CORE.get());
            case VOID -> Ingredient.m_43929_(ModItems.VOID_CORE.get());
            default -> Ingredient.f_43901_;
        };
    }

    @Override
    public String m_6082_() {
        // The enum's lowercase name gets a namespace, so INFERNAL gives "weaponry:infernal".
        return "weaponry:" + name;
    }

    @Override
    public float m_6651_() {
        return toughness;
    }

    @Override
    public float m_6649_() {
        return knockbackResistance;
    }

    public CoreType getCoreType() {
        return coreType;
    }
}
