// Stand-in for Minecraft's GuiGraphics: records what would be drawn instead of drawing it.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public final List<Object> drawn = new ArrayList<>();

    public record Blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
    }

    public record Fill(int x0, int y0, int x1, int y1) {
    }

    public record Tooltip(ItemStack stack, int x, int y) {
    }

    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        drawn.add(new Blit(texture, x, y, u, v, width, height));
    }

    /**
     * Takes no colour, unlike the real fill, which also takes one.
     */
    public void fill(int x0, int y0, int x1, int y1) { drawn.add(new Fill(x0, y0, x1, y1)); }

    public void renderTooltip(ItemStack stack, int x, int y) { drawn.add(new Tooltip(stack, x, y)); }
}
