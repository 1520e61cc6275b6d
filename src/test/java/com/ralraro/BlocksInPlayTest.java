/*
 * Drives three block entities (core forge, core storage and storm conductor) through a server
 * level and its client copy. Each test places a block at one fixed position and uses it with a
 * held stack. It then checks one or more of: the block entity, a copy reloaded from its saved
 * data, the client-side copy, the player's open menu or inventory, and the item entities dropped
 * on breaking. In CoreForgeMenu, slots 0, 1 and 2 hold the weapon, the core and the forged result,
 * and the player's inventory follows them.
 */
package com.ralraro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.systems.RenderSystem;
import com.ralraro.block.entity.CoreForgeBlockEntity;
import com.ralraro.block.entity.CoreStorageBlockEntity;
import com.ralraro.block.entity.StormConductorBlockEntity;
import com.ralraro.client.screen.CoreForgeScreen;
import com.ralraro.init.ModBlocks;
import com.ralraro.init.ModItems;
import com.ralraro.menu.CoreForgeMenu;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import standin.Loader;

class BlocksInPlayTest {
    /**
     * Every helper acts on this one position, so placing a block here replaces whatever an earlier
     * step left.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    private final Loader loader = Loader.load();
    private final ServerLevel level = new ServerLevel();
    private final ServerPlayer player = loader.joinLocalPlayer(level);

    private static Item weapon(String name) { return ModItems.WEAPON_MAP.get(name).get(); }

    /**
     * Sets the block's default state and returns the block entity found there. The cast is
     * unchecked, so if the block's entity is not a T, a ClassCastException occurs where the caller
     * assigns the result.
     */
    private <T extends BlockEntity> T place(Block block) {
        level.setBlock(POS, block.defaultBlockState());
        @SuppressWarnings("unchecked") T entity = (T) level.m_7702_(POS);
        return entity;
    }

    private InteractionResult use(Level where, ItemStack held) {
        // This exact stack goes into the main hand, so later assertions on it see the count the
        // block left. For example, 4 held void cores become 3 after one is stored.
        player.setItemSlot(EquipmentSlot.MAINHAND, held);
        return where.useBlock(player, InteractionHand.MAIN_HAND, POS);
    }

    /** The block entity's copy on the client. */
    private <T extends BlockEntity> T onClient() {
        @SuppressWarnings("unchecked") T entity = (T) level.client.m_7702_(POS);
        return entity;
    }

    /** Breaks the block and lists what falls out, as "count namespace:item". */
    private List<String> dropsOnBreaking() {
        // Item entities left by earlier steps are cleared first, so only the drops from this break
        // are listed.
        level.getEntities().removeIf(entity -> entity instanceof ItemEntity);
        level.setBlock(POS, Blocks.AIR.defaultBlockState());
        return level.getEntities().stream().filter(entity -> entity instanceof ItemEntity).map(entity -> ((ItemEntity) entity).getItem())
                .map(stack -> stack.m_41613_() + " " + ForgeRegistries.ITEMS.getKey(stack.m_41720_())).toList();
    }

    private static <T extends BlockEntity> T reload(T entity) {
        // Round-trips through saveWithId and loadStatic to get a fresh instance. An assertion on
        // the result only passes if that state survives saving.
        @SuppressWarnings("unchecked") T loaded = (T) BlockEntity.loadStatic(entity.getBlockPos(), entity.m_58900_(), entity.saveWithId());
        return loaded;
    }

    private CoreForgeMenu openForge() {
        place(ModBlocks.CORE_FORGE.get());
        use(level, ItemStack.f_41583_);
        return (CoreForgeMenu) player.containerMenu;
    }

