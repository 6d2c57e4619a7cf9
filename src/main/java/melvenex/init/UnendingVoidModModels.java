/*
 * On the client side only, registers layer definitions for Modelvoid_caller and Modelvoidling
 * under each model's LAYER_LOCATION. createBodyLayer is passed as a method reference, so the event
 * builds each definition itself. EntityNullRenderer bakes its model from the Modelvoid_caller
 * entry.
 */
package melvenex.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import melvenex.client.model.Modelvoid_caller;
import melvenex.client.model.Modelvoidling;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = { Dist.CLIENT })
public class UnendingVoidModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelvoid_caller.LAYER_LOCATION, Modelvoid_caller::createBodyLayer);
		event.registerLayerDefinition(Modelvoidling.LAYER_LOCATION, Modelvoidling::createBodyLayer);
	}
}
