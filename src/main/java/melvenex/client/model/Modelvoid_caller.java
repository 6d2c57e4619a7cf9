/*
 * Defines the geometry and walking animation of a tall humanoid entity model with five top-level
 * parts: body, two legs and two arms. The static layer builder lays out boxes, texture offsets and
 * pivots on a 128 by 128 texture, and the constructor later pulls the five named parts back out of
 * the baked root. Each frame the animation hook sets only the legs' and arms' X rotation, then the
 * render hook draws the five parts, whose child planes follow their parents.
 */
package melvenex.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

public class Modelvoid_caller<T extends Entity> extends EntityModel<T> {
	/**
	 * Key under which the renderer setup is expected to register the output of the layer builder
	 * below, so both sides must use this same location.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("melvenex", "modelvoid_caller"), "main");
	public final ModelPart body;
	public final ModelPart left_leg;
	public final ModelPart right_leg;
	public final ModelPart left_arm;
	public final ModelPart right_arm;

	/**
	 * Each lookup name must match a top-level name added in the layer builder. Child planes such
	 * as cube_r1 or soul1 are not looked up because they render and move with their parent part.
	 */
	public Modelvoid_caller(ModelPart root) {
		this.body = root.m_171324_("body");
		this.left_leg = root.m_171324_("left_leg");
		this.right_leg = root.m_171324_("right_leg");
		this.left_arm = root.m_171324_("left_arm");
		this.right_arm = root.m_171324_("right_arm");
	}

	/**
	 * All positions are model units with Y growing downward, so the -13 pivots place the legs and
	 * body at the same seam.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition body = partdefinition.m_171599_("body",
				CubeListBuilder.m_171558_().m_171514_(56, 12).m_171488_(-7.0F, -19.0F, -3.0F, 14.0F, 19.0F, 6.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, -13.0F, 0.0F));

		// Two zero-depth planes turned by ±0.7854 rad (45°) cross in an X around the body. The
		// child offset of 37 from the body pivot at -13 puts it at 24, so the box span -56 to -37
		// lands on -32 to -13, exactly the body box's range.
		body.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 78).m_171488_(-12.0F,
				-56.0F, 0.0F, 25.0F, 19.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 37.0F, 0.0F, 0.0F,
						-0.7854F, 0.0F));

		body.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 78).m_171488_(-12.0F,
				-56.0F, 0.0F, 25.0F, 19.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 37.0F, 0.0F, 0.0F,
						0.7854F, 0.0F));

		partdefinition.m_171599_("left_leg",
				CubeListBuilder.m_171558_().m_171514_(26, 35).m_171488_(-4.0F, 0.0F, -3.0F, 7.0F, 37.0F, 6.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171419_(-3.0F, -13.0F, 0.0F));

		// The mirror flag flips this box's texture so it can reuse the left leg's texture region,
		// then the flag is cleared before the builder is returned.
		partdefinition.m_171599_("right_leg",
				CubeListBuilder.m_171558_().m_171514_(26, 35).m_171480_().m_171488_(-3.0F, 0.0F, -3.0F, 7.0F, 37.0F, 6.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171419_(3.0F, -13.0F, 0.0F));

		// Two boxes on one part: the long arm, with its texture mirrored, and a 7×7×5 block at its
		// lower end. Mirroring is switched off before the second box, so only the first is
		// flipped.
		PartDefinition left_arm = partdefinition
				.m_171599_("left_arm",
						CubeListBuilder.m_171558_()
								.m_171514_(0, 27).m_171480_().m_171488_(-3.0F, -4.0F, -3.0F, 7.0F, 45.0F, 6.0F,
										new CubeDeformation(0.0F))
								.m_171555_(false).m_171514_(44, 0).m_171488_(-3.0F, 34.0F, 3.0F, 7.0F, 7.0F, 5.0F,
										new CubeDeformation(0.0F)),
								PartPose.m_171419_(-11.0F, -28.0F, 0.0F));

		left_arm.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(0, 78).m_171488_(-14.0F,
				-40.0F, 8.0F, 13.0F, 19.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(11.0F, 52.0F, 0.0F, 0.0F,
						-0.7854F, 0.0F));

		left_arm.m_171599_("soul1",
				CubeListBuilder.m_171558_().m_171514_(52, 49).m_171480_().m_171488_(-9.0F, -8.0F, 0.0F, 9.0F, 15.0F, 0.0F,
						new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171419_(-3.0F, 4.0F, 0.0F));

		PartDefinition right_arm = partdefinition
				.m_171599_("right_arm",
						CubeListBuilder.m_171558_()
								.m_171514_(0, 27).m_171488_(-4.0F, -4.0F, -3.0F, 7.0F, 45.0F, 6.0F,
										new CubeDeformation(0.0F))
								.m_171514_(44, 0).m_171488_(-4.0F, 34.0F, 3.0F, 7.0F, 7.0F, 5.0F,
										new CubeDeformation(0.0F)),
										PartPose.m_171419_(11.0F, -28.0F, 0.0F));

		right_arm.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(0, 78).m_171488_(1.0F,
				-40.0F, 8.0F, 13.0F, 19.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-11.0F, 52.0F, 0.0F, 0.0F,
						0.7854F, 0.0F));

		right_arm.m_171599_("soul2",
				CubeListBuilder.m_171558_().m_171514_(52, 50).m_171488_(0.0F, -8.0F, 0.0F, 9.0F, 15.0F, 0.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171419_(3.0F, 4.0F, 0.0F));

		// Texture size must match the image's dimensions, or the offsets above sample the wrong
		// pixels.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * Only the five stored parts are drawn; their children are drawn through them, so a new
	 * top-level part also needs a line here.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red,
			float green, float blue, float alpha) {
		body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		left_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		right_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		left_arm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		right_arm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Fields are overwritten on every call, so no rotation carries over between frames. The body
	 * gets no rotation.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
		this.left_leg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		// Adding π negates the cosine, so the arms swing opposite each other. With limbSwing 0 and
		// limbSwingAmount 1: left leg -1, right leg 1, left arm 1, right arm -1 rad. Legs use
		// frequency 1.0 and arms 0.6662, so arm and leg phases drift apart as limbSwing grows.
		this.right_arm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + 3.1415927F) * 1.0F * limbSwingAmount;
		this.right_leg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		this.left_arm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
	}
}
