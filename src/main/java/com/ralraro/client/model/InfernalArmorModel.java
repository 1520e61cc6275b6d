/*
 * Builds the infernal armor's shape the same way FrostArmorModel does. createBodyLayer takes
 * HumanoidModel's m_170681_ mesh, adds one child box list to each of the six named body parts, and
 * wraps the mesh in a LayerDefinition. ClientSetup registers that definition under
 * ModArmorModelLayers.INFERNAL_ARMOR. The class adds no fields or behaviour beyond forwarding a
 * ModelPart to HumanoidModel.
 */
package com.ralraro.client.model;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.LivingEntity;

public class InfernalArmorModel extends HumanoidModel<LivingEntity> {
    public InfernalArmorModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        // This uses the same starting mesh and arguments as FrostArmorModel, so both armors attach
        // to the same named parts below.
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0.0f);
        PartDefinition partdefinition = meshdefinition.m_171576_();

        PartDefinition head = partdefinition.m_171597_("head");
        // Side pairs are mirrored across x = 0: the cheek linings span -4.8 to -3.3 and 3.3 to
        // 4.8, and the horn bases -5.5 to -3.0 and 3.0 to 5.5. The horn bases start at y -11.0 and
        // are 4.0 tall, ending at -7.0, so they rise 3.0 above the shell's top at -8.0.
        head.m_171599_("outer_helmet", CubeListBuilder.m_171558_()
                // Base helmet structure
                .m_171514_(0, 0).m_171488_(-4.0f, -8.0f, -4.0f, 8.0f, 8.0f, 8.0f, new CubeDeformation(0.5f))
                // Mask face plate and obsidian horn caps
                .m_171514_(32, 0).m_171488_(-4.5f, -6.5f, -5.0f, 9.0f, 2.0f, 2.0f, new CubeDeformation(0.1f)) // Front brow plate
                .m_171514_(32, 4).m_171488_(-4.5f, -3.2f, -4.8f, 9.0f, 3.0f, 2.0f, new CubeDeformation(0.1f)) // Lower jaw guard
                .m_171514_(0, 0).m_171488_(-4.8f, -5.0f, -4.5f, 1.5f, 4.0f, 4.0f, new CubeDeformation(0.1f)) // Left cheek lining
                .m_171514_(0, 0).m_171488_(3.3f, -5.0f, -4.5f, 1.5f, 4.0f, 4.0f, new CubeDeformation(0.1f)) // Right cheek lining
                .m_171514_(0, 0).m_171488_(-5.5f, -11.0f, -2.5f, 2.5f, 4.0f, 4.0f, new CubeDeformation(0.1f)) // Left horn base
                .m_171514_(0, 0).m_171488_(3.0f, -11.0f, -2.5f, 2.5f, 4.0f, 4.0f, new CubeDeformation(0.1f)) // Right horn base
                .m_171514_(32, 0).m_171488_(-3.0f, -8.5f, 4.2f, 6.0f, 7.0f, 1.5f, new CubeDeformation(0.1f)), // Back neck shield
        PartPose.f_171404_);

        PartDefinition body = partdefinition.m_171597_("body");
        // The side core plates are 1.2 wide and mirrored, at -4.8 to -3.6 and 3.6 to 4.8, just
        // outside the 8.0-wide shell's -4.0 to 4.0.
        body.m_171599_("outer_chest", CubeListBuilder.m_171558_()
                // Standard chest layer scaled out
                .m_171514_(16, 16).m_171488_(-4.0f, 0.0f, -2.0f, 8.0f, 12.0f, 4.0f, new CubeDeformation(0.5f))
                // Obsidian Pauldron attachments and chest scales
                .m_171514_(32, 16).m_171488_(-4.2f, 0.5f, -2.8f, 4.0f, 5.0f, 1.5f, new CubeDeformation(0.1f)) // Left pectoral plate
                .m_171514_(32, 16).m_171488_(0.2f, 0.5f, -2.8f, 4.0f, 5.0f, 1.5f, new CubeDeformation(0.1f)) // Right pectoral plate
                .m_171514_(16, 16).m_171488_(-2.5f, 2.0f, -3.5f, 5.0f, 5.0f, 2.0f, new CubeDeformation(0.2f)) // Central sternum block
                .m_171514_(32, 22).m_171488_(-3.5f, 6.0f, -2.6f, 7.0f, 4.0f, 1.2f, new CubeDeformation(0.1f)) // Lower skirt guard
                .m_171514_(32, 16).m_171488_(-4.5f, -0.8f, -3.0f, 9.0f, 2.0f, 6.0f, new CubeDeformation(0.2f))
                .m_171514_(16, 16).m_171488_(-4.8f, 2.0f, -2.0f, 1.2f, 8.0f, 4.0f, new CubeDeformation(0.1f)) // Left side core plating
                .m_171514_(16, 16).m_171488_(3.6f, 2.0f, -2.0f, 1.2f, 8.0f, 4.0f, new CubeDeformation(0.1f)), // Right side core plating
        PartPose.f_171404_);

        PartDefinition rightArm = partdefinition.m_171597_("right_arm");
        // Unlike FrostArmorModel, the arm shells here keep 0.5f, matching head and chest. Every
        // box in both arms passes (40, 16) to m_171514_.
        rightArm.m_171599_("outer_right_arm", CubeListBuilder.m_171558_()
                .m_171514_(40, 16).m_171488_(-3.0f, -2.0f, -2.0f, 4.0f, 12.0f, 4.0f, new CubeDeformation(0.5f))
                .m_171514_(40, 16).m_171488_(-4.5f, -3.2f, -3.0f, 5.5f, 4.0f, 6.0f, new CubeDeformation(0.2f)) // Large Obsidian Pauldron
                .m_171514_(40, 16).m_171488_(-4.2f, 0.5f, -2.8f, 5.0f, 3.0f, 5.5f, new CubeDeformation(0.1f)) // Pauldron lower rim
                .m_171514_(40, 16).m_171488_(-3.8f, 4.0f, -2.6f, 4.8f, 3.5f, 5.0f, new CubeDeformation(0.1f)) // Reinforced bracer
                .m_171514_(40, 16).m_171488_(-3.5f, 7.0f, -2.5f, 4.5f, 4.5f, 4.5f, new CubeDeformation(0.1f)),
        PartPose.f_171404_);

        PartDefinition leftArm = partdefinition.m_171597_("left_arm");
        // This arm mirrors the right arm by negating each x range: the pauldron goes from -4.5 to
        // 1.0 to -1.0 to 4.5, and the rim from -4.2 to 0.8 to -0.8 to 4.2. An edit to one arm
        // needs the mirrored edit here.
        leftArm.m_171599_("outer_left_arm", CubeListBuilder.m_171558_()
                .m_171514_(40, 16).m_171488_(-1.0f, -2.0f, -2.0f, 4.0f, 12.0f, 4.0f, new CubeDeformation(0.5f))
                .m_171514_(40, 16).m_171488_(-1.0f, -3.2f, -3.0f, 5.5f, 4.0f, 6.0f, new CubeDeformation(0.2f))
                .m_171514_(40, 16).m_171488_(-0.8f, 0.5f, -2.8f, 5.0f, 3.0f, 5.5f, new CubeDeformation(0.1f))
                .m_171514_(40, 16).m_171488_(-1.0f, 4.0f, -2.6f, 4.8f, 3.5f, 5.0f, new CubeDeformation(0.1f))
                .m_171514_(40, 16).m_171488_(-1.0f, 7.0f, -2.5f, 4.5f, 4.5f, 4.5f, new CubeDeformation(0.1f)),
        PartPose.f_171404_);

        PartDefinition rightLeg = partdefinition.m_171597_("right_leg");
        // Each leg has six boxes, against five in FrostArmorModel. The extra box starts at y 10.0
        // and is 2.0 tall, so it ends at 12.0, level with the end of the 12.0-tall shell.
        rightLeg.m_171599_("outer_right_leg", CubeListBuilder.m_171558_()
                // Base leg geometry
                .m_171514_(0, 16).m_171488_(-2.0f, 0.0f, -2.0f, 4.0f, 12.0f, 4.0f, new CubeDeformation(0.5f))
                // Obsidian knee shins & tactical thigh straps
                .m_171514_(0, 16).m_171488_(-2.5f, 0.5f, -2.6f, 5.0f, 4.5f, 5.0f, new CubeDeformation(0.1f)) // Hip protector block
                .m_171514_(0, 16).m_171488_(-2.6f, 4.5f, -3.2f, 5.2f, 3.0f, 2.0f, new CubeDeformation(0.2f)) // Frontal knee pad overhang
                .m_171514_(0, 16).m_171488_(-2.3f, 7.5f, -2.6f, 4.6f, 4.5f, 1.5f, new CubeDeformation(0.1f))
                .m_171514_(0, 16).m_171488_(-2.5f, 8.0f, -2.5f, 5.0f, 4.2f, 5.2f, new CubeDeformation(0.3f)) // Obsidian boot magma plating
                .m_171514_(0, 16).m_171488_(-2.2f, 10.0f, -3.2f, 4.4f, 2.0f, 1.5f, new CubeDeformation(0.1f)), // Buckle detail shins
        PartPose.f_171404_);

        PartDefinition leftLeg = partdefinition.m_171597_("left_leg");
        // Repeats the right leg's coordinates exactly instead of mirroring them, as the frost legs
        // also do.
        leftLeg.m_171599_("outer_left_leg", CubeListBuilder.m_171558_()
                .m_171514_(0, 16).m_171488_(-2.0f, 0.0f, -2.0f, 4.0f, 12.0f, 4.0f, new CubeDeformation(0.5f))
                .m_171514_(0, 16).m_171488_(-2.5f, 0.5f, -2.6f, 5.0f, 4.5f, 5.0f, new CubeDeformation(0.1f))
                .m_171514_(0, 16).m_171488_(-2.6f, 4.5f, -3.2f, 5.2f, 3.0f, 2.0f, new CubeDeformation(0.2f))
                .m_171514_(0, 16).m_171488_(-2.3f, 7.5f, -2.6f, 4.6f, 4.5f, 1.5f, new CubeDeformation(0.1f))
                .m_171514_(0, 16).m_171488_(-2.5f, 8.0f, -2.5f, 5.0f, 4.2f, 5.2f, new CubeDeformation(0.3f))
                .m_171514_(0, 16).m_171488_(-2.2f, 10.0f, -3.2f, 4.4f, 2.0f, 1.5f, new CubeDeformation(0.1f)),
        PartPose.f_171404_);

        // Wrapped with the same 64, 32 pair as FrostArmorModel.
        return LayerDefinition.m_171565_(meshdefinition, 64, 32);
    }
}
