/*
 * Registers the two client-to-server ability packets on one channel and gives client code a send
 * helper. register must run before any message is sent.
 */
package com.ralraro.net;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class PacketHandler {
    private static final String PROTOCOL_VERSION = "1";
    /**
     * Both sides accept a peer only when its protocol string equals "1". Any other value,
     * including null, fails the check.
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("weaponry", "main"),
            () -> PROTOCOL_VERSION,
            version -> PROTOCOL_VERSION.equals(version),
            version -> PROTOCOL_VERSION.equals(version)
    );

    /**
     * Each registration takes the next value, so the weapon packet gets id 0 and the armor packet
     * gets 1. Reordering the registrations swaps the ids both sides must agree on.
     */
    private static int id = 0;

    public static void register() {
        // Weapon ability packet (client -> server)
        INSTANCE.messageBuilder(C2S_WeaponAbilityPacket.class, id++, NetworkDirection.PLAY_TO_SERVER)
                .decoder(C2S_WeaponAbilityPacket::new)
                .encoder(C2S_WeaponAbilityPacket::encode)
                .consumerMainThread(C2S_WeaponAbilityPacket::handle)
                .add();

        // Armor ability packet (client -> server)
        INSTANCE.messageBuilder(C2S_ArmorAbilityPacket.class, id++, NetworkDirection.PLAY_TO_SERVER)
                .decoder(C2S_ArmorAbilityPacket::new)
                .encoder(C2S_ArmorAbilityPacket::encode)
                .consumerMainThread(C2S_ArmorAbilityPacket::handle)
                .add();
    }

    public static void sendToServer(Object message) {
        INSTANCE.sendToServer(message);
    }
}
