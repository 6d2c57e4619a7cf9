/*
 * Defines a four-part entity model. createBodyLayer builds the mesh of named parts, and the
 * constructor pulls those same parts from the root by name. m_6973_ sets their rotations each
 * frame from look angles and limb swing, and m_7695_ draws all four with the caller's pose, light
 * and color. The part names are what tie the builder to the constructor.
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

public class Modelvoidling<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("melvenex", "modelvoidling"), "main");
	public final ModelPart head_outside;
	public final ModelPart head;
	public final ModelPart right;
	public final ModelPart left;

	public Modelvoidling(ModelPart root) {
		// Each string must match a name given to m_171599_ in createBodyLayer; a misspelled name
		// puts the model out of step with its layer definition.
		this.head_outside = root.m_171324_("head_outside");
		this.head = root.m_171324_("head");
		this.right = root.m_171324_("right");
		this.left = root.m_171324_("left");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		partdefinition.m_171599_("head_outside",
				CubeListBuilder.m_171558_().m_171514_(24, 16)
						.m_171488_(-5.0F, -4.0F, 0.0F, 10.0F, 8.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(0, 0)
						.m_171488_(-3.0F, -2.0F, 5.0F, 6.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)).m_171514_(31, 0)
						.m_171488_(-5.0F, -5.0F, -6.0F, 10.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)).m_171514_(24, 29)
						.m_171488_(-5.0F, 2.0F, -6.0F, 10.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, -22.0F, -2.0F));

		// Uses the same pose as head_outside, (0, -22, -2), but is a separate sibling, so the look
		// rotation set on head in m_6973_ leaves head_outside unturned.
		partdefinition.m_171599_("head",
				CubeListBuilder.m_171558_().m_171514_(24, 38)
						.m_171488_(-3.0F, -3.0F, -5.0F, 6.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, -22.0F, -2.0F));

		partdefinition.m_171599_("right",
				CubeListBuilder.m_171558_().m_171514_(12, 16)
						.m_171488_(-6.0F, -1.0F, -1.0F, 3.0F, 42.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(2.0F, -17.0F, 0.0F));

		// Differs from right only in its texture offset and in the x values (pivot -2 against 2,
		// cube start 3 against -6).
		partdefinition.m_171599_("left",
				CubeListBuilder.m_171558_().m_171514_(0, 16)
						.m_171488_(3.0F, -1.0F, -1.0F, 3.0F, 42.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-2.0F, -17.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red,
			float green, float blue, float alpha) {
		// All four parts get the same light, overlay and color. A part added in createBodyLayer
		// must also be fetched in the constructor and drawn here to appear.
		head_outside.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		right.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		left.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
		// Dividing by 180/π turns degrees into radians, so 90 becomes about 1.571.
		this.head.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
		this.head.f_104203_ = headPitch / (180F / (float) Math.PI);
		// Scaled by limbSwingAmount, so the value is zero when that amount is zero. Its argument
		// advances at 0.6662 times limbSwing, against 1.0 for right and left.
		this.head_outside.f_104205_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
		// left and right get the same magnitude with opposite sign, so their values are always
		// negatives of each other.
		this.left.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		this.right.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
	}
}
