/*
 * Draws the core forge container screen as a 176 by 166 panel, centred in the window and textured
 * with the vanilla anvil image. The render override makes one call before the superclass render
 * and one after it. Because later draws land on top, the first call's output sits under the slots
 * and the second's sits over them.
 */
package com.ralraro.client.screen;

import com.mojang.blaze3d.systems.RenderSystem;
import com.ralraro.menu.CoreForgeMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class CoreForgeScreen extends AbstractContainerScreen<CoreForgeMenu> {

    /**
     * The anvil image is drawn from its top-left corner at the panel's size, so only a 176 by 166
     * region of it is used.
     */
    private static final ResourceLocation TEXTURE =
        new ResourceLocation("minecraft", "textures/gui/container/anvil.png");

    public CoreForgeScreen(CoreForgeMenu menu, Inventory playerInv, Component title) {
        super(menu, playerInv, title);
        // These panel dimensions feed the centring maths in the background method.
        this.f_97726_ = 176;
        this.f_97727_ = 166;
    }

    @Override
    protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        // The shader, a white colour (which leaves the texture untinted) and the texture are all
        // set before the blit.
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
        RenderSystem.setShaderTexture(0, TEXTURE);
        // Worked example: with an outer width of 427, x = (427 - 176) / 2 = 125; integer division
        // drops the odd leftover pixel.
        int x = (f_96543_ - f_97726_) / 2;
        int y = (f_96544_ - f_97727_) / 2;
        graphics.m_280218_(TEXTURE, x, y, 0, 0, f_97726_, f_97727_);
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        m_280072_(graphics, mouseX, mouseY);
    }
}
