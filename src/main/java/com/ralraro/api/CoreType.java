/*
 * Holds four elemental cores, each a fixed bundle of tool, damage and armor numbers passed
 * positionally to the constructor and read back through plain getters. Weapon stats are resolved
 * per core by an outer switch on the core and an inner switch expression on the weapon, so a
 * caller passes a WeaponType and gets that core's tuned value. Each inner switch names all
 * fourteen WeaponType constants, so the fallback to WeaponType's base stats is reached only for a
 * constant added to that enum without a matching case here.
 */
package com.ralraro.api;

/**
 * Elemental cores with their tool, armor and per-weapon stats.
 */
public enum CoreType {
    /**
     * Columns run id, display name, durability, mining speed, then pickaxe, axe, shovel and hoe
     * damage, then armor and toughness; for INFERNAL that is 1561 durability, 10.5 speed, 11.0 axe
     * damage, 21 armor and 12 toughness. All four cores share the same durability of 1561.
     */
    INFERNAL("infernal", "Infernal", 1561, 10.5f, 6.0f,  11.0f, 6.5f,  2.0f, 21, 12),
    FROST   ("frost",    "Frost",    1561, 12.0f, 5.5f,  9.5f,  6.0f,  1.5f, 20, 10),
    STORM   ("storm",    "Storm",    1561, 11.5f, 5.5f,  10.0f, 6.0f,  1.5f, 19, 8),
    VOID    ("void",     "Void",     1561, 13.0f, 7.0f,  12.0f, 7.0f,  2.0f, 21, 12);

    private final String id;
    private final String displayName;

    /**
     * A single durability per core; there are no separate per-tool durability fields.
     */
    private final int toolDurability;

    private final float miningSpeed;
    /**
     * Only the pickaxe, axe, shovel and hoe have damage fields; weapon damage is not stored but
     * looked up through getWeaponDamage.
     */
    private final float pickaxeDamage;
    private final float axeDamage;
    private final float shovelDamage;
    private final float hoeDamage;

    /**
     * Armor and toughness are ints, unlike the float tool stats, and the constructor stores them
     * unchanged with no range check.
     */
    private final int totalArmor;
    private final int totalToughness;

    /**
     * Parameter order must match the constant rows exactly; because the float and int values sit
     * in fixed slots, swapping two neighbouring floats such as axe and shovel damage still
     * compiles and silently changes stats.
     */
    CoreType(String id, String displayName,
             int toolDurability, float miningSpeed,
             float pickaxeDamage, float axeDamage, float shovelDamage, float hoeDamage,
             int totalArmor, int totalToughness) {
        this.id = id;
        this.displayName = displayName;
        this.toolDurability = toolDurability;

        this.miningSpeed = miningSpeed;
        this.pickaxeDamage = pickaxeDamage;
        this.axeDamage = axeDamage;
        this.shovelDamage = shovelDamage;
        this.hoeDamage = hoeDamage;

        this.totalArmor = totalArmor;
        this.totalToughness = totalToughness;
    }

    public String getId() { return id; }
    public String getDisplayName() { return displayName; }
    public int getToolDurability() { return toolDurability; }
    public float getMiningSpeed() { return miningSpeed; }
    public float getPickaxeDamage() { return pickaxeDamage; }
    public float getAxeDamage() { return axeDamage; }
    public float getShovelDamage() { return shovelDamage; }
    public float getHoeDamage() { return hoeDamage; }
    public int getTotalArmor() { return totalArmor; }
    public int getTotalToughness() { return totalToughness; }

    // Per-weapon overrides.  WeaponType.getBaseDamage() / getBaseAttackSpeed() are returned
    // for anything not listed here.
    public float getWeaponDamage(WeaponType weapon) {
        // A switch statement over the core whose arms each return a switch expression over the
        // weapon, so no arm falls through. A null weapon makes the inner switch throw a
        // NullPointerException before any default is reached. Example: FROST with HALBERD returns
        // 10.0, one above the halberd's base of 9.0.
        switch (this) {
            case INFERNAL: return switch (weapon) {
                case LONGSWORD  -> 9.5f;
                case ZWEIHANDER -> 13.5f;
                case HALBERD    -> 11.0f;
                case ESTOC      -> 8.0f;
                case RAPIER     -> 6.8f;
                case WARHAMMER  -> 12.5f;
                case SCIMITAR   -> 8.0f;
                case SHAMSHIR   -> 8.5f;
                case MACE       -> 11.0f;
                case SPEAR      -> 9.5f;
                case KATANA     -> 9.5f;
                case NODACHI    -> 12.0f;
                case NAGINATA   -> 11.0f;
                case JIAN       -> 8.5f;
                // The default covers only WeaponType constants not named above; today there are
                // none, since all fourteen are listed.
                default         -> weapon.getBaseDamage();
            };
            case FROST: return switch (weapon) {
                case LONGSWORD  -> 9.0f;
                case ZWEIHANDER -> 12.5f;
                case HALBERD    -> 10.0f;
                case ESTOC      -> 7.8f;
                case RAPIER     -> 6.5f;
                case WARHAMMER  -> 11.5f;
                case SCIMITAR   -> 7.5f;
                case SHAMSHIR   -> 8.0f;
                case MACE       -> 10.0f;
                case SPEAR      -> 9.0f;
                case KATANA     -> 9.0f;
                case NODACHI    -> 11.0f;
                case NAGINATA   -> 10.0f;
                case JIAN       -> 8.0f;
                default         -> weapon.getBaseDamage();
            };
            case STORM: return switch (weapon) {
                case LONGSWORD  -> 8.8f;
                case ZWEIHANDER -> 12.0f;
                case HALBERD    -> 9.8f;
                case ESTOC      -> 7.5f;
                case RAPIER     -> 6.2f;
                case WARHAMMER  -> 11.5f;
                case SCIMITAR   -> 7.3f;
                case SHAMSHIR   -> 7.8f;
                case MACE       -> 10.0f;
                case SPEAR      -> 8.8f;
                case KATANA     -> 8.8f;
                case NODACHI    -> 11.0f;
                case NAGINATA   -> 9.8f;
                case JIAN       -> 7.8f;
                default         -> weapon.getBaseDamage();
            };
            case VOID: return switch (weapon) {
                case LONGSWORD  -> 10.0f;
                case ZWEIHANDER -> 14.0f;
                case HALBERD    -> 11.5f;
                case ESTOC      -> 9.0f;
                case RAPIER     -> 7.2f;
                case WARHAMMER  -> 13.0f;
                case SCIMITAR   -> 8.5f;
                case SHAMSHIR   -> 9.0f;
                case MACE       -> 12.0f;
                case SPEAR      -> 10.0f;
                case KATANA     -> 10.0f;
                case NODACHI    -> 13.0f;
                case NAGINATA   -> 11.8f;
                case JIAN       -> 9.0f;
                default         -> weapon.getBaseDamage();
            };
        }
        // A switch statement is not checked for exhaustiveness, so the method needs this trailing
        // return to compile even though all four cores return above.
        return weapon.getBaseDamage();
    }

