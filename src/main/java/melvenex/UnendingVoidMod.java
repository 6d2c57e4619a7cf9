/*
 * Mod entry point for the id melvenex: the constructor registers the instance on the Forge event
 * bus, so tick receives server tick events, and hooks each content register onto the mod event
 * bus. queueServerWork and tick form a delayed-job queue in which a job waits its tick count and
 * then runs at the end of a server tick.
 */
package melvenex;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import melvenex.init.UnendingVoidModBlocks;
import melvenex.init.UnendingVoidModEntities;
import melvenex.init.UnendingVoidModFeatures;
import melvenex.init.UnendingVoidModItems;
import melvenex.init.UnendingVoidModMobEffects;
import melvenex.init.UnendingVoidModPotions;
import melvenex.init.UnendingVoidModSounds;
import melvenex.init.UnendingVoidModTabs;

@Mod("melvenex")
public class UnendingVoidMod {
	public UnendingVoidMod() {
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		UnendingVoidModSounds.REGISTRY.register(bus);
		UnendingVoidModBlocks.REGISTRY.register(bus);
		UnendingVoidModItems.REGISTRY.register(bus);
		UnendingVoidModEntities.REGISTRY.register(bus);
		UnendingVoidModTabs.REGISTRY.register(bus);
		UnendingVoidModFeatures.REGISTRY.register(bus);
		UnendingVoidModMobEffects.REGISTRY.register(bus);
		UnendingVoidModPotions.REGISTRY.register(bus);
	}

	/**
	 * Each entry pairs a job with its ticks left; the concurrent queue accepts adds while tick is
	 * walking it.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * The count is decremented before the zero check, so 2 runs at the end of the second tick; 0
	 * or less keeps counting below zero and does not run.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			// Running only after the walk means jobs queued by these jobs are not counted down
			// until the next tick.
			actions.forEach(e -> e.getKey().run());
			workQueue.removeAll(actions);
		}
	}
}
