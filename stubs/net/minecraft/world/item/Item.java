// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class Item implements ItemLike {
    /** Each block's item, filled by BlockItem. */
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

    /**
     * These UUIDs are derived from names here, while the game uses fixed literal UUIDs for its
     * base attack damage and speed modifiers.
     */
    protected static final UUID f_41374_ = UUID.nameUUIDFromBytes("weapon attack damage".getBytes());
    protected static final UUID f_41375_ = UUID.nameUUIDFromBytes("weapon attack speed".getBytes());

    private final int maxDamage;
    private final int maxStackSize;
    private IClientItemExtensions clientExtensions = IClientItemExtensions.DEFAULT;

    public Item(Item.Properties properties) {
        this.maxDamage = properties.maxDamage;
        // Stack size comes from durability alone here (1 if damageable, else 64), with no way to
        // set it as the game's Properties allows.
        this.maxStackSize = properties.maxDamage > 0 ? 1 : 64;
        // Both sides run in one process here, so the client half of construction always runs.
        initializeClient(extensions -> this.clientExtensions = extensions);
    }

    public static class Properties {
        int maxDamage;

        public Properties() {
        }

        public Properties m_41503_(int durability) {
            this.maxDamage = durability;
            return this;
        }

        /** Sets the durability only where none was set, as tiers and armour materials do. */
        Properties defaultDurability(int durability) {
            return maxDamage == 0 ? m_41503_(durability) : this;
        }
    }

    public int getMaxDamage() { return maxDamage; }

    public int getMaxStackSize() { return maxStackSize; }

    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) { return ImmutableMultimap.of(); }

    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
    }

    public IClientItemExtensions getClientExtensions() { return clientExtensions; }

    @Override
    public Item m_5456_() { return this; }
}
