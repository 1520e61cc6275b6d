// Stand-in for Forge's IClientItemExtensions: an item's client-side hooks, all defaulted.
package net.minecraftforge.client.extensions.common;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public interface IClientItemExtensions {
    IClientItemExtensions DEFAULT = new IClientItemExtensions() { };

    /** The extensions of the stack's item, as the renderer asks for them. */
    static IClientItemExtensions of(ItemStack stack) {
        return stack.m_41619_() ? DEFAULT : stack.m_41720_().getClientExtensions();
    }

    default HumanoidModel<?> getHumanoidArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> original) {
        return original;
    }
}
