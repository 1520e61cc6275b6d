package com.ralraro.api;

/**
 * All weapon types with their base stats.
 *
 * - baseDamage: raw damage per hit (higher = heavier hit)
 * - baseAttackSpeed: base attack speed
 * - bonusReach: extra blocks of reach
 */
public enum WeaponType {
    /**
     * Columns after the names are base damage, base attack speed and bonus reach. CoreType falls
     * back to the first two for any weapon it has no override for.
     */
    LONGSWORD("longsword", "Longsword", 8.0f, 1.5f, 0.3f),
    ZWEIHANDER("zweihander", "Zweih\u00e4nder", 11.0f, 0.8f, 0.6f),   // Huge, heavy, slow
    HALBERD("halberd", "Halberd", 9.0f, 1.0f, 1.0f),              // Ax + spear hybrid, longer reach
    ESTOC("estoc", "Estoc", 7.0f, 1.8f, 0.4f),                    // Medieval thrust weapon, very fast
    RAPIER("rapier", "Rapier", 6.0f, 2.2f, 0.3f),                 // Thinner, faster thrust, low damage
    WARHAMMER("warhammer", "Warhammer", 10.0f, 0.9f, 0.2f),      // Heavy damage, slow
    SCIMITAR("scimitar", "Scimitar", 7.0f, 1.8f, 0.3f),           // Light curved sword, fast
    SHAMSHIR("shamshir", "Shamshir", 7.5f, 1.9f, 0.4f),           // Persian variant, slightly faster than scimitar
    MACE("mace", "Mace", 9.0f, 1.1f, 0.2f),                       // Heavy flanged blunt
    SPEAR("spear", "Spear", 8.0f, 1.3f, 0.9f),                    // Polearm reach

    KATANA("katana", "Katana", 8.0f, 1.7f, 0.3f),                  // Curved sword, high speed
    NODACHI("nodachi", "Nodachi", 10.0f, 1.1f, 0.5f),            // Long two-handed sword
    NAGINATA("naginata", "Naginata", 9.0f, 1.2f, 1.0f),           // Japanese halberd variant
    JIAN("jian", "Jian", 7.5f, 1.8f, 0.3f);                        // Straight double-edged sword

    private final String id;
    private final String displayName;
    private final float baseDamage;
    private final float baseAttackSpeed;
    private final float bonusReach;

    WeaponType(String id, String displayName, float baseDamage, float baseAttackSpeed, float bonusReach) {
        this.id = id;
        this.displayName = displayName;
        this.baseDamage = baseDamage;
        this.baseAttackSpeed = baseAttackSpeed;
        this.bonusReach = bonusReach;
    }

    public String getId() { return id; }
    public String getDisplayName() { return displayName; }
    public float getBaseDamage() { return baseDamage; }
    public float getBaseAttackSpeed() { return baseAttackSpeed; }
    public float getBonusReach() { return bonusReach; }
}
