// Stand-in for Minecraft's Screen: a titled GUI screen sized to the window.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component title;
    public int f_96543_;
    public int f_96544_;

    protected Screen(Component title) { this.title = title; }

    public Component getTitle() { return title; }

    public void init(int width, int height) {
        this.f_96543_ = width;
        this.f_96544_ = height;
        init();
    }

    protected void init() {
    }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    }

    /** The dimmed backdrop behind a screen. */
    public void m_280273_(GuiGraphics graphics) { graphics.fill(0, 0, f_96543_, f_96544_); }
}
