/*
 * Startup wiring for the weaponry mod. The constructor runs when Forge builds the mod. It attaches
 * six deferred registers to the mod event bus and queues commonSetup, which creates the packet
 * channel when Forge posts the common-setup event.
 */
package com.ralraro;

import com.ralraro.init.ModBlockEntities;
import com.ralraro.init.ModBlocks;
import com.ralraro.init.ModCreativeTabs;
import com.ralraro.init.ModItems;
import com.ralraro.init.ModMenuTypes;
import com.ralraro.init.ModMobEffects;
import com.ralraro.net.PacketHandler;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Mod entry point: hands every deferred register to the mod bus and registers the network channel
 * during common setup.
 */
@Mod("weaponry")
public class Weaponry {
    public Weaponry() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.ITEMS.register(modEventBus);
        ModBlocks.BLOCKS.register(modEventBus);
        ModBlockEntities.BLOCK_ENTITIES.register(modEventBus);
        ModMenuTypes.MENUS.register(modEventBus);
        ModMobEffects.MOB_EFFECTS.register(modEventBus);
        ModCreativeTabs.CREATIVE_MODE_TABS.register(modEventBus);
        // This only queues the listener. PacketHandler does nothing until the setup event arrives,
        // and by then all six registers above are already attached.
        modEventBus.addListener(this::commonSetup);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        PacketHandler.register();
    }
}
