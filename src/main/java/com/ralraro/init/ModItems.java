/*
 * Registers every mod item into one DeferredRegister and keeps maps from string keys to their
 * RegistryObjects, which other code such as the creative tab reads. Static initializers run in
 * textual order: first the ingredient fields through registerIngredient, then the static block,
 * which adds weapons, core weapons, tools and armor. The map fields must stay above TAB_ICON,
 * because registerIngredient writes into INGREDIENT_MAP during initialization, and a map declared
 * lower would still be null at that point. Every map key also serves as a registry id, so keys
 * must be distinct across all sections.
 */
package com.ralraro.init;

import com.ralraro.api.CoreType;
import com.ralraro.api.MaterialTier;
import com.ralraro.api.WeaponType;
import com.ralraro.armor.ModArmorMaterials;
import com.ralraro.item.CoreArmorItem;
import com.ralraro.item.CoreIngredientItem;
import com.ralraro.item.CoreToolItem;
import com.ralraro.item.CoreWeaponItem;
import com.ralraro.item.WeaponryWeaponItem;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Central registry for all Weaponry items.
 * 
 * Tier-based key format (WeaponryWeaponItem):
 * WEAPON_MAP: "<tier>_<weapon>"
 * 
 * Core-based key format (CoreWeaponItem):
 * CORE_WEAPON_MAP: "<core>_<weapon>"
 */
public class ModItems {
    /**
     * ModBlocks also adds its block items to this register, so those names share the same id space
     * as every key here.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "weaponry");

    // Section 1 - Tier-based weapons
    // Key format: "<tier>_<weapon>"
    public static final Map<String, RegistryObject<Item>> WEAPON_MAP = new HashMap<>();

    // Section 2 - Core-based weapons
    // Key format: "<core>_<weapon>"
    public static final Map<String, RegistryObject<Item>> CORE_WEAPON_MAP = new HashMap<>();

    // Section 3 - Core Tools
    // Key format: "<core>_<tool>"
    public static final Map<String, RegistryObject<Item>> CORE_TOOL_MAP = new HashMap<>();

    // Section 4 - Core Armor (4 pieces per core)
    // Key format: "<core>_<piece>"
    public static final Map<String, RegistryObject<Item>> CORE_ARMOR_MAP = new HashMap<>();

    // Section 5 - Crafting Ingredients
    public static final Map<String, RegistryObject<Item>> INGREDIENT_MAP = new HashMap<>();

    // Special Items
    public static final RegistryObject<Item> TAB_ICON = registerIngredient("tab_icon");

    // Ingredient Registrations
    // Infernal
    public static final RegistryObject<Item> INFERNAL_CATALYST = registerIngredient("infernal_catalyst");
    /**
     * The name given here becomes both the registry id and the INGREDIENT_MAP key.
     */
    public static final RegistryObject<Item> INFERNAL_CORE = registerIngredient("infernal_core");
    // Frost
    public static final RegistryObject<Item> FROZEN_SHARD = registerIngredient("frozen_shard");
    public static final RegistryObject<Item> GLACIAL_HEART = registerIngredient("glacial_heart");
    public static final RegistryObject<Item> FROST_CATALYST = registerIngredient("frost_catalyst");
    public static final RegistryObject<Item> FROST_CORE = registerIngredient("frost_core");
    // Storm
    public static final RegistryObject<Item> CHARGED_CRYSTAL = registerIngredient("charged_crystal");
    public static final RegistryObject<Item> STORM_CRYSTAL = registerIngredient("storm_crystal");
    public static final RegistryObject<Item> STORM_CORE = registerIngredient("storm_core");
    // Void
    public static final RegistryObject<Item> DISTORTED_CHORUS = registerIngredient("distorted_chorus");
    public static final RegistryObject<Item> VOID_FRAGMENT = registerIngredient("void_fragment");
    public static final RegistryObject<Item> VOID_CATALYST = registerIngredient("void_catalyst");
    public static final RegistryObject<Item> VOID_CORE = registerIngredient("void_core");

