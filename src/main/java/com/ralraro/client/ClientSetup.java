/*
 * Wires the mod's client side into Forge. On the mod event bus it binds CoreForgeScreen to the
 * CoreForgeMenu menu type, registers the four armor model layers and registers the two ability key
 * mappings. On the Forge event bus it polls those keys once per client tick, turning each key
 * report into a C2S packet sent through PacketHandler.sendToServer. Both subscriber classes carry
 * Dist.CLIENT.
 */
package com.ralraro.client;

import com.ralraro.client.model.FrostArmorModel;
import com.ralraro.client.model.InfernalArmorModel;
import com.ralraro.client.model.ModArmorModelLayers;
import com.ralraro.client.model.StormArmorModel;
import com.ralraro.client.model.VoidArmorModel;
import com.ralraro.client.screen.CoreForgeScreen;
import com.ralraro.init.ModMenuTypes;
import com.ralraro.menu.CoreForgeMenu;
import com.ralraro.net.C2S_ArmorAbilityPacket;
import com.ralraro.net.C2S_WeaponAbilityPacket;
import com.ralraro.net.PacketHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "weaponry", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetup {

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Client setup handlers may run off the main thread, so the screen binding is deferred
        // through enqueueWork to run on it.
        event.enqueueWork(() -> {
            // Register the screen for the CoreForgeMenu
            MenuScreens.<CoreForgeMenu, CoreForgeScreen>m_96206_(ModMenuTypes.CORE_FORGE_MENU.get(),
                    (menu, inventory, title) -> new CoreForgeScreen(menu, inventory, title));
        });
    }

    @SubscribeEvent
    public static void onRegisterLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Each layer key gets the createBodyLayer method reference of its model class; the method
        // is handed over here, not called.
        event.registerLayerDefinition(ModArmorModelLayers.INFERNAL_ARMOR, InfernalArmorModel::createBodyLayer);
        event.registerLayerDefinition(ModArmorModelLayers.FROST_ARMOR, FrostArmorModel::createBodyLayer);
        event.registerLayerDefinition(ModArmorModelLayers.STORM_ARMOR, StormArmorModel::createBodyLayer);
        event.registerLayerDefinition(ModArmorModelLayers.VOID_ARMOR, VoidArmorModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(KeyBindings.WEAPON_ABILITY_KEY);
        event.register(KeyBindings.ARMOR_ABILITY_KEY);
    }

    /**
     * Tick events are posted on the FORGE bus, not the MOD bus used above, which is why this
     * nested class subscribes separately.
     */
    @Mod.EventBusSubscriber(modid = "weaponry", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
    public static class ForgeClientEvents {

        @SubscribeEvent
        public static void onKeyInput(TickEvent.ClientTickEvent event) {
            // Client ticks fire in a START and an END phase; keeping only END runs the key checks
            // once per tick.
            if (event.phase != TickEvent.Phase.END) return;

            Minecraft mc = Minecraft.m_91087_();
            // When f_91074_ is null the method returns before reading either key, so no packet is
            // sent in that state.
            if (mc.f_91074_ == null) return;

            // This is a loop rather than a single check: each true result from m_90859_ sends one
            // C2S_WeaponAbilityPacket(1), and the loop stops at the first false.
            while (KeyBindings.WEAPON_ABILITY_KEY.m_90859_()) {
                PacketHandler.sendToServer(new C2S_WeaponAbilityPacket(1));
            }

            // Same pattern for the armor key; it runs after the weapon loop, so in a tick where
            // both keys report, weapon packets go out first.
            while (KeyBindings.ARMOR_ABILITY_KEY.m_90859_()) {
                PacketHandler.sendToServer(new C2S_ArmorAbilityPacket(1));
            }
        }
    }
}
