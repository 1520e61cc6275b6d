/*
 * Declares the deferred register for block entity types in the "weaponry" namespace and three
 * entries on it. Each entry binds a block entity constructor to its block from ModBlocks. Each
 * builder runs inside a supplier, so the ModBlocks entries are read only when registration fires,
 * not when this class loads.
 */
package com.ralraro.init;

import com.ralraro.block.entity.CoreForgeBlockEntity;
import com.ralraro.block.entity.CoreStorageBlockEntity;
import com.ralraro.block.entity.StormConductorBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    /**
     * No type is created until this register is attached to an event bus and its registration
     * event fires.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister
            .create(ForgeRegistries.BLOCK_ENTITY_TYPES, "weaponry");

    /**
     * Entry names must be unique within this register, because a repeated name is rejected when it
     * is registered.
     */
    public static final RegistryObject<BlockEntityType<CoreForgeBlockEntity>> CORE_FORGE_BE = BLOCK_ENTITIES.register(
            "core_forge_be", () -> BlockEntityType.Builder.m_155273_(CoreForgeBlockEntity::new, ModBlocks.CORE_FORGE.get())
                    .m_58966_(null));

    public static final RegistryObject<BlockEntityType<StormConductorBlockEntity>> STORM_CONDUCTOR_BE = BLOCK_ENTITIES
            .register("storm_conductor_be",
                    () -> BlockEntityType.Builder
                            .m_155273_(StormConductorBlockEntity::new, ModBlocks.STORM_CONDUCTOR.get())
                            .m_58966_(null));

    public static final RegistryObject<BlockEntityType<CoreStorageBlockEntity>> CORE_STORAGE_BE = BLOCK_ENTITIES
            .register("core_storage_be",
                    () -> BlockEntityType.Builder.m_155273_(CoreStorageBlockEntity::new, ModBlocks.CORE_STORAGE.get())
                            .m_58966_(null));
}
