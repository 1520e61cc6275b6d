/*
 * Registers the mod's single creative tab and fills it in six ordered sections. The display lambda
 * walks enum values in nested loops and rebuilds each map key in the same "<a>_<b>" form that
 * ModItems used. It adds only the keys that are present, so any combination that was never
 * registered is skipped. Within each section, the outer loop changes slowest, which sets the order
 * shown. The icon comes from TAB_ICON, and that item is kept out of the materials section.
 */
package com.ralraro.init;

import com.ralraro.api.CoreType;
import com.ralraro.api.MaterialTier;
import com.ralraro.api.WeaponType;
import com.ralraro.item.CoreToolItem;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister
            .create(Registries.f_279569_, "weaponry");

    /**
     * The icon is built inside a supplier, so TAB_ICON is read when the icon is needed, not while
     * the tab is being registered.
     */
    public static final RegistryObject<CreativeModeTab> WEAPONRY_TAB = CREATIVE_MODE_TABS.register(
            "weaponry_tab",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.weaponry.arsenal_of_realms"))
                    .m_257737_(() -> new ItemStack(ModItems.TAB_ICON.get()))
                    .m_257501_((parameters, output) -> {

                        // Section 1: Weaponry Weapons — keys: "<tier>_<weapon>"
                        for (WeaponType weapon : WeaponType.values()) {
                            // Weapon is the outer loop, so items are grouped by weapon type and,
                            // inside each group, follow tier declaration order.
                            for (MaterialTier tier : MaterialTier.values()) {
                                // This must match the key built in ModItems section 1 exactly; if
                                // the two drift apart, containsKey fails and the item silently
                                // drops out of the tab.
                                String key = tier.getId() + "_" + weapon.getId();
                                if (ModItems.WEAPON_MAP.containsKey(key)) {
                                    output.m_246326_(ModItems.WEAPON_MAP.get(key).get());
                                }
                            }
                        }

                        // Section 2: Core Weapons — keys: "<core>_<weapon>"
                        for (CoreType core : CoreType.values()) {
                            // Here core is the outer loop, while ModItems registered weapon first,
                            // so the tab order differs from registration order and only the keys
                            // link them.
                            for (WeaponType weapon : WeaponType.values()) {
                                String key = core.getId() + "_" + weapon.getId();
                                if (ModItems.CORE_WEAPON_MAP.containsKey(key)) {
                                    output.m_246326_(ModItems.CORE_WEAPON_MAP.get(key).get());
                                }
                            }
                        }

                        // Section 3: Core Tools — keys: "<core>_<tool>"
                        for (CoreType core : CoreType.values()) {
                            // Tools are listed core by core, in ToolType declaration order within
                            // each core.
                            for (CoreToolItem.ToolType tool : CoreToolItem.ToolType.values()) {
                                String key = core.getId() + "_" + tool.getId();
                                if (ModItems.CORE_TOOL_MAP.containsKey(key)) {
                                    output.m_246326_(ModItems.CORE_TOOL_MAP.get(key).get());
                                }
                            }
                        }

                        // Section 4: Core Armor — keys: "<core>_<piece>"
                        for (CoreType core : CoreType.values()) {
                            // These piece names must equal the strings passed to
                            // registerArmorPiece. A core with no armor material has no such keys,
                            // so containsKey skips all four pieces.
                            for (String pieceName : new String[] { "helmet", "chestplate", "leggings", "boots" }) {
                                String key = core.getId() + "_" + pieceName;
                                if (ModItems.CORE_ARMOR_MAP.containsKey(key)) {
                                    output.m_246326_(ModItems.CORE_ARMOR_MAP.get(key).get());
                                }
                            }
                        }

                        // Section 5: Materials
                        ModItems.INGREDIENT_MAP.forEach((key, reg) -> {
                            // INGREDIENT_MAP is a HashMap, so materials appear in hash order, not
                            // in the order they were declared. tab_icon is skipped because it only
                            // serves as the tab icon.
                            if (!key.equals("tab_icon")) {
                                output.m_246326_(reg.get());
                            }
                        });

                        // Section 6: Blocks
                        output.m_246326_(ModBlocks.CORE_FORGE.get());
                        // The blocks are passed in directly, and the tab shows the BlockItems that
                        // ModBlocks registered alongside them.
                        output.m_246326_(ModBlocks.STORM_CONDUCTOR.get());
                        output.m_246326_(ModBlocks.CORE_STORAGE.get());
                    })
                    .m_257652_());
}
