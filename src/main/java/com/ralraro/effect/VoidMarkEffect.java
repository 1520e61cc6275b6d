package com.ralraro.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Custom Mob Effect: VOID_MARK
 * Marker effect; marked targets take extra damage (handled in CombatEvents).
 */
public class VoidMarkEffect extends MobEffect {

    /**
     * There are no modifiers here. The effect acts only through the presence check in
     * CombatEvents.onLivingHurt.
     */
    public VoidMarkEffect() {
        super(MobEffectCategory.HARMFUL, 0x4A0082); // Dark purple tooltip color
    }
}
