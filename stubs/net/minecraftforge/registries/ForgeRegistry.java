// Stand-in for Forge's registry implementation: maps ids to objects and back, in registration order.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<T> implements IForgeRegistry<T> {
    private static final Map<ResourceKey<?>, ForgeRegistry<?>> BY_KEY = new LinkedHashMap<>();

    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> ids = new LinkedHashMap<>();

    public ForgeRegistry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
        BY_KEY.put(key, this);
    }

    @SuppressWarnings("unchecked")
    public static <T> ForgeRegistry<T> byKey(ResourceKey<? extends Registry<T>> key) {
        ForgeRegistry<?> registry = BY_KEY.get(key);
        return registry != null ? (ForgeRegistry<T>) registry : new ForgeRegistry<>(key);
    }

    /**
     * Entries are accepted here at any time; Forge's registries are frozen once loading ends and
     * then refuse new entries.
     */
    public void register(ResourceLocation id, T value) {
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + key);
        byId.put(id, value);
        ids.put(value, id);
    }

    @Override
    public ResourceLocation getKey(T value) { return ids.get(value); }

    public T getValue(ResourceLocation id) { return byId.get(id); }

    public Collection<T> getValues() { return byId.values(); }

    public long countInNamespace(String namespace) {
        return byId.keySet().stream().filter(id -> id.getNamespace().equals(namespace)).count();
    }
}
