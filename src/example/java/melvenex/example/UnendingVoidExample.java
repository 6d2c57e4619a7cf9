/*
 * Walks through the mod's content in one run and prints what each step yields: the melvenex
 * registry entries and creative tab, the void light vein feature at two prepared sites, a trip
 * into and back out of melvenex:the_void, and a summoned Entity Null mob watched over 310 ticks.
 * The steps share one server, overworld and player in order, so later sections see the blocks,
 * entities and level events that earlier ones left behind.
 */
package melvenex.example;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import melvenex.client.renderer.EntityNullRenderer;
import melvenex.entity.EntityNullEntity;
import melvenex.init.UnendingVoidModBlocks;
import melvenex.init.UnendingVoidModEntities;
import melvenex.init.UnendingVoidModFeatures;
import melvenex.init.UnendingVoidModPotions;
import melvenex.init.UnendingVoidModTabs;
import melvenex.network.UnendingVoidModVariables;
import melvenex.world.features.VoidLightVeinFeatureFeature;

// Plays the host's part: loads the mod, makes a server and runs the mod's jobs
public class UnendingVoidExample {
	public static void main(String[] args) {
		ModLoader.loadMods();
		MinecraftServer server = new MinecraftServer();
		ServerLevel overworld = server.m_129783_();

		System.out.println("== Registered under melvenex");
		// Walks all Forge registries and prints each id whose m_135827_ equals the mod id
		// melvenex, after its registry's key.
		ForgeRegistries.ALL.forEach((key, registry) -> registry.getKeys().stream().filter(id -> id.m_135827_().equals("melvenex"))
				.forEach(id -> System.out.println(key.m_135782_() + ": " + id)));

		CreativeModeTab tab = UnendingVoidModTabs.MELVENEX.get();
		System.out.println("== Creative tab " + tab.m_40786_().key() + ", icon " + ForgeRegistries.ITEMS.getKey(tab.m_40787_().m_41720_()) + ", items "
				+ tab.getDisplayItems().stream().map(stack -> ForgeRegistries.ITEMS.getKey(stack.m_41720_()).m_135815_()).toList());

		System.out.println("== Void light vein feature");
		VoidLightVeinFeatureFeature vein = (VoidLightVeinFeatureFeature) UnendingVoidModFeatures.VOID_LIGHT_VEIN_FEATURE.get();
		// Two sites, each with solid void air one block under the origin: the first has void light
		// one step diagonally up from (0, 40, 0), the one at x 8 has none, much as in
		// UnendingVoidModTest, where only the lit site accepts the vein.
		overworld.m_7731_(new BlockPos(0, 39, 0), UnendingVoidModBlocks.SOLID_VOID_AIR.get().m_49966_(), 3);
		overworld.m_7731_(new BlockPos(1, 41, 1), UnendingVoidModBlocks.VOID_LIGHT.get().m_49966_(), 3);
		overworld.m_7731_(new BlockPos(8, 39, 0), UnendingVoidModBlocks.SOLID_VOID_AIR.get().m_49966_(), 3);
		for (BlockPos origin : new BlockPos[] { new BlockPos(0, 40, 0), new BlockPos(8, 40, 0) }) {
			// Prints the boolean from m_142674_ and then the block now at the origin, so the world
			// shows whether placement really happened.
			System.out.println("place at " + origin + ": " + vein.m_142674_(new FeaturePlaceContext<>(overworld, origin)) + ", block there now " + block(overworld, origin));
		}

		System.out.println("== The void");
		ServerPlayer player = new ServerPlayer(server, overworld);
		overworld.m_7967_(player);
		// orElse(null) leaves variables null if the capability was not attached, and the next line
		// then throws NullPointerException.
		UnendingVoidModVariables.PlayerVariables variables = player.getCapability(UnendingVoidModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		variables.x_void = 12.5;
		variables.z_void = -7.5;
		player.m_5489_(server.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("melvenex:the_void"))));
		System.out.println("entered: " + where(player) + ", effects " + player.m_21220_());
		// Adds a copy of each effect instance the dark vision potion holds; TheVoidDimensionTest
		// expects this to complete melvenex:let_there_be_light only while in the void.
		UnendingVoidModPotions.DARK_VISION_POTION.get().m_43488_().forEach(effect -> player.m_7292_(new MobEffectInstance(effect)));
		System.out.println("drank dark vision; melvenex:let_there_be_light done: "
				+ player.m_8960_().m_135996_(server.m_129889_().m_136041_(new ResourceLocation("melvenex:let_there_be_light"))).m_8193_());
		player.m_5489_(overworld);
		System.out.println("left: " + where(player) + ", effects " + player.m_21220_());
		BlockPos feet = BlockPos.m_274561_(player.m_20185_(), player.m_20186_(), player.m_20189_());
		System.out.println("block at its head " + block(overworld, new BlockPos(feet.x(), feet.y() + 1, feet.z())) + ", under its feet "
				+ block(overworld, new BlockPos(feet.x(), feet.y() - 1, feet.z())));

