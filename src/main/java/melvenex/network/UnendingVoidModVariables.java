/*
 * Gives every Player a serializable capability holding two doubles, x_void and z_void. The nested
 * provider attaches itself on AttachCapabilitiesEvent, answers lookups for
 * PLAYER_VARIABLES_CAPABILITY and saves and loads the values through NBT. On PlayerEvent.Clone it
 * copies the old player's values onto the new one, which TheVoidDimensionTest relies on to keep
 * the void position across respawning.
 */
package melvenex.network;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class UnendingVoidModVariables {
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<CompoundTag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("melvenex", "player_variables"), new PlayerVariablesProvider());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The test invalidates the original's capabilities before posting Clone; reviving them
			// lets the lookup find the stored values instead of falling back to fresh zeros.
			event.getOriginal().reviveCaps();
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// Copies through an NBT round trip rather than sharing the object; if either player
			// lacks the capability, a throwaway instance supplies zeros or absorbs the read.
			event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).readNBT(original.writeNBT());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * One instance per provider, so every lookup returns the same PlayerVariables object that
		 * serializeNBT and deserializeNBT use.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side argument is ignored; any other capability gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public CompoundTag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Public mutable fields that callers write directly, as the example and the tests do.
	 */
	public static class PlayerVariables {
		public double x_void = 0;
		public double z_void = 0;

		public CompoundTag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			// These keys must match the ones readNBT reads, or values are lost on cloning and
			// saving.
			nbt.m_128347_("x_void", x_void);
			nbt.m_128347_("z_void", z_void);
			return nbt;
		}

		public void readNBT(CompoundTag nbt) {
			x_void = nbt.m_128459_("x_void");
			z_void = nbt.m_128459_("z_void");
		}
	}
}
