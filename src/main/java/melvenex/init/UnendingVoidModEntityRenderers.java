/*
 * On the client side only, asks the renderer registration event to build EntityNullRenderer for
 * the entity_null type; ENTITY_NULL.get() needs the registration in UnendingVoidModEntities to
 * have run first.
 */
package melvenex.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import melvenex.client.renderer.EntityNullRenderer;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class UnendingVoidModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(UnendingVoidModEntities.ENTITY_NULL.get(), EntityNullRenderer::new);
	}
}
