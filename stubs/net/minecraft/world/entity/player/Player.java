// Stand-in for Minecraft's Player: a living entity with an inventory, an open menu and the attack path.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    /** The menu the player has open, or null. */
    public AbstractContainerMenu containerMenu;
    private boolean spectator;

    protected Player(Level level) {
        super(level);
        setBaseValue(Attributes.f_22281_, 1.0);
        setBaseValue(Attributes.f_22279_, 0.1);
    }

    public Inventory m_150109_() { return inventory; }

    @Override
    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> inventory.getSelected();
            case OFFHAND -> inventory.offhand.get(0);
            default -> inventory.armor.get(slot.m_20749_());
        };
    }

    @Override
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND -> inventory.items.set(inventory.selected, stack);
            case OFFHAND -> inventory.offhand.set(0, stack);
            default -> inventory.armor.set(slot.m_20749_(), stack);
        }
    }

    /** Throws the stack into the level as an item entity. */
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        if (stack.m_41619_()) return null;
        ItemEntity entity = new ItemEntity(level, m_20185_(), m_20186_() + 1.5, m_20189_(), stack);
        level.m_7967_(entity);
        return entity;
    }

    /** A player's melee attack: AttackEntityEvent, then, unless cancelled, a hurt for the attack damage attribute. */
    public void attack(Entity target) {
        if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this, target))) return;
        target.m_6469_(m_269291_().m_269075_(this), (float) m_21133_(Attributes.f_22281_));
    }

    public void setSpectator(boolean spectator) { this.spectator = spectator; }

    @Override
    public boolean m_5833_() { return spectator; }

    public void closeContainer() { containerMenu = null; }
}
