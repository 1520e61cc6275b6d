// Stand-in for Minecraft's Attributes: the attributes the mod and its armour change.
package net.minecraft.world.entity.ai.attributes;

/**
 * Holds the attribute constants the entity code reads, each with a default, minimum and maximum.
 */
public class Attributes {
    public static final Attribute f_22281_ = new Attribute("generic.attack_damage", 2.0, 0.0, 2048.0);
    public static final Attribute f_22283_ = new Attribute("generic.attack_speed", 4.0, 0.0, 1024.0);
    public static final Attribute f_22279_ = new Attribute("generic.movement_speed", 0.7, 0.0, 1024.0);
    public static final Attribute f_22284_ = new Attribute("generic.armor", 0.0, 0.0, 30.0);
    public static final Attribute ARMOR = f_22284_;
    public static final Attribute ARMOR_TOUGHNESS = new Attribute("generic.armor_toughness", 0.0, 0.0, 20.0);
    public static final Attribute KNOCKBACK_RESISTANCE = new Attribute("generic.knockback_resistance", 0.0, 0.0, 1.0);
}
