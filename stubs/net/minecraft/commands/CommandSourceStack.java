// Stand-in for Minecraft's CommandSourceStack: who runs a command; keeps the lines sent back to it.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class CommandSourceStack {
    private final Entity entity;
    public final List<String> messages = new ArrayList<>();
    public final List<String> errors = new ArrayList<>();

    /** A source for the entity, or for the server console when it is null. */
    public CommandSourceStack(Entity entity) { this.entity = entity; }

    public ServerPlayer m_81375_() throws CommandSyntaxException {
        if (entity instanceof ServerPlayer player) return player;
        throw new CommandSyntaxException("A player is required to run this command here");
    }

    public void m_288197_(Supplier<Component> message, boolean broadcastToAdmins) { messages.add(message.get().getString()); }

    public void sendFailure(Component message) { errors.add(message.getString()); }
}
