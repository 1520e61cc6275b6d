/*
 * Supplies the model drawn when core armor is worn on an entity. For a CoreArmorItem whose core
 * type maps to one of four model layers, it builds a new HumanoidModel from that baked layer and
 * shows only the parts that match the equipment slot. Any other item, a null core type or an
 * unmapped core type gets the caller's default model back. The class holds no fields, so the
 * single INSTANCE can serve every stack.
 */
package com.ralraro.client.render;

import com.ralraro.api.CoreType;
import com.ralraro.client.model.ModArmorModelLayers;
import com.ralraro.item.CoreArmorItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

/**
 * Client item extensions for CoreArmorItem.
 *
 * getHumanoidArmorModel() supplies the core-specific model used when the
 * armor is rendered on an entity.
 */
public class CoreArmorClientExtensions implements IClientItemExtensions {

    /**
     * Shared instance; with no per-object state, every armor stack can reuse it.
     */
    public static final CoreArmorClientExtensions INSTANCE = new CoreArmorClientExtensions();

    @Override
    @SuppressWarnings("unchecked")
    public HumanoidModel<?> getHumanoidArmorModel(
        LivingEntity entity,
        ItemStack stack,
        EquipmentSlot slot,
        HumanoidModel<?> _default
    ) {
        // Items that are not core armor keep the vanilla model untouched.
        if (!(stack.m_41720_() instanceof CoreArmorItem coreArmor)) return _default;

        CoreType coreType = coreArmor.getCoreType();
        EntityModelSet models = Minecraft.m_91087_().m_167973_();

        // Pick correct armor model layer based on core type
        ModelLayerLocation layer = null;

        // Guards the switch, because switching on a null enum value throws NullPointerException.
        if (coreType != null) {
            layer = switch (coreType) {
            case INFERNAL -> ModArmorModelLayers.INFERNAL_ARMOR;
            case FROST -> ModArmorModelLayers.FROST_ARMOR;
            case STORM -> ModArmorModelLayers.STORM_ARMOR;
            case VOID -> ModArmorModelLayers.VOID_ARMOR;
            // Any core type other than the four listed ends as null and falls back to the default
            // model.
            default -> null;
            };
        }

        if (layer == null) return _default;

        // A fresh HumanoidModel is built from the baked part tree on every call, so no model is
        // shared between entities or slots.
        ModelPart root = models.m_171103_(layer);
        // The cast on the next line is unchecked; with erased generics it cannot fail at runtime,
        // whatever entity type the default model was made for.
        HumanoidModel<LivingEntity> model = new HumanoidModel<>(root);
        ((HumanoidModel<LivingEntity>) _default).m_102872_(model);

        // Show only the relevant parts for this slot
        model.f_102808_.f_104207_ = slot == EquipmentSlot.HEAD;
        model.f_102809_.f_104207_ = slot == EquipmentSlot.HEAD;
        // Worked example: for CHEST, only f_102810_, f_102811_ and f_102812_ stay on; LEGS shows
        // f_102810_, f_102813_ and f_102814_; FEET shows only the last two; HEAD shows only the
        // first two.
        model.f_102810_.f_104207_ = (slot == EquipmentSlot.CHEST || slot == EquipmentSlot.LEGS);
        model.f_102811_.f_104207_ = slot == EquipmentSlot.CHEST;
        model.f_102812_.f_104207_ = slot == EquipmentSlot.CHEST;
        model.f_102813_.f_104207_ = (slot == EquipmentSlot.LEGS || slot == EquipmentSlot.FEET);
        model.f_102814_.f_104207_ = (slot == EquipmentSlot.LEGS || slot == EquipmentSlot.FEET);

        return model;
    }
}
