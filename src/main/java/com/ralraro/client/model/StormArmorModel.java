/*
 * Builds the geometry for a humanoid armor shell. createBodyLayer starts from HumanoidModel's mesh
 * and hangs one extra child part, made of stacked boxes, under each of the head, body, arms and
 * legs. It returns that mesh as a layer on a 64 by 32 texture. The constructor takes a part tree
 * baked from that layer and passes it to HumanoidModel, which poses the limbs, so each added child
 * moves with its parent limb. Each first box matches the vanilla limb size and is grown outward by
 * 0.4, and the later boxes, grown by 0.1 to 0.3, add plates on top.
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

/**
 * StormArmorModel — outer-layer armor shell.
 * Standard 4px limbs, inflate on every box.
 */
public class StormArmorModel extends HumanoidModel<LivingEntity> {

    /**
     * The root must be baked from createBodyLayer's layer, since HumanoidModel fetches its limb
     * parts from it by name.
     */
    public StormArmorModel(ModelPart root) { super(root); }

    /**
     * Each child is added with the same PartPose constant, so its box coordinates are read
     * relative to the parent limb and follow that limb's pivot and rotation.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0.0F);
        PartDefinition root = mesh.m_171576_();

        // The base box spans -4 to 4 in x and z and -8 to 0 in y, and growth 0.4 widens it to
        // -4.4..4.4. The front band reaches z -4.8, ahead of that face. The side boxes at x
        // -5.2..-3.4 and 3.4..5.2 rise to y -9.5, 1.5 above the helmet top.
        root.m_171597_("head").m_171599_("outer_helmet", CubeListBuilder.m_171558_()
                .m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8, 8, 8, new CubeDeformation(0.4F))
                .m_171514_(0, 0).m_171488_(-4.2F, -5.8F, -4.8F, 8.4F, 2.5F, 1.5F, new CubeDeformation(0.1F))
                .m_171514_(32, 0).m_171488_(-5.2F, -9.5F, -2.2F, 1.8F, 4.5F, 2.2F, new CubeDeformation(0.1F))
                .m_171514_(32, 0).m_171488_(3.4F, -9.5F, -2.2F, 1.8F, 4.5F, 2.2F, new CubeDeformation(0.1F))
                .m_171514_(32, 0).m_171488_(-4.6F, -4.5F, -1.0F, 1.2F, 3.0F, 3.0F, new CubeDeformation(0.1F))
                .m_171514_(32, 0).m_171488_(3.4F, -4.5F, -1.0F, 1.2F, 3.0F, 3.0F, new CubeDeformation(0.1F)),
                PartPose.f_171404_);

        // The two front plates span x -4..-0.2 and 0.2..4.0, leaving a 0.4 gap on the center line.
        // The 5 by 5 box at z -3.2..-1.4 stands out from the chest face at z -2, and the band at y
        // -0.5..1.5 wraps the top edge.
        root.m_171597_("body").m_171599_("outer_chest", CubeListBuilder.m_171558_()
                .m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8, 12, 4, new CubeDeformation(0.4F))
                .m_171514_(16, 16).m_171488_(-2.5F, 2.2F, -3.2F, 5.0F, 5.0F, 1.8F, new CubeDeformation(0.2F))
                .m_171514_(32, 16).m_171488_(-4.0F, 0.8F, -2.5F, 3.8F, 4.5F, 1.2F, new CubeDeformation(0.1F))
                .m_171514_(32, 16).m_171488_(0.2F, 0.8F, -2.5F, 3.8F, 4.5F, 1.2F, new CubeDeformation(0.1F))
                .m_171514_(32, 16).m_171488_(-4.2F, -0.5F, -2.4F, 8.4F, 2.0F, 4.8F, new CubeDeformation(0.2F))
                .m_171514_(32, 22).m_171488_(-3.2F, 6.0F, -2.4F, 6.4F, 4.0F, 1.2F, new CubeDeformation(0.1F)),
                PartPose.f_171404_);

        // The sleeve spans x -3..1, which growth 0.4 turns into -3.4..1.4. The shoulder, elbow and
        // forearm boxes then stack downward from y -2.6, 4.0 and 6.8.
        root.m_171597_("right_arm").m_171599_("outer_right_arm", CubeListBuilder.m_171558_()
                .m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4, 12, 4, new CubeDeformation(0.4F))
                .m_171514_(40, 16).m_171488_(-3.6F, -2.6F, -2.4F, 4.2F, 3.8F, 4.8F, new CubeDeformation(0.2F))
                .m_171514_(40, 16).m_171488_(-3.4F, 4.0F, -2.3F, 4.4F, 2.5F, 4.6F, new CubeDeformation(0.1F))
                .m_171514_(40, 16).m_171488_(-3.2F, 6.8F, -2.2F, 4.2F, 4.5F, 4.4F, new CubeDeformation(0.1F)),
                PartPose.f_171404_);
        // Left-arm boxes mirror the right ones about x = 0: the shoulder spans -0.6..3.6 against
        // the right's -3.6..0.6. A change on one side needs the mirrored change on the other.
        root.m_171597_("left_arm").m_171599_("outer_left_arm", CubeListBuilder.m_171558_()
                .m_171514_(40, 16).m_171488_(-1.0F, -2.0F, -2.0F, 4, 12, 4, new CubeDeformation(0.4F))
                .m_171514_(40, 16).m_171488_(-0.6F, -2.6F, -2.4F, 4.2F, 3.8F, 4.8F, new CubeDeformation(0.2F))
                .m_171514_(40, 16).m_171488_(-1.0F, 4.0F, -2.3F, 4.4F, 2.5F, 4.6F, new CubeDeformation(0.1F))
                .m_171514_(40, 16).m_171488_(-1.0F, 6.8F, -2.2F, 4.2F, 4.5F, 4.4F, new CubeDeformation(0.1F)),
                PartPose.f_171404_);

        // Every leg box is centered on the leg's own x = 0, for example -2.3 + 4.6 = 2.3. The last
        // box, grown by 0.3, reaches y 12.2 + 0.3 = 12.5, just past the 12-tall base box.
        root.m_171597_("right_leg").m_171599_("outer_right_leg", CubeListBuilder.m_171558_()
                .m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4, 12, 4, new CubeDeformation(0.4F))
                .m_171514_(0, 16).m_171488_(-2.2F, 0.5F, -2.3F, 4.4F, 4.5F, 4.6F, new CubeDeformation(0.1F))
                .m_171514_(0, 16).m_171488_(-2.3F, 4.2F, -2.8F, 4.6F, 2.8F, 1.6F, new CubeDeformation(0.2F))
                .m_171514_(0, 16).m_171488_(-2.1F, 7.0F, -2.4F, 4.2F, 4.5F, 1.2F, new CubeDeformation(0.1F))
                .m_171514_(0, 16).m_171488_(-2.3F, 8.2F, -2.3F, 4.6F, 4.0F, 4.8F, new CubeDeformation(0.3F)),
                PartPose.f_171404_);
        // The left leg repeats the right leg box for box, which works only because each box is
        // already symmetric about x = 0.
        root.m_171597_("left_leg").m_171599_("outer_left_leg", CubeListBuilder.m_171558_()
                .m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4, 12, 4, new CubeDeformation(0.4F))
                .m_171514_(0, 16).m_171488_(-2.2F, 0.5F, -2.3F, 4.4F, 4.5F, 4.6F, new CubeDeformation(0.1F))
                .m_171514_(0, 16).m_171488_(-2.3F, 4.2F, -2.8F, 4.6F, 2.8F, 1.6F, new CubeDeformation(0.2F))
                .m_171514_(0, 16).m_171488_(-2.1F, 7.0F, -2.4F, 4.2F, 4.5F, 1.2F, new CubeDeformation(0.1F))
                .m_171514_(0, 16).m_171488_(-2.3F, 8.2F, -2.3F, 4.6F, 4.0F, 4.8F, new CubeDeformation(0.3F)),
                PartPose.f_171404_);
        // The texture offsets above are laid out against this 64 by 32 size.
        return LayerDefinition.m_171565_(mesh, 64, 32);
    }
}
