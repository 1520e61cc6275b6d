// Stand-in for Minecraft's Inventory: hotbar 0-8, main 9-35, then armour 36-39 and the off hand 40.
package net.minecraft.world.entity.player;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final NonNullList<ItemStack> items = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public final NonNullList<ItemStack> armor = NonNullList.m_122780_(4, ItemStack.f_41583_);
    public final NonNullList<ItemStack> offhand = NonNullList.m_122780_(1, ItemStack.f_41583_);
    private final List<NonNullList<ItemStack>> compartments = List.of(items, armor, offhand);
    public final Player player;
    public int selected;

    public Inventory(Player player) { this.player = player; }

    public ItemStack getSelected() { return items.get(selected); }

    /** Merges the stack into matching stacks, then into free slots; false unless all of it fitted. */
    public boolean m_36054_(ItemStack stack) {
        if (stack.m_41619_()) return false;
        // Fills matching stacks in slot order; Minecraft tries the selected slot and off hand
        // first.
        for (int i = 0; i < items.size() && !stack.m_41619_(); i++) {
            ItemStack held = items.get(i);
            if (!held.m_41619_() && ItemStack.isSameItemSameTags(held, stack) && held.m_41613_() < held.getMaxStackSize()) {
                int moved = Math.min(stack.m_41613_(), held.getMaxStackSize() - held.m_41613_());
                held.grow(moved);
                stack.shrink(moved);
            }
        }
        for (int i = 0; i < items.size() && !stack.m_41619_(); i++) {
            if (items.get(i).m_41619_()) items.set(i, stack.m_41620_(stack.getMaxStackSize()));
        }
        // True only when all fitted; Minecraft's add gives true once any of it went in.
        return stack.m_41619_();
    }

    private NonNullList<ItemStack> compartment(int[] slot) {
        for (NonNullList<ItemStack> list : compartments) {
            if (slot[0] < list.size()) return list;
            slot[0] -= list.size();
        }
        return null;
    }

    @Override
    public int m_6643_() { return 41; }

    @Override
    public boolean m_7983_() { return compartments.stream().flatMap(List::stream).allMatch(ItemStack::m_41619_); }

    @Override
    public ItemStack m_8020_(int slot) {
        int[] index = { slot };
        NonNullList<ItemStack> list = compartment(index);
        return list == null ? ItemStack.f_41583_ : list.get(index[0]);
    }

    @Override
    public ItemStack m_7407_(int slot, int amount) {
        int[] index = { slot };
        NonNullList<ItemStack> list = compartment(index);
        return list == null ? ItemStack.f_41583_ : ContainerHelper.m_18969_(list, index[0], amount);
    }

    @Override
    public ItemStack m_8016_(int slot) {
        int[] index = { slot };
        NonNullList<ItemStack> list = compartment(index);
        return list == null ? ItemStack.f_41583_ : ContainerHelper.m_18966_(list, index[0]);
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        int[] index = { slot };
        NonNullList<ItemStack> list = compartment(index);
        if (list != null) list.set(index[0], stack);
    }

    /**
     * Ignores the given player; Minecraft also refuses one more than 8 blocks from the owner.
     */
    @Override
    public boolean m_6542_(Player player) { return this.player.m_6084_(); }

    @Override
    public void m_6211_() { compartments.forEach(List::clear); }

    /**
     * Empty here; Minecraft counts each change.
     */
    @Override
    public void m_6596_() {
    }
}
