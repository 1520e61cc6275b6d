/*
 * Carries a weapon ability id from client to server, where the main thread passes it with the
 * sending player to AbilityHandler.triggerWeaponAbilityServer. The id travels as one int, so
 * encode and the buffer constructor must keep the same layout.
 */
package com.ralraro.net;

import com.ralraro.combat.AbilityHandler;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class C2S_WeaponAbilityPacket {
    private final int abilityId;

    public C2S_WeaponAbilityPacket(int abilityId) {
        this.abilityId = abilityId;
    }

    public C2S_WeaponAbilityPacket(FriendlyByteBuf buf) {
        this.abilityId = buf.readInt();
    }

    public void encode(FriendlyByteBuf buf) {
        buf.writeInt(abilityId);
    }

    public static void handle(C2S_WeaponAbilityPacket msg, Supplier<NetworkEvent.Context> ctxGetter) {
        NetworkEvent.Context ctx = ctxGetter.get();
        ctx.enqueueWork(() -> {
            ServerPlayer player = ctx.getSender();
            // Ignores the request when there is no sending player or either player-state check
            // fails.
            if (player == null || player.m_5833_() || !player.m_6084_()) return;

            AbilityHandler.triggerWeaponAbilityServer(player, msg.abilityId);
        });
        // Marks the packet handled right away, even though the queued work runs later.
        ctx.setPacketHandled(true);
    }
}
