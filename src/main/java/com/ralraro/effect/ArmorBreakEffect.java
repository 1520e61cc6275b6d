package com.ralraro.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Custom Mob Effect: ARMOR_BREAK
 * Reduces target's armor by 3 (ADDITION) while active.
 */
public class ArmorBreakEffect extends MobEffect {

    public ArmorBreakEffect() {
        super(MobEffectCategory.HARMFUL, 0x8B4513); // Saddle brown tooltip color
        // The fixed UUID keeps this modifier's identity stable. ADDITION with -3.0 subtracts 3
        // from the value, so 10 becomes 7.
        this.m_19472_(Attributes.f_22284_,
                "3b2e5352-70b5-4f32-8419-612660a1ad97", -3.0, AttributeModifier.Operation.ADDITION);
    }
}
