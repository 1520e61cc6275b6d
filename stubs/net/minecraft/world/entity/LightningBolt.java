// Stand-in for Minecraft's LightningBolt; a visual-only bolt sets no fire and hurts nothing.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
    private boolean visualOnly;

    public LightningBolt(Level level) { super(level); }

    public void m_20874_(boolean visualOnly) { this.visualOnly = visualOnly; }

    public boolean isVisualOnly() { return visualOnly; }
}
