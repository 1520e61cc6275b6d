// Stand-in for Minecraft's ItemStack: an item with a count and damage, saved by registry id.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null, 0);

    private final Item item;
    private int count;
    private int damage;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public boolean m_41619_() { return item == null || count <= 0; }

    /**
     * An empty stack gives null here, where the game's ItemStack gives Items.AIR.
     */
    public Item m_41720_() { return m_41619_() ? null : item; }

    /**
     * An empty stack matches no item here, while the game's empty stack matches Items.AIR.
     */
    public boolean m_150930_(Item other) { return !m_41619_() && item == other; }

    public int m_41613_() { return m_41619_() ? 0 : count; }

    public void m_41764_(int count) { this.count = count; }

    public void shrink(int amount) { count -= amount; }

    public void grow(int amount) { count += amount; }

    public int getMaxStackSize() { return m_41619_() ? 64 : item.getMaxStackSize(); }

    public ItemStack m_41620_(int amount) {
        if (m_41619_()) return f_41583_;
        int taken = Math.min(amount, m_41613_());
        ItemStack part = m_41777_();
        part.count = taken;
        count -= taken;
        return part;
    }

    public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        return copy;
    }

    /** True when both hold the same item with the same damage, so they may merge. */
    public static boolean isSameItemSameTags(ItemStack a, ItemStack b) {
        return a.m_41720_() == b.m_41720_() && a.damage == b.damage;
    }

    public boolean m_41763_() { return !m_41619_() && item.getMaxDamage() > 0; }

    public int m_41776_() { return m_41619_() ? 0 : item.getMaxDamage(); }

    public int m_41773_() { return damage; }

    public void setDamageValue(int damage) { this.damage = Math.max(0, damage); }

    public CompoundTag m_41739_(CompoundTag tag) {
        tag.putString("id", String.valueOf(ForgeRegistries.ITEMS.getKey(item)));
        tag.putByte("Count", (byte) count);
        if (damage > 0) {
            CompoundTag extra = new CompoundTag();
            extra.putInt("Damage", damage);
            tag.m_128365_("tag", extra);
        }
        return tag;
    }

    public static ItemStack m_41712_(CompoundTag tag) {
        String[] id = tag.getString("id").split(":", 2);
        // An id without a colon gives the empty stack here, where the game reads it in the
        // minecraft namespace.
        Item item = id.length == 2 ? ForgeRegistries.ITEMS.getValue(new ResourceLocation(id[0], id[1])) : null;
        if (item == null) return f_41583_;
        ItemStack stack = new ItemStack(item, tag.getByte("Count"));
        stack.damage = tag.m_128469_("tag").getInt("Damage");
        return stack;
    }

    @Override
    public String toString() {
        return m_41619_() ? "0 air" : count + " " + ForgeRegistries.ITEMS.getKey(item);
    }
}
