/*
 * Checks the client-side armour models of the four core armour sets. The first test reads each
 * core's baked layer and checks three things: its 64×32 texture size, the order of its parts, and
 * that every outer piece's first cube strictly encloses the first cube of the humanoid part it
 * hangs under. The second test asks an item's client extension for a humanoid armour model. Core
 * pieces must get a fresh model that copies the pose of the model passed in and shows only the
 * asked slot's parts. Any other item gets the passed-in model back.
 */
package com.ralraro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralraro.client.model.ModArmorModelLayers;
import com.ralraro.init.ModItems;

import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import org.junit.jupiter.api.Test;
import standin.Loader;

class ArmorModelTest {
    /**
     * Maps each humanoid part to the outer child that every core layer must hang under it. "hat"
     * has no entry, so its children are not checked.
     */
    private static final Map<String, String> OUTER = Map.of("head", "outer_helmet", "body", "outer_chest",
            "right_arm", "outer_right_arm", "left_arm", "outer_left_arm", "right_leg", "outer_right_leg", "left_leg", "outer_left_leg");
    private final Loader loader = Loader.load();
    /**
     * The base model handed to getHumanoidArmorModel, built from a 64×32 layer with cube
     * deformation 1.0. The second test changes its pose before asking, to check that the pose is
     * carried over.
     */
    private final HumanoidModel<?> original = new HumanoidModel<>(LayerDefinition.m_171565_(
            HumanoidModel.m_170681_(new CubeDeformation(1.0f), 0.0f), 64, 32).bakeRoot());

    /**
     * Seven visibility flags in a fixed field order. The second test turns them into a 0/1 string
     * in this same order.
     */
    private static boolean[] visible(HumanoidModel<?> model) {
        return new boolean[] { model.f_102808_.f_104207_, model.f_102809_.f_104207_, model.f_102810_.f_104207_, model.f_102811_.f_104207_,
                model.f_102812_.f_104207_, model.f_102813_.f_104207_, model.f_102814_.f_104207_ };
    }

    private HumanoidModel<?> modelFor(ItemStack stack, EquipmentSlot slot) {
        // The entity argument is null, so the extension has to build its result from the stack,
        // the slot and the base model alone.
        return IClientItemExtensions.of(stack).getHumanoidArmorModel(null, stack, slot, original);
    }

    @Test
    void eachCoreLayerHangsItsOuterPiecesUnderTheHumanoidParts() {
        for (ModelLayerLocation layer : List.of(ModArmorModelLayers.INFERNAL_ARMOR, ModArmorModelLayers.FROST_ARMOR,
                ModArmorModelLayers.STORM_ARMOR, ModArmorModelLayers.VOID_ARMOR)) {
            LayerDefinition definition = loader.layerDefinitions.get(layer);
            assertEquals(List.of(64, 32), List.of(definition.getTextureWidth(), definition.getTextureHeight()));
            ModelPart root = Minecraft.m_91087_().m_167973_().m_171103_(layer);
            // The names are compared as a list, so the order in which the layer adds its children
            // is part of the check.
            assertEquals(List.of("head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg"), List.copyOf(root.getChildren().keySet()));
            OUTER.forEach((part, outer) -> {
                ModelPart.Cube base = root.getChild(part).getCubes().get(0);
                ModelPart.Cube shell = root.getChild(part).getChild(outer).getCubes().get(0);
                assertTrue(shell.minX() < base.minX() && shell.maxX() > base.maxX() && shell.minY() < base.minY()
                        && shell.maxY() > base.maxY() && shell.minZ() < base.minZ() && shell.maxZ() > base.maxZ(), layer + " " + outer);
            });
        }
        ModelPart infernalHelmet = Minecraft.m_91087_().m_167973_().m_171103_(ModArmorModelLayers.INFERNAL_ARMOR).getChild("head").getChild("outer_helmet");
        assertEquals(8, infernalHelmet.getCubes().size());
        // The first infernal helmet cube spans 9 units on x and z, from -4.5 to 4.5.
        assertEquals(new ModelPart.Cube(0, 0, -4.5f, -8.5f, -4.5f, 4.5f, 0.5f, 4.5f), infernalHelmet.getCubes().get(0));
        ModelPart.Cube stormShell = Minecraft.m_91087_().m_167973_().m_171103_(ModArmorModelLayers.STORM_ARMOR)
                .getChild("head").getChild("outer_helmet").getCubes().get(0);
        // The storm helmet shell is 8.8 wide, narrower than the infernal one's 9, so the cores do
        // not share one shell size.
        assertEquals(8.8f, stormShell.maxX() - stormShell.minX(), 1e-5);
    }

    @Test
    void coreArmourGetsANewModelOfItsCoreShowingOnlyItsSlotsParts() {
        original.crouching = true;
        original.f_102808_.xRot = 0.5f;
        ItemStack helmet = new ItemStack(ModItems.CORE_ARMOR_MAP.get("frost_helmet").get());
        HumanoidModel<?> model = modelFor(helmet, EquipmentSlot.HEAD);
        assertNotSame(original, model);
        // A second call with the same stack and slot must not return the first model, so no model
        // is cached per stack.
        assertNotSame(model, modelFor(helmet, EquipmentSlot.HEAD));
        assertEquals(8, model.f_102808_.getChild("outer_helmet").getCubes().size());
        assertTrue(model.crouching);
        assertEquals(0.5f, model.f_102808_.xRot);

        // Void boots are asked for every slot, and visibility follows the slot argument rather
        // than the boots' own slot. For example, HEAD lights only the first two flags, LEGS the
        // third and last two, and MAINHAND none.
        Map<EquipmentSlot, String> shown = Map.of(EquipmentSlot.HEAD, "1100000", EquipmentSlot.CHEST, "0011100",
                EquipmentSlot.LEGS, "0010011", EquipmentSlot.FEET, "0000011", EquipmentSlot.MAINHAND, "0000000");
        ItemStack boots = new ItemStack(ModItems.CORE_ARMOR_MAP.get("void_boots").get());
        shown.forEach((slot, expected) -> {
            StringBuilder flags = new StringBuilder();
            for (boolean flag : visible(modelFor(boots, slot))) flags.append(flag ? '1' : '0');
            assertEquals(expected, flags.toString(), slot.name());
        });

        // A non-armour item and the empty stack both fall through to the very base model that was
        // passed in.
        assertSame(original, modelFor(new ItemStack(ModItems.WEAPON_MAP.get("iron_spear").get()), EquipmentSlot.HEAD));
        assertSame(original, modelFor(ItemStack.f_41583_, EquipmentSlot.CHEST));
    }
}
