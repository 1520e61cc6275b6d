// Stand-in for Minecraft's CubeDeformation: how far a box is inflated on every face.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
    public static final CubeDeformation f_171458_ = new CubeDeformation(0.0f);

    public final float grow;

    public CubeDeformation(float grow) { this.grow = grow; }

    public CubeDeformation extend(float more) { return new CubeDeformation(grow + more); }
}
