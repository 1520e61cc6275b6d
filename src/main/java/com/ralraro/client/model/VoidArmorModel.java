/*
 * Builds a second humanoid armor shell the same way: HumanoidModel's mesh gets one child of
 * stacked boxes under each limb, returned as a layer on a 64 by 32 texture. The constructor's root
 * must be baked from that layer. The head and chest base boxes grow by 0.5 while the arm and leg
 * bases stay at 0.4. The added pieces are not mirrored: the helmet, chest and each arm and leg
 * carry their own box sizes and positions.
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
 * VoidArmorModel — outer-layer armor shell.
 * Outer pieces use 4px limbs (same as player) so they align with the
 * player's natural arm position.
 * Bulk is achieved via larger inflate values rather than wider base boxes.
 */
public class VoidArmorModel extends HumanoidModel<LivingEntity> {

    /**
     * Passes the baked tree to HumanoidModel, which fetches limb parts by name, so the tree must
     * come from this class's createBodyLayer.
     */
    public VoidArmorModel(ModelPart root) { super(root); }

    /**
     * Each limb gets one base box at vanilla limb size plus plates with small growth, all placed
     * relative to that limb through the shared PartPose constant.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0.0F);
        // The helmet base at growth 0.5 spans -4.5..4.5. The box at x 5.2..6.8 stands 0.7 clear of
        // it on one side only. The two top boxes are unequal, starting at y -11.5 and -10.2 and
        // both ending at -7.0. The chest's box at x -5.6..-3.8 likewise exists on one side only.
        PartDefinition root = mesh.m_171576_();

        // ── HEAD ──────────────────────────────────────────────────────────────
        root.m_171597_("head").m_171599_("outer_helmet", CubeListBuilder.m_171558_()
                .m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8, 8, 8, new CubeDeformation(0.5F))
                .m_171514_(0, 0).m_171488_(-4.2F, -5.5F, -4.8F, 7.5F, 2.8F, 1.5F, new CubeDeformation(0.1F))
                .m_171514_(32, 0).m_171488_(-4.2F, -11.5F, -3.2F, 2.2F, 4.5F, 2.2F, new CubeDeformation(0.1F))
                .m_171514_(32, 0).m_171488_(1.2F, -10.2F, -3.8F, 2.8F, 3.2F, 2.0F, new CubeDeformation(0.1F))
                .m_171514_(0, 0).m_171488_(5.2F, -7.0F, -2.0F, 1.6F, 2.8F, 1.6F, new CubeDeformation(0.1F)),
                PartPose.f_171404_);

        // ── BODY ──────────────────────────────────────────────────────────────
        root.m_171597_("body").m_171599_("outer_chest", CubeListBuilder.m_171558_()
                .m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8, 12, 4, new CubeDeformation(0.5F))
                .m_171514_(16, 16).m_171488_(-2.5F, 2.5F, -3.2F, 5.0F, 5.0F, 1.8F, new CubeDeformation(0.2F))
                .m_171514_(32, 16).m_171488_(-4.2F, 0.5F, -2.8F, 4.2F, 5.0F, 1.5F, new CubeDeformation(0.1F))
                .m_171514_(32, 16).m_171488_(0.5F, 1.2F, -2.5F, 3.5F, 4.0F, 1.2F, new CubeDeformation(0.1F))
                .m_171514_(32, 16).m_171488_(-5.6F, -1.2F, -2.4F, 1.8F, 3.2F, 3.8F, new CubeDeformation(0.1F)),
                PartPose.f_171404_);

        // ── ARMS ──────────────────────────────────────────────────────────────
        // Base sleeve plus shoulder pad and cuff at the player's natural arm position.
        root.m_171597_("right_arm").m_171599_("outer_right_arm", CubeListBuilder.m_171558_()
                .m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4, 12, 4, new CubeDeformation(0.4F))
                .m_171514_(40, 16).m_171488_(-3.8F, -3.2F, -2.6F, 4.6F, 4.2F, 5.2F, new CubeDeformation(0.2F))
                .m_171514_(40, 16).m_171488_(-3.4F, 6.8F, -2.4F, 4.4F, 4.5F, 4.4F, new CubeDeformation(0.1F)),
                PartPose.f_171404_);
        // The left arm does not mirror the right: its shoulder spans x -0.5..3.5 at growth 0.1
        // against the right's -3.8..0.8 at 0.2, and its cuff is 4.2 tall instead of 4.5.
        root.m_171597_("left_arm").m_171599_("outer_left_arm", CubeListBuilder.m_171558_()
                .m_171514_(40, 16).m_171488_(-1.0F, -2.0F, -2.0F, 4, 12, 4, new CubeDeformation(0.4F))
                .m_171514_(40, 16).m_171488_(-0.5F, -2.5F, -2.4F, 4.0F, 3.2F, 4.8F, new CubeDeformation(0.1F))
                .m_171514_(40, 16).m_171488_(-0.8F, 6.8F, -2.3F, 4.2F, 4.2F, 4.2F, new CubeDeformation(0.1F)),
                PartPose.f_171404_);

        // ── LEGS ──────────────────────────────────────────────────────────────
        root.m_171597_("right_leg").m_171599_("outer_right_leg", CubeListBuilder.m_171558_()
                .m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4, 12, 4, new CubeDeformation(0.4F))
                .m_171514_(0, 16).m_171488_(-2.4F, 0.5F, -2.5F, 4.8F, 4.5F, 4.8F, new CubeDeformation(0.1F))
                .m_171514_(0, 16).m_171488_(-2.5F, 4.2F, -3.0F, 4.8F, 3.2F, 1.8F, new CubeDeformation(0.2F))
                .m_171514_(0, 16).m_171488_(-2.3F, 8.2F, -2.3F, 4.6F, 4.0F, 4.8F, new CubeDeformation(0.3F)),
                PartPose.f_171404_);
        // The left leg also differs from the right. Its upper box is 4.2 wide from y 1.0, and its
        // front plate sits at y 5.0..7.5 against the right's 4.2..7.4. Only the foot box at y 8.2
        // with growth 0.3 is shared.
        root.m_171597_("left_leg").m_171599_("outer_left_leg", CubeListBuilder.m_171558_()
                .m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4, 12, 4, new CubeDeformation(0.4F))
                .m_171514_(0, 16).m_171488_(-1.8F, 1.0F, -2.3F, 4.2F, 4.0F, 4.4F, new CubeDeformation(0.1F))
                .m_171514_(0, 16).m_171488_(-2.0F, 5.0F, -2.8F, 4.0F, 2.5F, 1.5F, new CubeDeformation(0.1F))
                .m_171514_(0, 16).m_171488_(-2.3F, 8.2F, -2.3F, 4.6F, 4.0F, 4.8F, new CubeDeformation(0.3F)),
                PartPose.f_171404_);
        // Uses the same 64 by 32 size as the storm layer, so both shells lay out their texture
        // offsets against it.
        return LayerDefinition.m_171565_(mesh, 64, 32);
    }
}
