/*
 * Checks Entity Null's spawn, fight, hurt and rendering behaviour. Each test gets a new server and
 * overworld; summon places the mob at 4.5, 60, 4.5, adds it, runs its spawn setup with reason
 * COMMAND and then creates a ServerPlayer that is added to the level only where a test does so.
 * Power is read from the mob's persistent data, ticks advances the server one tick at a time, and
 * ticksUntilPower ticks until power equals a value exactly; tests then read level.events and
 * level.entities.
 */
package melvenex.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.Holder;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.fml.ModLoader;

import melvenex.client.model.Modelvoid_caller;
import melvenex.client.model.Modelvoidling;
import melvenex.client.renderer.EntityNullRenderer;
import melvenex.init.UnendingVoidModEntities;

class EntityNullEntityTest {
	private static final DamageSource DAMAGE = new DamageSource(new Holder<>(DamageTypes.f_268565_));
	/**
	 * Instance fields, so with JUnit's per-test instances every test gets its own server and
	 * level.
	 */
	private final MinecraftServer server = new MinecraftServer();
	private final ServerLevel level = server.m_129783_();
	private EntityNullEntity mob;
	private ServerPlayer player;

	@BeforeAll
	static void load() {
		ModLoader.loadMods();
	}

	@BeforeEach
	void summon() {
		mob = UnendingVoidModEntities.ENTITY_NULL.get().m_20615_(level);
		mob.m_6021_(4.5, 60, 4.5);
		level.m_7967_(mob);
		mob.m_6518_(level, new DifficultyInstance(), MobSpawnType.COMMAND, null, null);
		player = new ServerPlayer(server, level);
	}

	private double power() {
		return mob.getPersistentData().m_128459_("power");
	}

	private void ticks(int count) {
		for (int tick = 0; tick < count; tick++)
			server.m_5705_(() -> true);
	}

	private void ticksUntilPower(double power) {
		// Fails after 300 ticks; the comparison is exact, so a power that steps over the value is
		// reported as skipped.
		for (int tick = 0; power() != power; tick++) {
			assertTrue(tick < 300, "power skipped " + power);
			ticks(1);
		}
	}

	private void assertNextToPlayerAt(double y) {
		double dx = mob.m_20185_() - player.m_20185_(), dz = mob.m_20189_() - player.m_20189_();
		// The mob must be two blocks off diagonally, either (+2, -2) or (-2, +2) from the player;
		// the other two diagonals fail.
		assertTrue(dx == 2 && dz == -2 || dx == -2 && dz == 2, dx + " " + dz);
		assertEquals(y, mob.m_20186_());
	}

	@Test
	void summoningExplodesAtTheSpawnPointAndLiftsTheMob() {
		// The spawn procedure logs a radius 0 explosion at the spawn point and lifts the mob from
		// y 60 to 77.
		assertTrue(level.events.contains("explosion of radius 0.0 at 4.5 60.0 4.5"));
		assertEquals(new Vec3(4.5, 77, 4.5), mob.m_20182_());
	}

	@Test
	void theFightBuildsPowerAgainstItsTarget() {
		// Two blocks along x from the mob at its lifted height 77, and added to the level, unlike
		// in the test without a target.
		player.m_6021_(6.5, 77, 4.5);
		level.m_7967_(player);
		ticksUntilPower(40);
		ticks(10);
		// Ten ticks after power reaches 40 the player is expected at 15 health.
		assertEquals(15, player.m_21223_());
		ticksUntilPower(90);
		ticks(20);
		assertTrue(level.entities.stream().anyMatch(e -> e instanceof LightningBolt));
		// Height is read just before the reset tick because the expected move is relative: 8 above
		// wherever the mob was.
		ticksUntilPower(299);
		double y = mob.m_20186_();
		ticks(1);
		assertNextToPlayerAt(y + 8);
		assertEquals(0, power());
	}

	@Test
	void hurtWithATargetTeleportsNextToIt() {
		player.m_6021_(10.5, 64, 10.5);
		// The target is set directly; hits repeat, at most 40, until y leaves 77, and the mob
		// should end beside the player at 85 (77 + 8), not at the player's 64, with a sound at the
		// player's y plus 0.5.
		mob.m_6710_(player);
		for (int hit = 0; hit < 40 && mob.m_20186_() == 77; hit++)
			mob.m_6469_(DAMAGE, 1);
		assertNextToPlayerAt(85);
		assertTrue(level.events.contains("sound melvenex:void_caller_idle at 10.5 64.5 10.5"));
	}

	@Test
	void withoutATargetThePowerStaysZeroAndHurtStaysPut() {
		// Sixty ticks with no player in the level and no target set.
		ticks(60);
		assertEquals(0, power());
		for (int hit = 0; hit < 10; hit++)
			mob.m_6469_(DAMAGE, 1);
		assertEquals(new Vec3(4.5, 77, 4.5), mob.m_20182_());
	}

	@Test
	void rendererDrawsTheVoidCallerAndSwingsItsLimbs() {
		// Only checks that Modelvoidling builds from its layer; the renderer itself uses
		// Modelvoid_caller.
		assertNotNull(new Modelvoidling<>(new EntityRendererProvider.Context().m_174023_(Modelvoidling.LAYER_LOCATION)));
		EntityNullRenderer renderer = (EntityNullRenderer) EntityRenderersEvent.RENDERERS.get(UnendingVoidModEntities.ENTITY_NULL.get()).create(new EntityRendererProvider.Context());
		Set<String> parts = new HashSet<>();
		renderer.render(mob, 1, 1, new PoseStack(), (part, cube) -> parts.add(part), 0);
		assertTrue(parts.containsAll(List.of("body", "left_leg", "right_leg", "left_arm", "right_arm")));
		Modelvoid_caller<EntityNullEntity> model = renderer.m_7200_();
		// Each limb's x rotation must be non-zero after render(mob, 1, 1, ...), showing the
		// animation moved it.
		for (float xRot : new float[] { model.left_arm.f_104203_, model.right_arm.f_104203_, model.left_leg.f_104203_, model.right_leg.f_104203_ })
			assertNotEquals(0, xRot);
		// The texture path from m_5478_ must name a resource under /assets/melvenex/ on the test
		// classpath.
		assertNotNull(getClass().getResource("/assets/melvenex/" + renderer.m_5478_(mob).m_135815_()));
	}
}
