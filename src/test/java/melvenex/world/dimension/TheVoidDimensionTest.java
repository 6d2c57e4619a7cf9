/*
 * Checks travel between the overworld and melvenex:the_void through the player's stored void
 * position. Each test gets a new server with both levels and a ServerPlayer in the overworld whose
 * PlayerVariables hold x 12.5 and z -7.5. Tests move it with m_5489_ and assert on its position,
 * its effects, the blocks in the overworld column at x 12, z -8, and advancement progress.
 */
package melvenex.world.dimension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;

import melvenex.init.UnendingVoidModPotions;
import melvenex.network.UnendingVoidModVariables;

class TheVoidDimensionTest {
	private final MinecraftServer server = new MinecraftServer();
	private final ServerLevel overworld = server.m_129783_();
	private final ServerLevel theVoid = server.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("melvenex:the_void")));
	private ServerPlayer player;

	@BeforeAll
	static void load() {
		ModLoader.loadMods();
	}

	@BeforeEach
	void playerWithItsVoidPosition() {
		player = new ServerPlayer(server, overworld);
		// Throws NullPointerException on the next line if a new ServerPlayer has no capability
		// attached.
		UnendingVoidModVariables.PlayerVariables variables = player.getCapability(UnendingVoidModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		variables.x_void = 12.5;
		variables.z_void = -7.5;
	}

	/**
	 * x 12 and z -8 are the block column holding 12.5, -7.5: -7.5 lies in block -8, not -7.
	 */
	private Block blockAt(int y) {
		return overworld.m_8055_(new BlockPos(12, y, -8)).m_60734_();
	}

	@Test
	void enteringPutsThePlayerHighWithSlowFalling() {
		player.m_5489_(theVoid);
		// Entry takes x and z from the stored variables and sets y to 80; the effect's m_19557_
		// value must be 200.
		assertEquals(new Vec3(12.5, 80, -7.5), player.m_20182_());
		assertEquals(200, player.m_21124_(MobEffects.f_19591_).m_19557_());
	}

	@Test
	void leavingLandsThePlayerOnNewGround() {
		player.m_5489_(theVoid);
		// Given inside the void so the test can check that leaving removes it.
		player.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 100, 0));
		// A block at y 1 of the landing column; after the return it must be gone, the player at y
		// 0 and a Blocks.f_152551_ placed at y -1.
		overworld.m_7731_(new BlockPos(12, 1, -8), Blocks.f_50752_.m_49966_(), 3);
		player.m_5489_(overworld);
		assertNull(player.m_21124_(MobEffects.f_216964_));
		assertEquals(new Vec3(12.5, 0, -7.5), player.m_20182_());
		assertEquals(120, player.m_21124_(MobEffects.f_19607_).m_19557_());
		assertEquals(120, player.m_21124_(MobEffects.f_19605_).m_19557_());
		assertSame(Blocks.f_50016_, blockAt(1));
		assertSame(Blocks.f_152551_, blockAt(-1));
	}

	@Test
	void leavingOverSolidGroundPlacesNoBlock() {
		player.m_5489_(theVoid);
		// Blocks at y -1 and -2 count as ground, so the return leaves the existing block at y -1
		// instead of placing one.
		overworld.m_7731_(new BlockPos(12, -1, -8), Blocks.f_50752_.m_49966_(), 3);
		overworld.m_7731_(new BlockPos(12, -2, -8), Blocks.f_50752_.m_49966_(), 3);
		player.m_5489_(overworld);
		assertSame(Blocks.f_50752_, blockAt(-1));
	}

	@Test
	void theVoidPositionOutlivesRespawning() {
		ServerPlayer respawned = new ServerPlayer(server, overworld);
		// The Clone handler in UnendingVoidModVariables revives these before reading, so the
		// position still carries over.
		player.invalidateCaps();
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, player));
		respawned.m_5489_(theVoid);
		// The respawned player was never given variables directly, yet it enters at the copied
		// 12.5, -7.5.
		assertEquals(new Vec3(12.5, 80, -7.5), respawned.m_20182_());
	}

	@Test
	void darkVisionAwardsLetThereBeLightOnlyInTheVoid() {
		// Fetched once and read after each effect, so later grants must show on this same object.
		AdvancementProgress progress = player.m_8960_().m_135996_(server.m_129889_().m_136041_(new ResourceLocation("melvenex:let_there_be_light")));
		MobEffectInstance darkVision = UnendingVoidModPotions.DARK_VISION_POTION.get().m_43488_().get(0);
		player.m_7292_(new MobEffectInstance(darkVision));
		assertFalse(progress.m_8193_());
		// Removed first so the void run starts without the effect, as the overworld run did.
		player.m_21195_(darkVision.m_19544_());
		player.m_5489_(theVoid);
		player.m_7292_(new MobEffectInstance(darkVision));
		assertTrue(progress.m_8193_());
	}
}
