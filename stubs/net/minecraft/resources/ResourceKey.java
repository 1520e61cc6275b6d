// Stand-in for Minecraft's ResourceKey: the id of a registry or of an entry in one.
package net.minecraft.resources;

public class ResourceKey<T> {
    private final ResourceLocation location;

    private ResourceKey(ResourceLocation location) { this.location = location; }

    public static <T> ResourceKey<T> of(String namespace, String path) {
        return new ResourceKey<>(new ResourceLocation(namespace, path));
    }

    @Override
    public boolean equals(Object o) { return o instanceof ResourceKey<?> k && location.equals(k.location); }

    @Override
    public int hashCode() { return location.hashCode(); }

    @Override
    public String toString() { return "ResourceKey[" + location + "]"; }
}
