// Stand-in for Minecraft's Tiers: the tool materials the mod uses.
package net.minecraft.world.item;

/**
 * Only two tiers, with no mining level, enchantability or repair ingredient as the game's tiers
 * have.
 */
public enum Tiers implements Tier {
    DIAMOND(1561, 8.0f, 3.0f),
    NETHERITE(2031, 9.0f, 4.0f);

    private final int uses;
    private final float speed;
    private final float damage;

    Tiers(int uses, float speed, float damage) {
        this.uses = uses;
        this.speed = speed;
        this.damage = damage;
    }

    @Override
    public int getUses() { return uses; }

    @Override
    public float getSpeed() { return speed; }

    @Override
    public float getAttackDamageBonus() { return damage; }
}
