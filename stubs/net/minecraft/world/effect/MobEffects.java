// Stand-in for Minecraft's MobEffects: the game effects the mod gives.
package net.minecraft.world.effect;

import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MobEffects {
    /**
     * Minecraft's modifier holds 0.0; its effect class supplies the 3 per level.
     */
    public static final MobEffect f_19600_ = new MobEffect(MobEffectCategory.BENEFICIAL, 0x932423)
            .m_19472_(Attributes.f_22281_, "2e8c6a1e-3b7a-4f0e-9c2d-6b1f0a4d7e51", 3.0, AttributeModifier.Operation.ADDITION);
    public static final MobEffect f_19607_ = new MobEffect(MobEffectCategory.BENEFICIAL, 0xE49A3A);
    public static final MobEffect f_19597_ = new MobEffect(MobEffectCategory.HARMFUL, 0x5A6C81)
            .m_19472_(Attributes.f_22279_, "9a1f3c6d-5e2b-4d8a-b7c4-3e6f1a2d9b08", -0.15, AttributeModifier.Operation.MULTIPLY_TOTAL);
}
