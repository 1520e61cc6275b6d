// Stand-in for Minecraft's ModelPart: a baked part with boxes, child parts, a pose and a visible flag; drawn by nothing.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public final class ModelPart {
    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;
    public float x, y, z, xRot, yRot, zRot;
    public boolean f_104207_ = true;

    /** A baked box: its corners after inflation, and where its texture starts. */
    public record Cube(int u, int v, float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
    }

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    public ModelPart getChild(String name) {
        ModelPart child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    public Map<String, ModelPart> getChildren() { return children; }

    public List<Cube> getCubes() { return cubes; }

    public void loadPose(PartPose pose) {
        x = pose.x();
        y = pose.y();
        z = pose.z();
        xRot = pose.xRot();
        yRot = pose.yRot();
        zRot = pose.zRot();
    }

    public void copyFrom(ModelPart other) {
        loadPose(new PartPose(other.x, other.y, other.z, other.xRot, other.yRot, other.zRot));
    }
}
