// Stand-in host example: boots the mod through the loader and prints what it registered.
package standin;

import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class Example {
    public static void main(String[] args) {
        Loader loader = Loader.load();
        String id = loader.modId;
        System.out.println("Loaded mod '" + id + "' (" + loader.mod.getClass().getName() + ")");
        System.out.println("items:                  " + ForgeRegistries.ITEMS.countInNamespace(id));
        Map<String, Long> byClass = ForgeRegistries.ITEMS.getValues().stream()
                .filter(item -> ForgeRegistries.ITEMS.getKey(item).getNamespace().equals(id))
                .collect(Collectors.groupingBy(item -> item.getClass().getSimpleName(), TreeMap::new, Collectors.counting()));
        byClass.forEach((cls, count) -> System.out.println("  " + cls + ": " + count));
        System.out.println("blocks:                 " + ForgeRegistries.BLOCKS.countInNamespace(id));
        System.out.println("block entity types:     " + ForgeRegistries.BLOCK_ENTITY_TYPES.countInNamespace(id));
        System.out.println("menu types:             " + ForgeRegistries.MENU_TYPES.countInNamespace(id));
        System.out.println("mob effects:            " + ForgeRegistries.MOB_EFFECTS.countInNamespace(id));
        System.out.println("creative tabs:          " + ForgeRegistry.byKey(Registries.f_279569_).countInNamespace(id));
        System.out.println("network messages:       " + NetworkRegistry.getChannels().stream()
                .filter(channel -> channel.getName().getNamespace().equals(id)).mapToInt(SimpleChannel::messageCount).sum());
        System.out.println("commands:               " + loader.commands.getRoot().getChildren().keySet());
        System.out.println("key mappings:           " + loader.keyMappings.size());
        System.out.println("layer definitions:      " + loader.layerDefinitions.keySet().stream()
                .map(layer -> layer.model()).map(ResourceLocation::toString).toList());
    }
}
