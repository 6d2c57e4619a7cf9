/*
 * Draws EntityNullEntity mobs with a Modelvoid_caller baked from that model's LAYER_LOCATION,
 * which UnendingVoidModModels registers. It passes 0.5 as the shadow radius.
 */
package melvenex.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import melvenex.client.model.Modelvoid_caller;
import melvenex.entity.EntityNullEntity;

public class EntityNullRenderer extends MobRenderer<EntityNullEntity, Modelvoid_caller<EntityNullEntity>> {
	public EntityNullRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelvoid_caller<>(context.m_174023_(Modelvoid_caller.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(EntityNullEntity entity) {
		// The entity is not consulted, so every instance shares this one texture.
		return new ResourceLocation("melvenex:textures/entities/entity_null.png");
	}
}