    // ── Initialize all item groups at class-load time ────────────────────
    static {
        // Section 1: Tier-based weapons — uses WeaponryWeaponItem
        // Key: "<tier>_<weapon>"
        for (WeaponType weapon : WeaponType.values()) {
            // Every tier is paired with every weapon, so WEAPON_MAP ends up with the product of
            // the two enum sizes; for example, 3 tiers and 4 weapons give 12 entries.
            for (MaterialTier tier : MaterialTier.values()) {
                String key = tier.getId() + "_" + weapon.getId();
                // Each enhanced-for iteration has its own weapon and tier variables, so every
                // supplier captures its own pair. The item itself is built only when registration
                // fires.
                RegistryObject<Item> reg = ITEMS.register(key,
                        () -> new WeaponryWeaponItem(weapon, tier, new Item.Properties()));
                // The map holds the RegistryObject, not the item, so get() is valid only after
                // registration has run.
                WEAPON_MAP.put(key, reg);
            }
        }

        // Section 2: Core-based weapons — uses CoreWeaponItem
        // Key: "<core>_<weapon>"
        for (WeaponType weapon : WeaponType.values()) {
            // Registration loops weapon-then-core, while the creative tab loops core-then-weapon,
            // so only the key format connects them.
            for (CoreType core : CoreType.values()) {
                String key = core.getId() + "_" + weapon.getId();
                RegistryObject<Item> reg = ITEMS.register(key,
                        () -> new CoreWeaponItem(weapon, core, new Item.Properties()));
                CORE_WEAPON_MAP.put(key, reg);
            }
        }

        // Section 3: Core Tools
        // Key: "<core>_<tool>"
        for (CoreType core : CoreType.values()) {
            for (CoreToolItem.ToolType tool : CoreToolItem.ToolType.values()) {
                // The tool key uses the same underscore form, so a tool id equal to a weapon id
                // would produce the same key as a core weapon.
                String key = core.getId() + "_" + tool.getId();
                RegistryObject<Item> reg = ITEMS.register(key,
                        () -> new CoreToolItem(core, tool, new Item.Properties()));
                CORE_TOOL_MAP.put(key, reg);
            }
        }

        // Section 4: Core Armor, one set per armor material
        // Key: "<core>_<piece>"
        for (ModArmorMaterials mat : ModArmorMaterials.values()) {
            // Armor is keyed by the material's core type, not by the material, so two materials
            // with the same core would produce identical keys and clash.
            CoreType core = mat.getCoreType();
            // These piece strings must match the array in ModCreativeTabs, or the pieces will not
            // appear in the tab.
            registerArmorPiece(core, mat, ArmorItem.Type.HELMET, "helmet");
            registerArmorPiece(core, mat, ArmorItem.Type.CHESTPLATE, "chestplate");
            registerArmorPiece(core, mat, ArmorItem.Type.LEGGINGS, "leggings");
            registerArmorPiece(core, mat, ArmorItem.Type.BOOTS, "boots");
        }
    }

    /**
     * The ingredient field initializers call this during static initialization, so it runs before
     * the static block does.
     */
    private static RegistryObject<Item> registerIngredient(String name) {
        RegistryObject<Item> reg = ITEMS.register(name, () -> new CoreIngredientItem(new Item.Properties()));
        INGREDIENT_MAP.put(name, reg);
        return reg;
    }

    /**
     * The key combines the core id with the piece name, for example a core id c gives "c_helmet".
     */
    private static void registerArmorPiece(CoreType core, ModArmorMaterials mat, ArmorItem.Type type, String name) {
        String key = core.getId() + "_" + name;
        RegistryObject<Item> reg = ITEMS.register(key, () -> new CoreArmorItem(mat, type, new Item.Properties()));
        CORE_ARMOR_MAP.put(key, reg);
    }
}