		System.out.println("== Entity Null");
		// Builds the mob from its entity type, places it at y 0, adds it, then runs m_6518_ with
		// reason COMMAND, which in EntityNullEntity also runs its initial-spawn procedure.
		EntityNullEntity mob = UnendingVoidModEntities.ENTITY_NULL.get().m_20615_(overworld);
		mob.m_6021_(20.5, 0, -7.5);
		overworld.m_7967_(mob);
		mob.m_6518_(overworld, new DifficultyInstance(), MobSpawnType.COMMAND, null, null);
		System.out.println("summoned: " + overworld.events.get(overworld.events.size() - 1) + "; the mob " + where(mob));
		// EntityNullEntityTest sees spawning lift the mob 17 blocks, from 60 to 77; the same lift
		// from 0 gives 17, so this puts the player level with the mob and two blocks along x from
		// its 20.5.
		player.m_6021_(18.5, 17, -7.5);
		// Index of the first event not yet shown; each report lists only the sound events logged
		// since the previous one, then moves this on.
		int seen = overworld.events.size();
		for (int tick = 1; tick <= 310; tick++) {
			server.m_5705_(() -> true);
			double power = mob.getPersistentData().m_128459_("power");
			// contains uses Double.equals, so a power that steps past a listed value prints
			// nothing for it, while 0.0 prints on every tick the power is zero.
			if (List.of(40.0, 50.0, 90.0, 110.0, 150.0, 200.0, 0.0).contains(power)) {
				System.out.printf("tick %d, power %.0f: player health %.0f %s; lightning bolts %d; mob %s %s; sounds %s%n", tick, power, player.m_21223_(), where(player),
						overworld.entities.stream().filter(e -> e instanceof LightningBolt).count(), where(mob), mob.m_21220_(),
						overworld.events.subList(seen, overworld.events.size()).stream().filter(e -> e.contains("sound")).toList());
				seen = overworld.events.size();
			}
		}
		// A single hurt; the test hits up to 40 times before the mob moves, so this one may leave
		// it in place.
		mob.m_6469_(new DamageSource(new Holder<>(DamageTypes.f_268565_)), 1);
		System.out.println("hurt once: the mob " + where(mob));
		EntityNullRenderer renderer = (EntityNullRenderer) EntityRenderersEvent.RENDERERS.get(UnendingVoidModEntities.ENTITY_NULL.get()).create(new EntityRendererProvider.Context());
		Set<String> parts = new LinkedHashSet<>();
		// The lambda serves as the vertex consumer and records each part name that gets a cube;
		// LinkedHashSet keeps first-seen order and drops repeats.
		renderer.render(mob, 1, 1, new PoseStack(), (part, cube) -> parts.add(part), 0);
		System.out.printf("rendered with %s, parts %s; arms %.2f %.2f, legs %.2f %.2f%n", renderer.m_5478_(mob), parts, renderer.m_7200_().left_arm.f_104203_,
				renderer.m_7200_().right_arm.f_104203_, renderer.m_7200_().left_leg.f_104203_, renderer.m_7200_().right_leg.f_104203_);
	}

	private static String where(Entity entity) {
		return String.format("in %s at %.1f %.1f %.1f", entity.m_9236_().m_46472_().m_135782_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
	}

	/**
	 * String.valueOf turns a null registry key into the text null instead of throwing.
	 */
	private static String block(ServerLevel level, BlockPos pos) {
		return String.valueOf(ForgeRegistries.BLOCKS.getKey(level.m_8055_(pos).m_60734_()));
	}
}
