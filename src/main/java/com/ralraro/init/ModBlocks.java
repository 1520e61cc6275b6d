/*
 * Declares the mod's three blocks and registers a BlockItem for each under the same name in
 * ModItems.ITEMS. Each block copies the properties of a vanilla block and then applies two further
 * settings with its own numbers. registerBlock is the single path that ties a block to its item,
 * so a block added here gets an item automatically.
 */
package com.ralraro.init;

import com.ralraro.block.CoreForgeBlock;
import com.ralraro.block.CoreStorageBlock;
import com.ralraro.block.StormConductorBlock;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS,
            "weaponry");

    /**
     * The name is used both as the block id and as the item id, so it must not repeat any other
     * name in ModItems.ITEMS.
     */
    public static final RegistryObject<Block> CORE_FORGE = registerBlock("core_forge",
            () -> new CoreForgeBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50721_)
                    .m_60955_()
                    .m_60913_(5.0f, 1200.0f)));

    public static final RegistryObject<Block> STORM_CONDUCTOR = registerBlock("storm_conductor",
            () -> new StormConductorBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_152504_)
                    .m_60955_()
                    .m_60913_(3.5f, 6.0f)));

    public static final RegistryObject<Block> CORE_STORAGE = registerBlock("core_storage",
            () -> new CoreStorageBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50080_)
                    .m_60955_()
                    .m_60913_(4.0f, 10.0f)));

    // Registers a block together with its BlockItem
    private static RegistryObject<Block> registerBlock(String name, Supplier<Block> block) {
        // The block is only declared here; the supplier creates it later, when the block registry
        // event fires.
        RegistryObject<Block> toReturn = BLOCKS.register(name, block);
        // Register the matching BlockItem
        ModItems.ITEMS.register(name, () -> new BlockItem(toReturn.get(), new Item.Properties()));
        // Only the block's RegistryObject is returned; the item's RegistryObject is kept only
        // inside ModItems.ITEMS.
        return toReturn;
    }
}
