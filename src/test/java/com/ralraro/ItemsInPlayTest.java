package com.ralraro;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ralraro.api.CoreType;
import com.ralraro.api.MaterialTier;
import com.ralraro.api.WeaponType;
import com.ralraro.init.ModBlocks;
import com.ralraro.init.ModCreativeTabs;
import com.ralraro.init.ModItems;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import standin.Loader;

class ItemsInPlayTest {
    private final Loader loader = Loader.load();
    private final ServerPlayer player = new ServerPlayer(new ServerLevel());

    /**
     * Resolves weaponry:<name>; callers build names as a tier or core id, then '_', then a weapon
     * or piece id, such as infernal_pickaxe.
     */
    private static Item item(String name) { return ForgeRegistries.ITEMS.getValue(new ResourceLocation("weaponry", name)); }

    private double held(String name, Attribute attribute) {
        // Replaces the previous main-hand item, so each call reads one item rather than a sum.
        player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(item(name)));
        return player.m_21133_(attribute);
    }

    private static float speed(String tool, Block block) {
        // An item that is not a DiggerItem fails here with ClassCastException; the reading is
        // taken for the block's default state.
        return ((DiggerItem) item(tool)).m_8102_(new ItemStack(item(tool)), block.defaultBlockState());
    }

    @Test
    void creativeTabListsWeaponsCoreWeaponsToolsArmourMaterialsThenBlocks() {
        CreativeModeTab tab = ModCreativeTabs.WEAPONRY_TAB.get();
        List<Item> expected = new ArrayList<>();
        // Expected order: all tiers of each weapon type, then each core's weapons, then each
        // core's four tools, then each core's four armour pieces.
        for (WeaponType weapon : WeaponType.values())
            for (MaterialTier tier : MaterialTier.values()) expected.add(item(tier.getId() + "_" + weapon.getId()));
        for (CoreType core : CoreType.values())
            for (WeaponType weapon : WeaponType.values()) expected.add(item(core.getId() + "_" + weapon.getId()));
        for (List<String> pieces : List.of(List.of("pickaxe", "axe", "shovel", "hoe"), List.of("helmet", "chestplate", "leggings", "boots")))
            for (CoreType core : CoreType.values())
                for (String piece : pieces) expected.add(item(core.getId() + "_" + piece));
        List<Item> listed = tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false)).stream().map(ItemStack::m_41720_).toList();

        // 188 = 172 enumerated items (84 tiered weapons, 56 core weapons, 16 tools and 16 armour
        // pieces, the class counts WeaponryLoadTest expects) + 13 ingredients + 3 block items.
        assertEquals(188, listed.size());
        assertEquals(expected, listed.subList(0, 172));
        // Ingredients compare as a set, so their order within this range is free; the tab icon is
        // left out of the expected set.
        assertEquals(ModItems.INGREDIENT_MAP.values().stream().map(reg -> reg.get()).filter(i -> i != ModItems.TAB_ICON.get())
                .collect(Collectors.toSet()), Set.copyOf(listed.subList(172, 185)));
        assertEquals(List.of(ModBlocks.CORE_FORGE.get().m_5456_(), ModBlocks.STORM_CONDUCTOR.get().m_5456_(),
                ModBlocks.CORE_STORAGE.get().m_5456_()), listed.subList(185, 188));
        assertEquals("itemGroup.weaponry.arsenal_of_realms", tab.getDisplayName().getString());
        assertEquals(ModItems.TAB_ICON.get(), tab.getIconItem().m_41720_());
    }

    @Test
    void heldWeaponGivesDamageSpeedAndReachOnTopOfThePlayersBase() {
        // The float expression 1 + 6.0 × 0.92 = 6.52 is the player's base of 1 plus the rapier's
        // value; the 1e-5 tolerance absorbs float-to-double rounding.
        assertEquals(1 + 6.0f * 0.92f, held("iron_rapier", Attributes.f_22281_), 1e-5);
        assertEquals(2.2f * 0.96f, held("iron_rapier", Attributes.f_22283_), 1e-5);
        assertEquals(3.3, held("iron_rapier", ForgeMod.ENTITY_REACH.get()), 1e-5);
        assertEquals(7.2, held("storm_rapier", Attributes.f_22281_), 1e-5);
        assertEquals(2.4, held("storm_rapier", Attributes.f_22283_), 1e-5);
        assertEquals(3.3, held("storm_rapier", ForgeMod.ENTITY_REACH.get()), 1e-5);
        assertEquals(3.0, held("storm_pickaxe", ForgeMod.ENTITY_REACH.get()), 1e-5);

        // With the main hand cleared and the storm rapier only in the off hand, the readings fall
        // to 1.0 and 4.0, so an off-hand weapon adds nothing.
        player.setItemSlot(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
        player.setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(item("storm_rapier")));
        assertEquals(1.0, player.m_21133_(Attributes.f_22281_), 1e-9);
        assertEquals(4.0, player.m_21133_(Attributes.f_22283_), 1e-9);

        // 250 matches the 'Max Damage: 250' that the durability command reports for iron_rapier
        // below.
        assertEquals(250, new ItemStack(item("iron_rapier")).m_41776_());
        assertEquals(59, new ItemStack(item("wood_jian")).m_41776_());
        assertEquals(1561, new ItemStack(item("void_zweihander")).m_41776_());
    }

    @Test
    void coreToolsMineTheirOwnBlocksAtTheCoreSpeedWithElementBonuses() {
        // Compared exactly as floats, so a bonus must give the same float product, e.g. 10.5f ×
        // 1.10f on crimson nylium, while blocks outside the tool's kind give 1.0.
        assertEquals(10.5f, speed("infernal_pickaxe", Blocks.STONE));
        assertEquals(10.5f * 1.10f, speed("infernal_pickaxe", Blocks.CRIMSON_NYLIUM));
        assertEquals(1.0f, speed("infernal_pickaxe", Blocks.DIRT));
        assertEquals(12.0f * 1.25f, speed("frost_pickaxe", Blocks.ICE));
        assertEquals(12.0f * 1.25f, speed("frost_shovel", Blocks.SNOW_BLOCK));
        assertEquals(1.0f, speed("frost_shovel", Blocks.ICE));
        assertEquals(11.5f, speed("storm_axe", Blocks.OAK_LOG));
        assertEquals(13.0f, speed("void_hoe", Blocks.HAY_BLOCK));
        // No bonus for the frost pickaxe here, so the ×1.10 on crimson nylium is not shared by
        // every core.
        assertEquals(12.0f, speed("frost_pickaxe", Blocks.CRIMSON_NYLIUM));

        assertEquals(12.0, held("infernal_axe", Attributes.f_22281_), 1e-6);
        assertEquals(1.0, held("infernal_axe", Attributes.f_22283_), 1e-6);
        assertEquals(1.0, held("frost_shovel", Attributes.f_22283_), 1e-6);
        assertEquals(7.0, held("infernal_pickaxe", Attributes.f_22281_), 1e-6);
        assertEquals(1.2, held("infernal_hoe", Attributes.f_22283_), 1e-6);
        assertEquals(1561, new ItemStack(item("void_hoe")).m_41776_());
    }

    @Test
    void coreArmourTakesItsStatsFromTheMaterialAndSlot() {
        ArmorItem helmet = (ArmorItem) item("infernal_helmet");
        // 407 = 11 × 37; the storm boots below give 13 × 33 = 429.
        assertEquals(11 * 37, helmet.getMaxDamage());
        assertEquals(3, helmet.getMaterial().m_7366_(helmet.getType()));
        assertEquals(15, helmet.getMaterial().m_6646_());
        assertEquals(SoundEvents.f_11679_, helmet.getMaterial().m_7344_());
        assertEquals(List.of(ModItems.INFERNAL_CORE.get()), helmet.getMaterial().m_6230_().getItems());
        assertEquals(13 * 33, ((ArmorItem) item("storm_boots")).getMaxDamage());
        assertEquals(List.of(ModItems.FROST_CORE.get()), ((ArmorItem) item("frost_leggings")).getMaterial().m_6230_().getItems());

        // Each core's four pieces go to the slots their types map to and overwrite the previous
        // core's, so each check reads exactly one full set.
        for (CoreType core : CoreType.values()) {
            for (String piece : List.of("helmet", "chestplate", "leggings", "boots")) {
                ArmorItem armor = (ArmorItem) item(core.getId() + "_" + piece);
                player.setItemSlot(armor.getType().m_266308_(), new ItemStack(armor));
            }
            assertEquals(core.getTotalArmor(), player.m_21133_(Attributes.ARMOR), 1e-6, core.name());
            assertEquals(core.getTotalToughness(), player.m_21133_(Attributes.ARMOR_TOUGHNESS), 1e-6, core.name());
        }
        // Read after the loop, so this is the set of the last core in CoreType declaration order.
        assertEquals(0.4, player.m_21133_(Attributes.KNOCKBACK_RESISTANCE), 1e-6);
    }

    @Test
    void durabilityCommandReportsTheHeldItem() {
        CommandSourceStack source = new CommandSourceStack(player);
        ItemStack damaged = new ItemStack(item("iron_rapier"));
        damaged.setDamageValue(17);
        // Each of the three stacks must return 1: f_41583_, a rapier with 17 damage, and 5 cores
        // that take no damage.
        for (ItemStack stack : List.of(ItemStack.f_41583_, damaged, new ItemStack(ModItems.FROST_CORE.get(), 5))) {
            player.setItemSlot(EquipmentSlot.MAINHAND, stack);
            assertEquals(1, Commands.performPrefixedCommand(loader.commands, source, "/weaponry durability"));
        }
        // One message per run, in run order; the stack count of 5 does not appear in the report.
        assertEquals(List.of("Holding: None",
                "Item: weaponry:iron_rapier | Class: WeaponryWeaponItem | Damageable: true | Max Damage: 250 | Current Damage: 17",
                "Item: weaponry:frost_core | Class: CoreIngredientItem | Damageable: false | Max Damage: 0 | Current Damage: 0"),
                source.messages);

        // With no player the command returns 0 and only reports an error.
        CommandSourceStack console = new CommandSourceStack(null);
        assertEquals(0, Commands.performPrefixedCommand(loader.commands, console, "/weaponry durability"));
        assertEquals(List.of("A player is required to run this command here"), console.errors);
        assertEquals(List.of(), console.messages);
    }
}
