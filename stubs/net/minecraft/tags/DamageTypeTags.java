// Stand-in for Minecraft's DamageTypeTags (DamageSources binds the members).
package net.minecraft.tags;

import net.minecraft.world.damagesource.DamageType;

public class DamageTypeTags {
    public static final TagKey<DamageType> f_268490_ = TagKey.create("damage_type", "bypasses_armor");
}
