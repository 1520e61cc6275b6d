// Stand-in for Minecraft's AbstractContainerMenu: a menu's slots and moving stacks between them.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    private final MenuType<?> menuType;
    public final int containerId;
    public final NonNullList<Slot> f_38839_ = NonNullList.create();

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.containerId = containerId;
    }

    public MenuType<?> getType() { return menuType; }

    protected Slot m_38897_(Slot slot) {
        slot.index = f_38839_.size();
        f_38839_.add(slot);
        return slot;
    }

    public abstract boolean m_6875_(Player player);

    public abstract ItemStack m_7648_(Player player, int index);

    /** Merges the stack into matching slots of the range, then puts the rest in the first empty slot that takes it. */
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        if (stack.getMaxStackSize() > 1) {
            for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
                Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
                ItemStack there = slot.m_7993_();
                if (!there.m_41619_() && ItemStack.isSameItemSameTags(there, stack)) {
                    int amount = Math.min(stack.m_41613_(), Math.min(slot.getMaxStackSize(), stack.getMaxStackSize()) - there.m_41613_());
                    if (amount > 0) {
                        there.grow(amount);
                        stack.shrink(amount);
                        slot.m_6654_();
                        moved = true;
                    }
                }
            }
        }
        for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
            Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
            if (!slot.m_6657_() && slot.m_5857_(stack)) {
                slot.m_269060_(stack.m_41620_(Math.min(slot.getMaxStackSize(), stack.getMaxStackSize())));
                moved = true;
                break;
            }
        }
        return moved;
    }

    /** A shift-click: quick-moves the slot until nothing more of that item moves. */
    public void quickMove(Player player, int index) {
        Slot slot = f_38839_.get(index);
        ItemStack moved = m_7648_(player, index);
        while (!moved.m_41619_() && slot.m_7993_().m_41720_() == moved.m_41720_()) {
            moved = m_7648_(player, index);
        }
    }

    /** A plain click picking the whole stack up from a slot. */
    public ItemStack take(Player player, int index) {
        Slot slot = f_38839_.get(index);
        ItemStack taken = slot.remove(slot.m_7993_().m_41613_());
        if (!taken.m_41619_()) slot.m_142406_(player, taken);
        return taken;
    }
}
