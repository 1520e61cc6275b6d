/*
 * Forging menu that turns a WeaponryWeaponItem plus one of four core items into the matching core
 * weapon. Any change to either input slot reruns updateRecipeOutput, which fills or clears the
 * output slot from ModItems.CORE_WEAPON_MAP. Taking the result calls m_7407_ with count 1 on both
 * inputs. Player inventory and hotbar follow as menu slots 3-38, and m_7648_ routes shift-clicks
 * between them and the three container slots.
 */
package com.ralraro.menu;

import com.ralraro.api.CoreType;
import com.ralraro.init.ModItems;
import com.ralraro.init.ModMenuTypes;
import com.ralraro.item.WeaponryWeaponItem;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class CoreForgeMenu extends AbstractContainerMenu {

    private final Container container;

    public CoreForgeMenu(int containerId, Inventory playerInv, FriendlyByteBuf extraData) {
        // Ignores extraData and backs the menu with a new empty three-slot SimpleContainer.
        this(containerId, playerInv, new SimpleContainer(3));
    }

    public CoreForgeMenu(int containerId, Inventory playerInv, Container container) {
        super(ModMenuTypes.CORE_FORGE_MENU.get(), containerId);
        this.container = container;

        // Slot 0: base weapon input
        this.m_38897_(new Slot(container, 0, 44, 35) {
            @Override
            public void m_6654_() {
                super.m_6654_();
                updateRecipeOutput();
            }
        });

        // Slot 1: core ingredient input
        this.m_38897_(new Slot(container, 1, 68, 35) {
            @Override
            public void m_6654_() {
                super.m_6654_();
                updateRecipeOutput();
            }
        });

        // Slot 2: result output
        this.m_38897_(new Slot(container, 2, 124, 35) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return false;
            }

            @Override
            public void m_142406_(Player player, ItemStack stack) {
                // Runs before the superclass handling, so each result taken uses one weapon and
                // one core even when the inputs hold larger stacks.
                container.m_7407_(0, 1);
                container.m_7407_(1, 1);
                super.m_142406_(player, stack);
            }
        });

        // Player inventory (slots 3-29)
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                // Inventory indices 9-35 fill the three rows; for example, row 1, col 2 maps index
                // 20 to position 44, 102.
                this.m_38897_(new Slot(playerInv, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        // Player hotbar (slots 30-38)
        for (int col = 0; col < 9; ++col) {
            this.m_38897_(new Slot(playerInv, col, 8 + col * 18, 142));
        }
    }

    private void updateRecipeOutput() {
        ItemStack baseStack = container.m_8020_(0);
        ItemStack coreStack = container.m_8020_(1);

        // A base item that is not a weapon, or an empty core slot, clears the output.
        if (!(baseStack.m_41720_() instanceof WeaponryWeaponItem weaponItem) || coreStack.m_41619_()) {
            container.m_6836_(2, ItemStack.f_41583_);
            return;
        }

        CoreType matchedCore = getMatchedCore(coreStack.m_41720_());

        if (matchedCore != null) {
            // The key is the core id, an underscore, then the weapon-type id. An unknown core or a
            // key missing from the map falls through to clearing the output.
            String targetId = matchedCore.getId() + "_" + weaponItem.getWeaponType().getId();
            if (ModItems.CORE_WEAPON_MAP.containsKey(targetId)) {
                ItemStack result = new ItemStack(ModItems.CORE_WEAPON_MAP.get(targetId).get());
                container.m_6836_(2, result);
                return;
            }
        }
        container.m_6836_(2, ItemStack.f_41583_);
    }

    /**
     * Returns null for any item other than the four cores; both recipe matching and shift-click
     * routing treat null as "not a core".
     */
    private CoreType getMatchedCore(Item item) {
        if (item == ModItems.INFERNAL_CORE.get()) return CoreType.INFERNAL;
        if (item == ModItems.FROST_CORE.get()) return CoreType.FROST;
        if (item == ModItems.STORM_CORE.get()) return CoreType.STORM;
        if (item == ModItems.VOID_CORE.get()) return CoreType.VOID;
        return null;
    }

    @Override
    public boolean m_6875_(Player player) {
        return container.m_6542_(player);
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        ItemStack copy = ItemStack.f_41583_;
        Slot slot = f_38839_.get(index);
        if (slot != null && slot.m_6657_()) {
            ItemStack stack = slot.m_7993_();
            copy = stack.m_41777_();
            // Output goes to player slots 3-38, filling from the end; m_40234_ then receives the
            // moved stack and the copy.
            if (index == 2) {
                if (!m_38903_(stack, 3, 39, true)) return ItemStack.f_41583_;
                slot.m_40234_(stack, copy);
            } else if (index == 0 || index == 1) {
                if (!m_38903_(stack, 3, 39, false)) return ItemStack.f_41583_;
            } else if (stack.m_41720_() instanceof WeaponryWeaponItem) {
                if (!m_38903_(stack, 0, 1, false)) return ItemStack.f_41583_;
            } else if (getMatchedCore(stack.m_41720_()) != null) {
                if (!m_38903_(stack, 1, 2, false)) return ItemStack.f_41583_;
            } else if (index >= 3 && index < 30) {
                if (!m_38903_(stack, 30, 39, false)) return ItemStack.f_41583_;
            } else if (index >= 30 && index < 39) {
                if (!m_38903_(stack, 3, 30, false)) return ItemStack.f_41583_;
            }
            if (stack.m_41619_()) {
                slot.m_269060_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }
            // An unchanged count means nothing moved, so empty is returned.
            if (stack.m_41613_() == copy.m_41613_()) return ItemStack.f_41583_;
            // For slot 2 this runs the override above, so shift-clicking the result also uses up
            // one of each input.
            slot.m_142406_(player, stack);
        }
        return copy;
    }
}