    /** Attack-speed override per weapon; delegates to WeaponType.getBaseAttackSpeed() for unlisted weapons. */
    public float getWeaponSpeed(WeaponType weapon) {
        // The cores trade speed against damage: STORM gives the highest speeds, e.g. LONGSWORD
        // 1.70 against a base of 1.5, while its longsword damage of 8.8 is the lowest of the four;
        // VOID is the reverse, with 1.45 speed and 10.0 damage.
        switch (this) {
            case INFERNAL: return switch (weapon) {
                case LONGSWORD  -> 1.50f;
                case ZWEIHANDER -> 0.78f;
                case HALBERD    -> 1.00f;
                case ESTOC      -> 1.80f;
                case RAPIER     -> 2.20f;
                case WARHAMMER  -> 0.90f;
                case SCIMITAR   -> 1.85f;
                case SHAMSHIR   -> 1.90f;
                case MACE       -> 1.10f;
                case SPEAR      -> 1.30f;
                case KATANA     -> 1.70f;
                case NODACHI    -> 1.10f;
                case NAGINATA   -> 1.20f;
                case JIAN       -> 1.82f;
                // This default falls back to base attack speed, not damage. Listing a weapon at
                // its base value, as INFERNAL does for RAPIER at 2.20, gives the same result as
                // leaving it to the default.
                default         -> weapon.getBaseAttackSpeed();
            };
            case FROST: return switch (weapon) {
                case LONGSWORD  -> 1.55f;
                case ZWEIHANDER -> 0.82f;
                case HALBERD    -> 1.05f;
                case ESTOC      -> 1.85f;
                case RAPIER     -> 2.25f;
                case WARHAMMER  -> 0.95f;
                case SCIMITAR   -> 1.90f;
                case SHAMSHIR   -> 1.95f;
                case MACE       -> 1.15f;
                case SPEAR      -> 1.35f;
                case KATANA     -> 1.78f;
                case NODACHI    -> 1.15f;
                case NAGINATA   -> 1.25f;
                case JIAN       -> 1.88f;
                default         -> weapon.getBaseAttackSpeed();
            };
            case STORM: return switch (weapon) {
                case LONGSWORD  -> 1.70f;
                case ZWEIHANDER -> 0.95f;
                case HALBERD    -> 1.15f;
                case ESTOC      -> 2.00f;
                case RAPIER     -> 2.40f;
                case WARHAMMER  -> 1.05f;
                case SCIMITAR   -> 2.05f;
                case SHAMSHIR   -> 2.15f;
                case MACE       -> 1.25f;
                case SPEAR      -> 1.50f;
                case KATANA     -> 1.90f;
                case NODACHI    -> 1.25f;
                case NAGINATA   -> 1.35f;
                case JIAN       -> 2.05f;
                default         -> weapon.getBaseAttackSpeed();
            };
            case VOID: return switch (weapon) {
                case LONGSWORD  -> 1.45f;
                case ZWEIHANDER -> 0.75f;
                case HALBERD    -> 0.98f;
                case ESTOC      -> 1.80f;
                case RAPIER     -> 2.20f;
                case WARHAMMER  -> 0.88f;
                case SCIMITAR   -> 1.82f;
                case SHAMSHIR   -> 1.90f;
                case MACE       -> 1.05f;
                case SPEAR      -> 1.28f;
                case KATANA     -> 1.68f;
                case NODACHI    -> 1.05f;
                case NAGINATA   -> 1.18f;
                case JIAN       -> 1.80f;
                default         -> weapon.getBaseAttackSpeed();
            };
        }
        // Needed to compile for the same reason as the trailing return in getWeaponDamage.
        return weapon.getBaseAttackSpeed();
    }
}
