package com.ralraro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralraro.client.KeyBindings;
import com.ralraro.client.model.ModArmorModelLayers;
import com.ralraro.init.ModBlocks;
import com.ralraro.init.ModCreativeTabs;
import com.ralraro.net.PacketHandler;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import org.junit.jupiter.api.Test;
import standin.Loader;

class WeaponryLoadTest {
    @Test
    void loaderRegistersContentChannelCommandAndClientParts() {
        Loader loader = Loader.load();
        assertInstanceOf(Weaponry.class, loader.mod);

        // Groups weaponry-namespace items by simple class name; the expected map totals 189 items.
        Map<String, Long> items = ForgeRegistries.ITEMS.getValues().stream()
                .filter(item -> ForgeRegistries.ITEMS.getKey(item).getNamespace().equals("weaponry"))
                .collect(Collectors.groupingBy(item -> item.getClass().getSimpleName(), Collectors.counting()));
        assertEquals(Map.of("WeaponryWeaponItem", 84L, "CoreWeaponItem", 56L, "CoreToolItem", 16L,
                "CoreArmorItem", 16L, "CoreIngredientItem", 14L, "BlockItem", 3L), items);
        assertEquals(3, ForgeRegistries.BLOCKS.countInNamespace("weaponry"));
        assertInstanceOf(BlockItem.class, ModBlocks.CORE_STORAGE.get().m_5456_());
        assertEquals(3, ForgeRegistries.BLOCK_ENTITY_TYPES.countInNamespace("weaponry"));
        assertEquals(1, ForgeRegistries.MENU_TYPES.countInNamespace("weaponry"));
        assertEquals(3, ForgeRegistries.MOB_EFFECTS.countInNamespace("weaponry"));
        // The weaponry tab must be the first entry in the creative-tab registry.
        assertEquals(ModCreativeTabs.WEAPONRY_TAB.get(),
                ForgeRegistry.byKey(Registries.f_279569_).getValues().iterator().next());

        assertEquals(2, PacketHandler.INSTANCE.messageCount());
        // weaponry must have exactly one subcommand, durability.
        assertEquals(Set.of("durability"), loader.commands.getRoot().getChildren().get("weaponry").getChildren().keySet());
        // Order matters: the weapon ability key comes first.
        assertEquals(List.of(KeyBindings.WEAPON_ABILITY_KEY, KeyBindings.ARMOR_ABILITY_KEY), loader.keyMappings);
        assertEquals(Set.of(ModArmorModelLayers.INFERNAL_ARMOR, ModArmorModelLayers.FROST_ARMOR,
                ModArmorModelLayers.STORM_ARMOR, ModArmorModelLayers.VOID_ARMOR), loader.layerDefinitions.keySet());
    }

    @Test
    void everyRegisteredNameHasATranslation() throws IOException {
        // Called only to fill the registries read below; its result is not needed.
        Loader.load();
        Set<String> keys = new HashSet<>();
        try (InputStream in = getClass().getResourceAsStream("/assets/weaponry/lang/en_us.json")) {
            // Takes each quoted string followed directly by a colon as a key, reading the file as
            // text rather than parsing JSON.
            Matcher matcher = Pattern.compile("\"([^\"]+)\":").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            while (matcher.find()) keys.add(matcher.group(1));
        }
        Set<String> needed = new HashSet<>(Set.of("itemGroup.weaponry.arsenal_of_realms", "block.weaponry.core_forge",
                KeyBindings.KEY_WEAPON_ABILITY, KeyBindings.KEY_ARMOR_ABILITY, KeyBindings.KEY_CATEGORY_WEAPONRY));
        // Block items are skipped because their names come from the block key added on the next
        // line; e.g. weaponry:frost_core needs item.weaponry.frost_core.
        ForgeRegistries.ITEMS.getValues().stream().filter(item -> !(item instanceof BlockItem))
                .forEach(item -> needed.add("item." + ForgeRegistries.ITEMS.getKey(item).toString().replace(':', '.')));
        // None of these streams filters by namespace, so every registered item, block and effect
        // needs a key in this one file.
        ForgeRegistries.BLOCKS.getValues().forEach(block -> needed.add("block." + ForgeRegistries.BLOCKS.getKey(block).toString().replace(':', '.')));
        ForgeRegistries.MOB_EFFECTS.getValues().forEach(effect -> needed.add("effect." + ForgeRegistries.MOB_EFFECTS.getKey(effect).toString().replace(':', '.')));
        needed.removeAll(keys);
        // The failure message lists the keys still missing.
        assertTrue(needed.isEmpty(), "missing translations: " + needed);
    }
}
