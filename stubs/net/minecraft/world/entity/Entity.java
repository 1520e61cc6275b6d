// Stand-in for Minecraft's Entity: something in a level with a position, motion and fire.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    protected Level level;
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    private Vec3 lookAngle = new Vec3(0, 0, 1);
    public boolean f_19864_;
    /** Ticks of invulnerability left since the last hurt that landed whole = invulnerableTime. */
    public int f_19802_;
    private int remainingFireTicks;

    protected Entity(Level level) { this.level = level; }

    public Level m_9236_() { return level; }

    public UUID m_20148_() { return uuid; }

    public BlockPos m_20183_() { return BlockPos.containing(x, y, z); }

    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }

    public Vec3 m_20182_() { return new Vec3(x, y, z); }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_20219_(Vec3 pos) { setPos(pos.f_82479_, pos.y, pos.f_82481_); }

    public Vec3 m_20154_() { return lookAngle; }

    public void setLookAngle(Vec3 look) { this.lookAngle = look.m_82541_(); }

    public void m_20334_(double dx, double dy, double dz) { this.deltaMovement = new Vec3(dx, dy, dz); }

    public Vec3 getDeltaMovement() { return deltaMovement; }

    public void m_20254_(int seconds) { remainingFireTicks = Math.max(remainingFireTicks, seconds * 20); }

    public int getRemainingFireTicks() { return remainingFireTicks; }

    /** Plain entities take no damage. */
    public boolean m_6469_(DamageSource source, float amount) { return false; }

    public DamageSources m_269291_() { return level.damageSources(); }

    /**
     * Always true here; Minecraft's turns false once the entity is removed.
     */
    public boolean m_6084_() { return true; }

    public boolean m_5833_() { return false; }

    public double m_20275_(double px, double py, double pz) {
        double dx = x - px, dy = y - py, dz = z - pz;
        return dx * dx + dy * dy + dz * dz;
    }

    /** A 0.6 x 1.8 box standing on the entity's position. */
    public AABB getBoundingBox() { return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3); }

    /** One game tick: burning counts down. */
    public void tick() {
        // Only counts down here; Minecraft also burns a non-fire-immune entity for 1 damage every
        // 20 ticks.
        if (remainingFireTicks > 0) remainingFireTicks--;
    }
}
