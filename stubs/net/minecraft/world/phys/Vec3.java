// Stand-in for Minecraft's Vec3.
package net.minecraft.world.phys;

/**
 * An immutable three-component vector; subtraction, scaling and normalising each return a new
 * Vec3.
 */
public class Vec3 {
    public final double f_82479_;
    public final double y;
    public final double f_82481_;

    public Vec3(double x, double y, double z) {
        this.f_82479_ = x;
        this.y = y;
        this.f_82481_ = z;
    }

    public Vec3 m_82546_(Vec3 o) { return new Vec3(f_82479_ - o.f_82479_, y - o.y, f_82481_ - o.f_82481_); }

    public Vec3 m_82541_() {
        double length = Math.sqrt(f_82479_ * f_82479_ + y * y + f_82481_ * f_82481_);
        return length < 1.0E-4 ? new Vec3(0, 0, 0) : new Vec3(f_82479_ / length, y / length, f_82481_ / length);
    }

    public Vec3 m_82490_(double factor) { return new Vec3(f_82479_ * factor, y * factor, f_82481_ * factor); }

    @Override
    public String toString() { return "(" + f_82479_ + ", " + y + ", " + f_82481_ + ")"; }
}
