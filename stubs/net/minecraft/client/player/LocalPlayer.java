// Stand-in for Minecraft's LocalPlayer: the client's own player, paired with its server-side player.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    /** The same player on the integrated server: the sender of what this client sends. */
    public final ServerPlayer serverSide;

    public LocalPlayer(ClientLevel level, ServerPlayer serverSide) {
        super(level);
        this.serverSide = serverSide;
    }
}
