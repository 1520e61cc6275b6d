// Stand-in for Minecraft's TieredItem: an item made of a tier, lasting the tier's uses unless told otherwise.
package net.minecraft.world.item;

public class TieredItem extends Item {
    private final Tier tier;

    public TieredItem(Tier tier, Item.Properties properties) {
        super(properties.defaultDurability(tier.getUses()));
        this.tier = tier;
    }

    public Tier getTier() { return tier; }
}
