package com.ralraro.api;

/**
 * Material tiers with damage, speed and durability multipliers.
 *
 * damageMult     – damage multiplier for the tier
 * speedMult      – attack speed multiplier for the tier
 * durabilityMult – durability multiplier for the tier
 * baseDurability – max durability for the tier
 */
public enum MaterialTier {
    /**
     * Columns are the damage, speed and durability multipliers, then base durability, then harvest
     * level. Harvest level runs from 0 (WOOD and GOLD) up to 4 (NETHERITE). DIAMOND is the 1.00
     * reference row.
     */
    WOOD  ("wood",  "Wooden",     0.70f, 0.82f, 0.20f,   59,   0),
    STONE ("stone", "Stone",      0.82f, 0.88f, 0.45f,  131,   1),
    IRON  ("iron",  "Iron",       0.92f, 0.96f, 0.75f,  250,   2),
    GOLD  ("gold",  "Golden",     0.70f, 1.35f, 0.12f,   32,   0),   // weak dmg, fast, poor durability
    DIAMOND("diamond","Diamond",  1.00f, 1.00f, 1.00f, 1561,   3),
    NETHERITE("netherite","Netherite",1.10f, 1.02f, 1.25f, 2031, 4);

    private final String id;
    private final String displayName;
    private final float damageMult;
    private final float speedMult;
    private final float durabilityMult;
    private final int   baseDurability;
    private final int   harvestLevel;

    MaterialTier(String id, String displayName,
                 float damageMult, float speedMult, float durabilityMult,
                 int baseDurability, int harvestLevel) {
        this.id = id;
        this.displayName = displayName;
        this.damageMult = damageMult;
        this.speedMult = speedMult;
        this.durabilityMult = durabilityMult;
        this.baseDurability = baseDurability;
        this.harvestLevel = harvestLevel;
    }

    public String getId() { return id; }
    public String getDisplayName() { return displayName; }
    public float getDamageMult() { return damageMult; }
    public float getSpeedMult() { return speedMult; }
    /**
     * Returns the flat baseDurability, for example 250 for IRON. The durabilityMult column is not
     * applied here.
     */
    public int   getDurability() { return baseDurability; }
}
