package com.ralraro.item;

import com.ralraro.api.CoreType;
import com.ralraro.armor.ModArmorMaterials;
import com.ralraro.client.render.CoreArmorClientExtensions;

import java.util.function.Consumer;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

/**
 * A humanoid armor piece (helmet / chestplate / leggings / boots).
 *
 * <p>The "core" is embedded into the material definition
 * ({@link com.ralraro.armor.ModArmorMaterials}). This item holds no extra
 * per-ItemStack state; the core type is a simple cross-reference to the material.
 *
 * <p>Client rendering is supplied by
 * {@link com.ralraro.client.render.CoreArmorClientExtensions}.
 */
public class CoreArmorItem extends ArmorItem {

    /**
     * Copied from the material once at construction, so it always matches the material passed in.
     */
    private final CoreType coreType;

    public CoreArmorItem(ModArmorMaterials material, Type slot, Item.Properties props) {
        super(material, slot, props);
        this.coreType = material.getCoreType();
    }

    public CoreType getCoreType() {
        return coreType;
    }

    // ── client render registration ─────────────────────────────────────────

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        // Every armor piece hands over the same shared client extensions instance.
        consumer.accept(CoreArmorClientExtensions.INSTANCE);
    }
}
