// Stand-in for Minecraft's client: the local player, the open screen, baked models and the client tick; draws nothing.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public LocalPlayer f_91074_;
    public ClientLevel level;
    public Screen screen;
    /** The GUI-scaled window size: 854 x 480 at scale 2. */
    public int guiWidth = 427;
    public int guiHeight = 240;
    private final EntityModelSet entityModels = new EntityModelSet();

    public static Minecraft m_91087_() { return INSTANCE; }

    public EntityModelSet m_167973_() { return entityModels; }

    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) screen.init(guiWidth, guiHeight);
    }

    /** One client tick, as the game loop runs it. */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }
}
