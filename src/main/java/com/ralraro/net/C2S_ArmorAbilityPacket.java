/*
 * Carries an armor set id from client to server, where the main thread passes it with the sending
 * player to AbilityHandler.triggerArmorAbilityServer. The id travels as one int, so encode and the
 * buffer constructor must keep the same layout.
 */
package com.ralraro.net;

import com.ralraro.combat.AbilityHandler;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class C2S_ArmorAbilityPacket {
    private final int armorSetId;

    public C2S_ArmorAbilityPacket(int armorSetId) {
        this.armorSetId = armorSetId;
    }

    public C2S_ArmorAbilityPacket(FriendlyByteBuf buf) {
        this.armorSetId = buf.readInt();
    }

    public void encode(FriendlyByteBuf buf) {
        buf.writeInt(armorSetId);
    }

    public static void handle(C2S_ArmorAbilityPacket msg, Supplier<NetworkEvent.Context> ctxGetter) {
        NetworkEvent.Context ctx = ctxGetter.get();
        ctx.enqueueWork(() -> {
            ServerPlayer player = ctx.getSender();
            // Ignores the request when there is no sending player or either player-state check
            // fails.
            if (player == null || player.m_5833_() || !player.m_6084_()) return;

            AbilityHandler.triggerArmorAbilityServer(player, msg.armorSetId);
        });
        // Marks the packet handled right away, even though the queued work runs later.
        ctx.setPacketHandled(true);
    }
}
