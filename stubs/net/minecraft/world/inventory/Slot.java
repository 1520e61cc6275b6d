// Stand-in for Minecraft's Slot: one container slot shown in a menu.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
    public final Container container;
    private final int slot;
    /** The slot's place in its menu, set when the menu adds it. */
    public int index;
    public final int x;
    public final int y;

    public Slot(Container container, int slot, int x, int y) {
        this.container = container;
        this.slot = slot;
        this.x = x;
        this.y = y;
    }

    public boolean m_6657_() { return !m_7993_().m_41619_(); }

    public ItemStack m_7993_() { return container.m_8020_(slot); }

    public void m_6654_() { container.m_6596_(); }

    public boolean m_5857_(ItemStack stack) { return true; }

    public void m_142406_(Player player, ItemStack stack) { m_6654_(); }

    public void m_269060_(ItemStack stack) { set(stack); }

    public void set(ItemStack stack) {
        container.m_6836_(slot, stack);
        m_6654_();
    }

    /** Called after a shift-click with the stack before and after; nothing is crafted here. */
    public void m_40234_(ItemStack after, ItemStack before) {
    }

    public ItemStack remove(int amount) { return container.m_7407_(slot, amount); }

    public int getMaxStackSize() { return container.m_6893_(); }
}
