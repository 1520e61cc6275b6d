// Stand-in for Forge's NetworkHooks: opens a menu on the server and, for the local player, its menu and screen on the client.
package net.minecraftforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
    private static int nextContainerId;

    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        // One static counter, cycling 1 to 100, serves every player here; Minecraft keeps this
        // counter on each player.
        int id = nextContainerId % 100 + 1;
        nextContainerId = id;
        AbstractContainerMenu menu = provider.m_7208_(id, player.m_150109_(), player);
        if (menu == null) return;
        player.containerMenu = menu;
        LocalPlayer local = Minecraft.m_91087_().f_91074_;
        if (local != null && local.serverSide == player) {
            FriendlyByteBuf data = new FriendlyByteBuf().writeBlockPos(pos);
            openOnClient(menu.getType(), id, data, provider.m_5446_(), local);
        }
    }

    private static <M extends AbstractContainerMenu> void openOnClient(MenuType<M> type, int id, FriendlyByteBuf data,
            Component title, LocalPlayer local) {
        M menu = type.create(id, local.m_150109_(), data);
        local.containerMenu = menu;
        Minecraft.m_91087_().setScreen(MenuScreens.create(type, menu, local.m_150109_(), title));
    }
}
