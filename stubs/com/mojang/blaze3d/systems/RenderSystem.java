// Stand-in for Blaze3D's RenderSystem: keeps the shader state it is given; nothing is drawn.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

/**
 * Stores each setting at once with no render-thread check; the real RenderSystem queues calls made
 * off the render thread.
 */
public class RenderSystem {
    private static Supplier<ShaderInstance> shader;
    private static final float[] shaderColor = { 1f, 1f, 1f, 1f };
    private static final ResourceLocation[] shaderTextures = new ResourceLocation[12];

    public static void setShader(Supplier<ShaderInstance> supplier) { shader = supplier; }

    public static void setShaderColor(float r, float g, float b, float a) {
        shaderColor[0] = r;
        shaderColor[1] = g;
        shaderColor[2] = b;
        shaderColor[3] = a;
    }

    public static void setShaderTexture(int unit, ResourceLocation texture) { shaderTextures[unit] = texture; }

    public static ShaderInstance getShader() { return shader == null ? null : shader.get(); }

    public static float[] getShaderColor() { return shaderColor.clone(); }

    public static ResourceLocation getShaderTexture(int unit) { return shaderTextures[unit]; }
}
