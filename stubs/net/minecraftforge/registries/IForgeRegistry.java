// Stand-in for Forge's IForgeRegistry: a registry of ids and objects.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<T> {
    ResourceLocation getKey(T value);
}
