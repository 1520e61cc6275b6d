/*
 * Registers the one menu type, the core forge menu, in a deferred register under the "weaponry"
 * namespace.
 */
package com.ralraro.init;

import com.ralraro.menu.CoreForgeMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Central registry for all Weaponry menu types.
 */
public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "weaponry");

    /**
     * IForgeMenuType.create takes a factory that also receives a network buffer, so
     * CoreForgeMenu::new must accept a window id, an inventory and that buffer.
     */
    public static final RegistryObject<MenuType<CoreForgeMenu>> CORE_FORGE_MENU =
            MENUS.register("core_forge_menu", () -> IForgeMenuType.create(CoreForgeMenu::new));
}