    @Test
    void coreForgeOpensItsMenuOnTheServerAndItsScreenOnTheClient() {
        CoreForgeBlockEntity forge = place(ModBlocks.CORE_FORGE.get());
        // On the server this returns CONSUME. The client-level use at the end of this test returns
        // SUCCESS and opens nothing.
        assertEquals(InteractionResult.CONSUME, use(level, ItemStack.f_41583_));
        CoreForgeMenu menu = (CoreForgeMenu) player.containerMenu;
        // Writing into menu slot 1 changes the block entity's slot 1, so the menu works on the
        // forge's own item storage.
        menu.f_38839_.get(1).m_269060_(new ItemStack(ModItems.VOID_CORE.get()));
        assertEquals(ModItems.VOID_CORE.get(), forge.m_8020_(1).m_41720_());

        Minecraft minecraft = Minecraft.m_91087_();
        AbstractContainerMenu clientMenu = minecraft.f_91074_.containerMenu;
        assertInstanceOf(CoreForgeMenu.class, clientMenu);
        // The client side gets its own menu instance, not the server's object.
        assertNotSame(menu, clientMenu);
        CoreForgeScreen screen = assertInstanceOf(CoreForgeScreen.class, minecraft.screen);
        assertSame(clientMenu, screen.getMenu());
        assertEquals("block.weaponry.core_forge", screen.getTitle().getString());
        GuiGraphics graphics = new GuiGraphics();
        screen.m_88315_(graphics, 0, 0, 0f);
        ResourceLocation anvil = new ResourceLocation("minecraft", "textures/gui/container/anvil.png");
        // Rendering the screen blits the vanilla anvil texture as a 176×166 background and leaves
        // it bound as shader texture 0.
        assertTrue(graphics.drawn.contains(new GuiGraphics.Blit(anvil, 125, 37, 0, 0, 176, 166)), graphics.drawn::toString);
        assertEquals(anvil, RenderSystem.getShaderTexture(0));

        ClientLevel clientLevel = new ClientLevel();
        clientLevel.setBlock(POS, ModBlocks.CORE_FORGE.get().defaultBlockState());
        // Closing the container first lets the null check below prove that the client-side use
        // opened no menu.
        player.closeContainer();
        assertEquals(InteractionResult.SUCCESS, use(clientLevel, ItemStack.f_41583_));
        assertNull(player.containerMenu);
    }

    @Test
    void coreForgeForgesATieredWeaponAndACoreIntoTheCoreWeapon() {
        CoreForgeMenu menu = openForge();
        menu.f_38839_.get(0).m_269060_(new ItemStack(weapon("iron_katana"), 1));
        menu.f_38839_.get(1).m_269060_(new ItemStack(ModItems.FROST_CORE.get(), 2));
        // The result slot fills as soon as both inputs are set, before anything is taken.
        assertEquals(ModItems.CORE_WEAPON_MAP.get("frost_katana").get(), menu.f_38839_.get(2).m_7993_().m_41720_());

        // Taking the result uses up one of each input: the single katana is gone, and the 2 frost
        // cores drop to 1.
        ItemStack taken = menu.take(player, 2);
        assertEquals(ModItems.CORE_WEAPON_MAP.get("frost_katana").get(), taken.m_41720_());
        assertFalse(menu.f_38839_.get(0).m_6657_());
        assertEquals(1, menu.f_38839_.get(1).m_7993_().m_41613_());

        // Three input states give no result: a core weapon in the weapon slot, a storm crystal in
        // the core slot, and an empty core slot.
        menu.f_38839_.get(0).m_269060_(new ItemStack(ModItems.CORE_WEAPON_MAP.get("void_spear").get()));
        assertFalse(menu.f_38839_.get(2).m_6657_());
        menu.f_38839_.get(0).m_269060_(new ItemStack(weapon("gold_mace")));
        menu.f_38839_.get(1).m_269060_(new ItemStack(ModItems.STORM_CRYSTAL.get()));
        assertFalse(menu.f_38839_.get(2).m_6657_());
        menu.f_38839_.get(1).m_269060_(ItemStack.f_41583_);
        assertFalse(menu.f_38839_.get(2).m_6657_());
        menu.f_38839_.get(1).m_269060_(new ItemStack(ModItems.STORM_CORE.get()));
        assertEquals(ModItems.CORE_WEAPON_MAP.get("storm_mace").get(), menu.f_38839_.get(2).m_7993_().m_41720_());
    }

