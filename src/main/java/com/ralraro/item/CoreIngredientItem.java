/*
 * Item that adds no behavior of its own; everything comes from the given Properties.
 */
package com.ralraro.item;

import net.minecraft.world.item.Item;

/** Inert crafting ingredient item. */
public class CoreIngredientItem extends Item {
    public CoreIngredientItem(Item.Properties props) {
        super(props);
    }
}
