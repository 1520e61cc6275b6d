/*
 * Adds a debug command that reports on the item the executing player holds. The class annotation
 * subscribes onRegisterCommands to the Forge event bus, which supplies the dispatcher. The execute
 * lambda reads the held stack and sends one feedback line back to the command source: either a
 * "Holding: None" notice, or the item's registry key, its class and its damage values.
 */
package com.ralraro.command;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Debug command to inspect the held item.
 * Usage: /weaponry durability
 */
@Mod.EventBusSubscriber(modid = "weaponry", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModCommands {

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        // Only the "durability" child has an executes handler, so the bare "weaponry" node has no
        // action of its own.
        dispatcher.register(Commands.m_82127_("weaponry")
                .then(Commands.m_82127_("durability")
                        .executes(context -> {
                            ServerPlayer player = context.getSource().m_81375_();
                            ItemStack held = player.m_21205_();

                            if (held.m_41619_()) {
                                context.getSource().m_288197_(() -> Component.m_237113_("Holding: None"), false);
                            } else {
                                String regId = ForgeRegistries.ITEMS.getKey(held.m_41720_()).toString();
                                // getSimpleName reports the item's runtime class, so a subclass
                                // shows its own name rather than a base type's.
                                String className = held.m_41720_().getClass().getSimpleName();
                                boolean damageable = held.m_41763_();
                                int maxDamage = held.m_41776_();
                                int currentDamage = held.m_41773_();

                                String msg = String.format(
                                        "Item: %s | Class: %s | Damageable: %b | Max Damage: %d | Current Damage: %d",
                                        regId, className, damageable, maxDamage, currentDamage);

                                // msg is assigned only once, which is what lets the supplier
                                // lambda capture it.
                                context.getSource().m_288197_(() -> Component.m_237113_(msg), false);
                            }
                            // Both branches return 1, which Brigadier hands back as the command's
                            // result.
                            return 1;
                        })));
    }
}