    @Test
    void shiftClickSendsEachStackWhereItBelongs() {
        CoreForgeMenu menu = openForge();
        menu.f_38839_.get(0).m_269060_(new ItemStack(weapon("stone_jian")));
        menu.f_38839_.get(1).m_269060_(new ItemStack(ModItems.INFERNAL_CORE.get()));
        // Quick-moving the result also consumes both inputs, and the forged jian lands at
        // inventory index 8.
        menu.quickMove(player, 2);
        assertEquals(ModItems.CORE_WEAPON_MAP.get("infernal_jian").get(), player.m_150109_().items.get(8).m_41720_());
        assertFalse(menu.f_38839_.get(0).m_6657_() || menu.f_38839_.get(1).m_6657_() || menu.f_38839_.get(2).m_6657_());

        player.m_150109_().items.set(9, new ItemStack(weapon("diamond_halberd")));
        player.m_150109_().items.set(10, new ItemStack(ModItems.VOID_CORE.get(), 3));
        player.m_150109_().items.set(11, new ItemStack(ModItems.FROZEN_SHARD.get(), 5));
        player.m_150109_().items.set(0, new ItemStack(ModItems.GLACIAL_HEART.get(), 2));
        // The moves 3→9, 4→10, 5→11 and 30→0 fit menu indices 3–29 covering inventory 9–35 and
        // 30–38 covering 0–8. The weapon and the cores go to their forge slots, the shard lands at
        // index 1, and the heart lands at index 9.
        menu.quickMove(player, 3);
        menu.quickMove(player, 4);
        menu.quickMove(player, 5);
        menu.quickMove(player, 30);
        assertEquals(weapon("diamond_halberd"), menu.f_38839_.get(0).m_7993_().m_41720_());
        assertEquals(3, menu.f_38839_.get(1).m_7993_().m_41613_());
        assertEquals(ModItems.CORE_WEAPON_MAP.get("void_halberd").get(), menu.f_38839_.get(2).m_7993_().m_41720_());
        assertEquals(ModItems.FROZEN_SHARD.get(), player.m_150109_().items.get(1).m_41720_());
        assertEquals(ModItems.GLACIAL_HEART.get(), player.m_150109_().items.get(9).m_41720_());

        // Moving the 3 cores out also clears the result. All 3 land at index 10, because index 9
        // now holds the heart.
        menu.quickMove(player, 1);
        assertEquals(3, player.m_150109_().items.get(10).m_41613_());
        assertFalse(menu.f_38839_.get(2).m_6657_());
    }

    @Test
    void coreForgeKeepsItsSlotsAndStaysValidOnlyNearItsOwnBlock() {
        CoreForgeMenu menu = openForge();
        CoreForgeBlockEntity forge = (CoreForgeBlockEntity) level.m_7702_(POS);
        menu.f_38839_.get(0).m_269060_(new ItemStack(weapon("netherite_nodachi")));
        menu.f_38839_.get(1).m_269060_(new ItemStack(ModItems.STORM_CORE.get(), 7));
        // The saved items include the forged result as a third entry, and the stack of 7 cores
        // survives the round trip.
        assertEquals(List.of(weapon("netherite_nodachi"), ModItems.STORM_CORE.get(), ModItems.CORE_WEAPON_MAP.get("storm_nodachi").get()),
                reload(forge).getItems().stream().map(ItemStack::m_41720_).toList());
        assertEquals(7, reload(forge).m_8020_(1).m_41613_());

        // At the block's height, x = 8.5 still passes the check and 8.6 fails. The next level tick
        // then closes the menu that has gone invalid.
        player.setPos(8.5, 64.5, 0.5);
        assertTrue(menu.m_6875_(player));
        player.setPos(8.6, 64.5, 0.5);
        assertFalse(menu.m_6875_(player));
        level.tick();
        assertNull(player.containerMenu);

        menu = openForge();
        player.setPos(0.5, 65, 0.5);
        // Setting the forge again at the same position makes the open menu invalid, even with the
        // player standing right above it.
        level.setBlock(POS, ModBlocks.CORE_FORGE.get().defaultBlockState());
        assertFalse(menu.m_6875_(player));
    }

    @Test
    void coreStorageStoresOneItemAndGivesItBack() {
        CoreStorageBlockEntity storage = place(ModBlocks.CORE_STORAGE.get());
        // An empty hand on empty storage returns CONSUME and changes nothing.
        assertEquals(InteractionResult.CONSUME, use(level, ItemStack.f_41583_));
        assertTrue(storage.isEmpty());

        ItemStack held = new ItemStack(ModItems.VOID_CORE.get(), 4);
        assertEquals(InteractionResult.SUCCESS, use(level, held));
        assertEquals(3, held.m_41613_());
        assertEquals(1, storage.getStoredCore().m_41613_());
        assertEquals(ModItems.VOID_CORE.get(), reload(storage).getStoredCore().m_41720_());
        // The stored core is both saved and synced to the client copy of the block entity.
        assertEquals(ModItems.VOID_CORE.get(), this.<CoreStorageBlockEntity>onClient().getStoredCore().m_41720_());
        // Placing the block again gives a fresh storage that saves as empty.
        storage = place(ModBlocks.CORE_STORAGE.get());
        assertTrue(reload(storage).isEmpty());
        use(level, new ItemStack(ModItems.STORM_CORE.get()));
        // Using it with an empty hand returns the stored core to inventory index 0.
        assertEquals(InteractionResult.SUCCESS, use(level, ItemStack.f_41583_));
        assertTrue(storage.isEmpty());
        assertEquals(ModItems.STORM_CORE.get(), player.m_150109_().items.get(0).m_41720_());

        use(level, new ItemStack(ModItems.FROST_CORE.get()));
        // All 36 inventory indices are now filled, so the frost core taken back next has no room.
        // The test expects it to drop as the newest entity in the level.
        for (int i = 0; i < 36; i++) player.m_150109_().items.set(i, new ItemStack(weapon("wood_rapier")));
        use(level, player.m_21205_());
        ItemEntity dropped = (ItemEntity) level.getEntities().get(level.getEntities().size() - 1);
        assertEquals(ModItems.FROST_CORE.get(), dropped.getItem().m_41720_());
        assertTrue(storage.isEmpty());
    }

