// Stand-in for Minecraft's SoundEvents: the sounds the mod names.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11679_ = new SoundEvent("item.armor.equip_netherite");
    public static final SoundEvent f_11673_ = new SoundEvent("item.armor.equip_diamond");
    public static final SoundEvent f_11672_ = new SoundEvent("item.armor.equip_chain");
    public static final SoundEvent f_12313_ = new SoundEvent("entity.player.attack.crit");
    public static final SoundEvent f_12317_ = new SoundEvent("entity.player.attack.sweep");
    public static final SoundEvent f_12346_ = new SoundEvent("item.shield.block");
    public static final SoundEvent f_11874_ = new SoundEvent("item.firecharge.use");
    public static final SoundEvent f_11983_ = new SoundEvent("block.glass.break");
    public static final SoundEvent f_12090_ = new SoundEvent("entity.lightning_bolt.thunder");
    public static final SoundEvent f_11852_ = new SoundEvent("entity.enderman.teleport");
}
