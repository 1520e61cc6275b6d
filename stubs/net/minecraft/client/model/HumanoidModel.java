// Stand-in for Minecraft's HumanoidModel: head, hat, body, arms and legs taken from a baked root.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.LivingEntity;

/**
 * Keeps only the parts and pose flags; the real HumanoidModel also holds arm poses and sets up
 * animation and rendering.
 */
public class HumanoidModel<T extends LivingEntity> {
    public final ModelPart f_102808_;
    public final ModelPart f_102809_;
    public final ModelPart f_102810_;
    public final ModelPart f_102811_;
    public final ModelPart f_102812_;
    public final ModelPart f_102813_;
    public final ModelPart f_102814_;
    public float attackTime;
    public boolean riding;
    public boolean young;
    public boolean crouching;

    public HumanoidModel(ModelPart root) {
        this.f_102808_ = root.getChild("head");
        this.f_102809_ = root.getChild("hat");
        this.f_102810_ = root.getChild("body");
        this.f_102811_ = root.getChild("right_arm");
        this.f_102812_ = root.getChild("left_arm");
        this.f_102813_ = root.getChild("right_leg");
        this.f_102814_ = root.getChild("left_leg");
    }

    /** The seven humanoid parts, each one box, the hat half a unit larger than the head. */
    public static MeshDefinition m_170681_(CubeDeformation deformation, float yOffset) {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        root.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4, -8, -4, 8, 8, 8, deformation), PartPose.offset(0, yOffset, 0));
        root.m_171599_("hat", CubeListBuilder.m_171558_().m_171514_(32, 0).m_171488_(-4, -8, -4, 8, 8, 8, deformation.extend(0.5f)), PartPose.offset(0, yOffset, 0));
        root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4, 0, -2, 8, 12, 4, deformation), PartPose.offset(0, yOffset, 0));
        root.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3, -2, -2, 4, 12, 4, deformation), PartPose.offset(-5, 2 + yOffset, 0));
        // Unlike the real mesh, neither left limb is mirrored here, so the left arm and leg use
        // the right ones' texture layout unflipped.
        root.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-1, -2, -2, 4, 12, 4, deformation), PartPose.offset(5, 2 + yOffset, 0));
        root.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2, 0, -2, 4, 12, 4, deformation), PartPose.offset(-1.9f, 12 + yOffset, 0));
        root.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2, 0, -2, 4, 12, 4, deformation), PartPose.offset(1.9f, 12 + yOffset, 0));
        return mesh;
    }

    /** Copies the pose state and every part's pose to the other model. */
    public void m_102872_(HumanoidModel<T> other) {
        // Arm poses are not copied here; the real method also copies the left and right arm poses.
        other.attackTime = attackTime;
        other.riding = riding;
        other.young = young;
        other.crouching = crouching;
        other.f_102808_.copyFrom(f_102808_);
        other.f_102809_.copyFrom(f_102809_);
        other.f_102810_.copyFrom(f_102810_);
        other.f_102811_.copyFrom(f_102811_);
        other.f_102812_.copyFrom(f_102812_);
        other.f_102813_.copyFrom(f_102813_);
        other.f_102814_.copyFrom(f_102814_);
    }
}
