package com.ralraro.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Custom Mob Effect: FROSTBITE
 * Reduces movement speed and attack speed by 10% (MULTIPLY_TOTAL) while active.
 */
public class FrostbiteEffect extends MobEffect {

    public FrostbiteEffect() {
        super(MobEffectCategory.HARMFUL, 0x73D7FF); // Light blue tooltip color
        // MULTIPLY_TOTAL with -0.10 scales the final value by 0.9, so 0.1 becomes 0.09.
        this.m_19472_(Attributes.f_22279_,
                "d81014e7-76c2-4a0f-9017-e617d6928e41", -0.10, AttributeModifier.Operation.MULTIPLY_TOTAL);
        // This modifier has its own UUID, so the two modifiers stay distinct.
        this.m_19472_(Attributes.f_22283_,
                "b149b165-27a4-4a4a-a23d-b452e69001b9", -0.10, AttributeModifier.Operation.MULTIPLY_TOTAL);
    }
}
