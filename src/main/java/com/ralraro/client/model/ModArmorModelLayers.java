/*
 * Four ModelLayerLocation keys, each in the "weaponry" namespace with its own path and the layer
 * name "main". ClientSetup registers one model's createBodyLayer under each key, so adding an
 * armor needs both a key here and a registration there.
 */
package com.ralraro.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class ModArmorModelLayers {
    public static final ModelLayerLocation INFERNAL_ARMOR = new ModelLayerLocation(new ResourceLocation("weaponry", "infernal_armor"), "main");
    public static final ModelLayerLocation FROST_ARMOR = new ModelLayerLocation(new ResourceLocation("weaponry", "frost_armor"), "main");
    public static final ModelLayerLocation STORM_ARMOR = new ModelLayerLocation(new ResourceLocation("weaponry", "storm_armor"), "main");
    public static final ModelLayerLocation VOID_ARMOR = new ModelLayerLocation(new ResourceLocation("weaponry", "void_armor"), "main");
}
