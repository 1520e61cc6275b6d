// Stand-in for Minecraft's TagKey; here it also holds what the tag contains.
package net.minecraft.tags;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(String registry, ResourceLocation location) {
    private static final Map<TagKey<?>, Set<Object>> MEMBERS = new java.util.HashMap<>();

    /**
     * The namespace is always minecraft here, while Minecraft's create takes a registry key and a
     * full location.
     */
    public static <T> TagKey<T> create(String registry, String path) {
        return new TagKey<>(registry, new ResourceLocation("minecraft", path));
    }

    @SafeVarargs
    public final void bind(T... values) {
        Set<Object> members = MEMBERS.computeIfAbsent(this, k -> Collections.newSetFromMap(new IdentityHashMap<>()));
        Collections.addAll(members, values);
    }

    public boolean contains(T value) { return MEMBERS.getOrDefault(this, Set.of()).contains(value); }
}
