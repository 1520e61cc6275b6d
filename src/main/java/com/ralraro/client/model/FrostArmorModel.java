/*
 * Defines the frost armor's shape as a static layer definition. createBodyLayer starts from
 * HumanoidModel's m_170681_ mesh and adds one child to each of the parts named "head", "body",
 * "right_arm", "left_arm", "right_leg" and "left_leg". Each child holds a base shell box plus
 * detail boxes. ClientSetup registers createBodyLayer under ModArmorModelLayers.FROST_ARMOR; the
 * constructor only forwards a ModelPart to HumanoidModel.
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

public class FrostArmorModel extends HumanoidModel<LivingEntity> {
    /**
     * Keeps no state of its own; the ModelPart goes to HumanoidModel unchanged.
     */
    public FrostArmorModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        // The mesh starts from m_170681_ with CubeDeformation.f_171458_ and 0.0f, and every armor
        // piece below is added to parts of this one mesh.
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0.0f);
        PartDefinition partdefinition = meshdefinition.m_171576_();

        PartDefinition head = partdefinition.m_171597_("head");
        // The first box is the shell with CubeDeformation(0.5f), and the details use the smaller
        // 0.1f. Side pairs are mirrored across x = 0: taking the first float plus the fourth, the
        // ear covers span -4.8 to -3.3 and 3.3 to 4.8, and the side spikes span -4.5 to -2.0 and
        // 2.0 to 4.5.
        head.m_171599_("outer_helmet", CubeListBuilder.m_171558_()
                // Base overlay
                .m_171514_(0, 0).m_171488_(-4.0f, -8.0f, -4.0f, 8.0f, 8.0f, 8.0f, new CubeDeformation(0.5f))
                // Ice Crystal / Frost crowns
                .m_171514_(32, 0).m_171488_(-2.0f, -7.5f, -5.0f, 4.0f, 4.0f, 1.8f, new CubeDeformation(0.1f)) // Front crown
                .m_171514_(32, 0).m_171488_(-1.5f, -12.0f, -4.5f, 3.0f, 5.0f, 2.5f, new CubeDeformation(0.1f)) // Center spike
                .m_171514_(32, 0).m_171488_(-4.5f, -10.5f, -3.5f, 2.5f, 4.0f, 2.5f, new CubeDeformation(0.1f)) // Left spike
                .m_171514_(32, 0).m_171488_(2.0f, -10.5f, -3.5f, 2.5f, 4.0f, 2.5f, new CubeDeformation(0.1f)) // Right spike
                .m_171514_(32, 0).m_171488_(-3.0f, -9.0f, 4.2f, 6.0f, 5.0f, 1.5f, new CubeDeformation(0.1f))  // Back crown
                .m_171514_(0, 0).m_171488_(-4.8f, -4.5f, -4.5f, 1.5f, 4.0f, 3.0f, new CubeDeformation(0.1f))   // Left ear cover
                .m_171514_(0, 0).m_171488_(3.3f, -4.5f, -4.5f, 1.5f, 4.0f, 3.0f, new CubeDeformation(0.1f)),   // Right ear cover
        PartPose.f_171404_);

        PartDefinition body = partdefinition.m_171597_("body");
        // The details here use 0.1f to 0.2f against the shell's 0.5f. The two pectoral panels are
        // 4.0 wide and start at -4.2 and 0.2, so they cover -4.2 to -0.2 and 0.2 to 4.2, leaving a
        // 0.4 gap around x = 0.
        body.m_171599_("outer_chest", CubeListBuilder.m_171558_()
                // Base layout matching standard player shifted out
                .m_171514_(16, 16).m_171488_(-4.0f, 0.0f, -2.0f, 8.0f, 12.0f, 4.0f, new CubeDeformation(0.5f))
                // Icy Crystalline Abdomen Armor Plates
                .m_171514_(16, 16).m_171488_(-2.0f, 2.5f, -3.5f, 4.0f, 4.0f, 2.2f, new CubeDeformation(0.2f)) // Abdomen center
                .m_171514_(32, 16).m_171488_(-4.2f, 0.5f, -2.8f, 4.0f, 5.0f, 1.5f, new CubeDeformation(0.1f)) // Left pectoral panel
                .m_171514_(32, 16).m_171488_(0.2f, 0.5f, -2.8f, 4.0f, 5.0f, 1.5f, new CubeDeformation(0.1f)) // Right pectoral panel
                .m_171514_(32, 16).m_171488_(-4.5f, -1.0f, -2.5f, 9.0f, 2.5f, 5.0f, new CubeDeformation(0.2f))
                .m_171514_(32, 22).m_171488_(-4.2f, 8.0f, -2.5f, 8.4f, 3.0f, 4.8f, new CubeDeformation(0.1f)), // Skirt plate
        PartPose.f_171404_);

        PartDefinition rightArm = partdefinition.m_171597_("right_arm");
        // The arm shell uses 0.4f, not the 0.5f of head and chest. Every arm box passes (40, 16)
        // to m_171514_, the same pair as the base sleeve.
        rightArm.m_171599_("outer_right_arm", CubeListBuilder.m_171558_()
                // Base arm sleeve
                .m_171514_(40, 16).m_171488_(-3.0f, -2.0f, -2.0f, 4.0f, 12.0f, 4.0f, new CubeDeformation(0.4f))
                // Frost shoulder spike guard
                .m_171514_(40, 16).m_171488_(-4.2f, -3.8f, -2.8f, 4.8f, 5.0f, 5.6f, new CubeDeformation(0.2f)) // Shoulder armor
                .m_171514_(40, 16).m_171488_(-3.6f, 4.0f, -2.5f, 4.6f, 3.0f, 4.8f, new CubeDeformation(0.1f)) // Guard armor lower plate
                .m_171514_(40, 16).m_171488_(-3.4f, 7.0f, -2.4f, 4.4f, 4.0f, 4.4f, new CubeDeformation(0.1f)),
        PartPose.f_171404_);

        PartDefinition leftArm = partdefinition.m_171597_("left_arm");
        // This arm mirrors the right arm by negating each box's x range. The sleeve goes from -3.0
        // to 1.0 on the right to -1.0 to 3.0 here, and the shoulder from -4.2 to 0.6 to -0.6 to
        // 4.2. A change to one arm needs the mirrored change in the other.
        leftArm.m_171599_("outer_left_arm", CubeListBuilder.m_171558_()
                .m_171514_(40, 16).m_171488_(-1.0f, -2.0f, -2.0f, 4.0f, 12.0f, 4.0f, new CubeDeformation(0.4f))
                .m_171514_(40, 16).m_171488_(-0.6f, -3.8f, -2.8f, 4.8f, 5.0f, 5.6f, new CubeDeformation(0.2f))
                .m_171514_(40, 16).m_171488_(-1.0f, 4.0f, -2.5f, 4.6f, 3.0f, 4.8f, new CubeDeformation(0.1f))
                .m_171514_(40, 16).m_171488_(-1.0f, 7.0f, -2.4f, 4.4f, 4.0f, 4.4f, new CubeDeformation(0.1f)),
        PartPose.f_171404_);

        PartDefinition rightLeg = partdefinition.m_171597_("right_leg");
        // The leg shell uses 0.4f like the arms. The last box, starting at y 8.2, takes 0.3f, the
        // largest detail deformation in this model.
        rightLeg.m_171599_("outer_right_leg", CubeListBuilder.m_171558_()
                // Base leg tube
                .m_171514_(0, 16).m_171488_(-2.0f, 0.0f, -2.0f, 4.0f, 12.0f, 4.0f, new CubeDeformation(0.4f))
                // Ice crystal leg armor protection
                .m_171514_(0, 16).m_171488_(-2.4f, 0.5f, -2.5f, 4.8f, 4.5f, 4.8f, new CubeDeformation(0.1f)) // Kneecap block
                .m_171514_(0, 16).m_171488_(-2.5f, 4.5f, -3.2f, 5.0f, 3.0f, 2.0f, new CubeDeformation(0.2f)) // Front shin skirt
                .m_171514_(0, 16).m_171488_(-2.2f, 7.2f, -2.5f, 4.4f, 4.5f, 1.4f, new CubeDeformation(0.1f))
                .m_171514_(0, 16).m_171488_(-2.4f, 8.2f, -2.4f, 4.8f, 4.0f, 5.0f, new CubeDeformation(0.3f)), // Boot crystal shield
        PartPose.f_171404_);

        PartDefinition leftLeg = partdefinition.m_171597_("left_leg");
        // Unlike the arms, the left leg repeats the right leg's boxes with identical coordinates
        // rather than mirrored ones.
        leftLeg.m_171599_("outer_left_leg", CubeListBuilder.m_171558_()
                .m_171514_(0, 16).m_171488_(-2.0f, 0.0f, -2.0f, 4.0f, 12.0f, 4.0f, new CubeDeformation(0.4f))
                .m_171514_(0, 16).m_171488_(-2.4f, 0.5f, -2.5f, 4.8f, 4.5f, 4.8f, new CubeDeformation(0.1f))
                .m_171514_(0, 16).m_171488_(-2.5f, 4.5f, -3.2f, 5.0f, 3.0f, 2.0f, new CubeDeformation(0.2f))
                .m_171514_(0, 16).m_171488_(-2.2f, 7.2f, -2.5f, 4.4f, 4.5f, 1.4f, new CubeDeformation(0.1f))
                .m_171514_(0, 16).m_171488_(-2.4f, 8.2f, -2.4f, 4.8f, 4.0f, 5.0f, new CubeDeformation(0.3f)),
        PartPose.f_171404_);

        // The finished mesh is wrapped with 64 and 32, the same pair InfernalArmorModel passes.
        return LayerDefinition.m_171565_(meshdefinition, 64, 32);
    }
}
