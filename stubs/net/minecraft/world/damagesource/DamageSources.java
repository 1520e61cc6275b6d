// Stand-in for Minecraft's DamageSources: makes the damage sources the mod hurts with.
package net.minecraft.world.damagesource;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * Types are fixed statics here; Minecraft's looks them up in the level's damage type registry.
 */
public class DamageSources {
    public static final DamageType PLAYER_ATTACK = new DamageType("player");
    public static final DamageType MOB_ATTACK = new DamageType("mob");
    public static final DamageType LIGHTNING_BOLT = new DamageType("lightningBolt");
    public static final DamageType MAGIC = new DamageType("magic");

    static {
        DamageTypeTags.f_268490_.bind(MAGIC);
    }

    public DamageSource m_269075_(Player player) { return new DamageSource(PLAYER_ATTACK, player); }

    public DamageSource mobAttack(LivingEntity mob) { return new DamageSource(MOB_ATTACK, mob); }

    public DamageSource m_269548_() { return new DamageSource(LIGHTNING_BOLT, null); }

    public DamageSource m_269341_() { return new DamageSource(MAGIC, null); }
}