    @Test
    void stormConductorTurnsAChargedCrystalIntoAStormCrystalWhenLightningStrikesNearby() {
        StormConductorBlockEntity conductor = place(ModBlocks.STORM_CONDUCTOR.get());
        // The conductor refuses a core and stays empty.
        use(level, new ItemStack(ModItems.FROST_CORE.get()));
        assertTrue(conductor.isEmpty());
        ItemStack crystals = new ItemStack(ModItems.CHARGED_CRYSTAL.get(), 2);
        // Only one of the two held charged crystals is taken.
        assertEquals(InteractionResult.SUCCESS, use(level, crystals));
        assertEquals(1, crystals.m_41613_());
        assertEquals(ModItems.CHARGED_CRYSTAL.get(), reload(conductor).getItemStack().m_41720_());
        assertEquals(ModItems.CHARGED_CRYSTAL.get(), this.<StormConductorBlockEntity>onClient().getItemStack().m_41720_());

        // The first strike is 5.5 off POS along x and leaves the crystal alone. The second is 4.5,
        // 4 and 3.5 off on the three axes, which is farther in straight-line distance, yet it
        // converts the crystal. So the reach is not a sphere around the block.
        strike(5.5, 64, 0.5);
        assertEquals(ModItems.CHARGED_CRYSTAL.get(), conductor.getItemStack().m_41720_());
        strike(4.5, 68, -3.5);
        assertEquals(ModItems.STORM_CRYSTAL.get(), conductor.getItemStack().m_41720_());
        assertEquals(1, conductor.getItemStack().m_41613_());
        assertEquals(ModItems.STORM_CRYSTAL.get(), this.<StormConductorBlockEntity>onClient().getItemStack().m_41720_());
        // A further strike leaves the storm crystal unchanged, and the saved state agrees.
        strike(0.5, 64, 0.5);
        assertEquals(ModItems.STORM_CRYSTAL.get(), reload(conductor).getItemStack().m_41720_());

        // Index 0 is emptied so the crystal taken back has a known place to land.
        player.m_150109_().items.set(0, ItemStack.f_41583_);
        assertEquals(InteractionResult.SUCCESS, use(level, ItemStack.f_41583_));
        assertTrue(conductor.isEmpty());
        assertEquals(ModItems.STORM_CRYSTAL.get(), player.m_150109_().items.get(0).m_41720_());
    }

    @Test
    void breakingABlockDropsWhatItHoldsButNotTheForgedPreview() {
        CoreForgeMenu menu = openForge();
        menu.f_38839_.get(0).m_269060_(new ItemStack(weapon("iron_katana")));
        menu.f_38839_.get(1).m_269060_(new ItemStack(ModItems.FROST_CORE.get(), 2));
        // The forge drops its weapon and both cores but not the frost katana shown as its result,
        // even though that result is among its saved items.
        assertEquals(List.of("1 weaponry:iron_katana", "2 weaponry:frost_core"), dropsOnBreaking());

        place(ModBlocks.CORE_STORAGE.get());
        use(level, new ItemStack(ModItems.VOID_CORE.get(), 3));
        // Storage took only 1 of the 3 held cores, so only 1 drops.
        assertEquals(List.of("1 weaponry:void_core"), dropsOnBreaking());

        place(ModBlocks.STORM_CONDUCTOR.get());
        use(level, new ItemStack(ModItems.CHARGED_CRYSTAL.get()));
        assertEquals(List.of("1 weaponry:charged_crystal"), dropsOnBreaking());
    }

    /**
     * Spawns a lightning bolt entity at the given point in the server level.
     */
    private void strike(double x, double y, double z) {
        LightningBolt bolt = EntityType.f_20465_.m_20615_(level);
        bolt.setPos(x, y, z);
        level.m_7967_(bolt);
    }
}
