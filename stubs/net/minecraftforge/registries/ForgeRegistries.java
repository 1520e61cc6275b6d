// Stand-in for Forge's ForgeRegistries: the game registries the mod fills.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ForgeRegistries {
    /**
     * Only six registries here; Forge's class holds many more, such as entity types and sound
     * events.
     */
    public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(ResourceKey.of("minecraft", "block"));
    public static final ForgeRegistry<Attribute> ATTRIBUTES = new ForgeRegistry<>(ResourceKey.of("minecraft", "attribute"));
    public static final ForgeRegistry<MobEffect> MOB_EFFECTS = new ForgeRegistry<>(ResourceKey.of("minecraft", "mob_effect"));
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>(ResourceKey.of("minecraft", "item"));
    public static final ForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = new ForgeRegistry<>(ResourceKey.of("minecraft", "block_entity_type"));
    public static final ForgeRegistry<MenuType<?>> MENU_TYPES = new ForgeRegistry<>(ResourceKey.of("minecraft", "menu"));
}
