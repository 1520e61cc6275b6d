// Stand-in for Minecraft's EntityModelSet: bakes registered layer definitions by location.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
    private Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();

    /** Set by the host once layer definitions are registered. */
    public void setRoots(Map<ModelLayerLocation, LayerDefinition> roots) { this.roots = Map.copyOf(roots); }

    public ModelPart m_171103_(ModelLayerLocation layer) {
        LayerDefinition definition = roots.get(layer);
        if (definition == null) throw new IllegalArgumentException("No model for layer " + layer);
        return definition.bakeRoot();
    }
}
