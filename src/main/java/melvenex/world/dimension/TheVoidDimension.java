/*
 * Runs the mod's procedures when a player changes dimension. Leaving melvenex:the_void calls
 * LeaveProcedure with the entity's level and y position as read when the event arrives. Entering
 * it calls EntersDimensionProcedure with the entity. The two checks are independent ifs, so a
 * change with the_void as both source and target would run both, leave first.
 */
package melvenex.world.dimension;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import melvenex.procedures.EntersDimensionProcedure;
import melvenex.procedures.LeaveProcedure;

@Mod.EventBusSubscriber
public class TheVoidDimension {
	@SubscribeEvent
	public static void onPlayerChangedDimensionEvent(PlayerEvent.PlayerChangedDimensionEvent event) {
		Entity entity = event.getEntity();
		Level world = entity.m_9236_();
		double y = entity.m_20186_();
		if (event.getFrom() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("melvenex:the_void"))) {
			LeaveProcedure.execute(world, y, entity);
		}
		if (event.getTo() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("melvenex:the_void"))) {
			EntersDimensionProcedure.execute(entity);
		}
	}
}
