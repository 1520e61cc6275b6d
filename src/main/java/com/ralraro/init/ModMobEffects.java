/*
 * Registers the three mob effects under the "weaponry" namespace. Each uses a constructor
 * reference, so its instance is created when the registry event fires.
 */
package com.ralraro.init;

import com.ralraro.effect.ArmorBreakEffect;
import com.ralraro.effect.FrostbiteEffect;
import com.ralraro.effect.VoidMarkEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Central registry for all Weaponry MobEffects:
 * - ARMOR_BREAK: -3 Armor
 * - FROSTBITE: -10% move/atk speed
 * - VOID_MARK: marked targets take +25% damage
 */
public class ModMobEffects {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister
            .create(ForgeRegistries.MOB_EFFECTS, "weaponry");

    /**
     * Callers must use get() after registration; the RegistryObject is empty until then.
     */
    public static final RegistryObject<MobEffect> ARMOR_BREAK = MOB_EFFECTS.register(
            "armor_break", ArmorBreakEffect::new);

    public static final RegistryObject<MobEffect> FROSTBITE = MOB_EFFECTS.register(
            "frostbite", FrostbiteEffect::new);

    /**
     * CombatEvents checks VOID_MARK.get() on every hurt event to scale damage, since the effect
     * class itself only sets a category and a colour.
     */
    public static final RegistryObject<MobEffect> VOID_MARK = MOB_EFFECTS.register(
            "void_mark", VoidMarkEffect::new);
}
