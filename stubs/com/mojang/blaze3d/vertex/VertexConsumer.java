// Mojang Blaze3D stand-in. It takes whole cubes, named by their part, in place of vertices.
package com.mojang.blaze3d.vertex;

import net.minecraft.client.model.geom.ModelPart;

public interface VertexConsumer {
	void cube(String part, ModelPart.Cube cube);
}
