// Stand-in for Minecraft's PartDefinition: a named part's boxes, pose and child parts, baked into a ModelPart.
package net.minecraft.client.model.geom.builders;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

public class PartDefinition {
    private final List<CubeDefinition> cubes;
    private final PartPose pose;
    private final Map<String, PartDefinition> children = new LinkedHashMap<>();

    PartDefinition(List<CubeDefinition> cubes, PartPose pose) {
        this.cubes = cubes;
        this.pose = pose;
    }

    public PartDefinition m_171599_(String name, CubeListBuilder builder, PartPose pose) {
        PartDefinition child = new PartDefinition(builder.getCubes(), pose);
        // Unlike Minecraft's, a replaced child's own children are not carried over to the new one.
        children.put(name, child);
        return child;
    }

    public PartDefinition m_171597_(String name) { return children.get(name); }

    /** Each box grows by its deformation on every face. */
    public ModelPart bake(int textureWidth, int textureHeight) {
        List<ModelPart.Cube> baked = cubes.stream().map(c -> {
            float g = c.deformation().grow;
            // Corners here include growth; Minecraft's Cube keeps them uninflated.
            return new ModelPart.Cube(c.u(), c.v(), c.x() - g, c.y() - g, c.z() - g,
                    c.x() + c.width() + g, c.y() + c.height() + g, c.z() + c.depth() + g);
        }).toList();
        Map<String, ModelPart> bakedChildren = new LinkedHashMap<>();
        children.forEach((name, child) -> bakedChildren.put(name, child.bake(textureWidth, textureHeight)));
        ModelPart part = new ModelPart(baked, bakedChildren);
        part.loadPose(pose);
        return part;
    }
}
