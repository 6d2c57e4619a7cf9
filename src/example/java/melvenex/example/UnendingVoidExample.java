package melvenex.example;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import melvenex.init.UnendingVoidModBlocks;
import melvenex.init.UnendingVoidModFeatures;
import melvenex.init.UnendingVoidModItems;
import melvenex.init.UnendingVoidModPotions;
import melvenex.init.UnendingVoidModTabs;
import melvenex.network.UnendingVoidModVariables;
import melvenex.world.features.VoidLightVeinFeatureFeature;

// Plays the host's part: loads the mod through the stand-in loader, makes a server and runs the mod's jobs
public class UnendingVoidExample {
	public static void main(String[] args) {
		ModLoader.loadMods();
		MinecraftServer server = new MinecraftServer();
		ServerLevel overworld = server.m_129783_();

		System.out.println("== Registered under melvenex");
		ForgeRegistries.ALL.forEach((key, registry) -> registry.getKeys().stream().filter(id -> id.m_135827_().equals("melvenex"))
				.forEach(id -> System.out.println(key.m_135782_() + ": " + id)));
		System.out.println("The disc empty plays " + ((RecordItem) UnendingVoidModItems.EMPTY.get()).getSound().m_11660_());

		CreativeModeTab tab = UnendingVoidModTabs.MELVENEX.get();
		System.out.println("== Creative tab " + tab.m_40786_().key() + ", icon " + ForgeRegistries.ITEMS.getKey(tab.m_40787_().m_41720_()));
		tab.getDisplayItems().forEach(stack -> System.out.println("  " + ForgeRegistries.ITEMS.getKey(stack.m_41720_())));

		System.out.println("== Void light vein feature");
		VoidLightVeinFeatureFeature vein = (VoidLightVeinFeatureFeature) UnendingVoidModFeatures.VOID_LIGHT_VEIN_FEATURE.get();
		overworld.m_7731_(new BlockPos(0, 39, 0), UnendingVoidModBlocks.SOLID_VOID_AIR.get().m_49966_(), 3);
		overworld.m_7731_(new BlockPos(1, 41, 1), UnendingVoidModBlocks.VOID_LIGHT.get().m_49966_(), 3);
		overworld.m_7731_(new BlockPos(8, 39, 0), UnendingVoidModBlocks.SOLID_VOID_AIR.get().m_49966_(), 3);
		for (BlockPos origin : new BlockPos[] { new BlockPos(0, 40, 0), new BlockPos(8, 40, 0) }) {
			boolean placed = vein.m_142674_(new FeaturePlaceContext<>(overworld, origin));
			System.out.println("place at " + origin + ": " + placed + ", block there now " + block(overworld, origin));
		}

		System.out.println("== The void");
		ServerPlayer player = new ServerPlayer(server, overworld);
		player.m_6021_(100.5, 64, -20.5);
		overworld.m_7967_(player);
		UnendingVoidModVariables.PlayerVariables variables = player.getCapability(UnendingVoidModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		variables.x_void = 12.5;
		variables.z_void = -7.5;
		System.out.println("player " + where(player) + ", x_void " + variables.x_void + ", z_void " + variables.z_void);
		player.m_5489_(server.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("melvenex:the_void"))));
		System.out.println("entered: " + where(player) + ", effects " + player.m_21220_());
		UnendingVoidModPotions.DARK_VISION_POTION.get().m_43488_().forEach(effect -> player.m_7292_(new MobEffectInstance(effect)));
		System.out.println("drank dark vision; melvenex:let_there_be_light done: "
				+ player.m_8960_().m_135996_(server.m_129889_().m_136041_(new ResourceLocation("melvenex:let_there_be_light"))).m_8193_());
		player.m_5489_(overworld);
		System.out.println("left: " + where(player) + ", effects " + player.m_21220_());
		BlockPos feet = BlockPos.m_274561_(player.m_20185_(), player.m_20186_(), player.m_20189_());
		System.out.println("block at its head " + block(overworld, new BlockPos(feet.x(), feet.y() + 1, feet.z())) + ", under its feet "
				+ block(overworld, new BlockPos(feet.x(), feet.y() - 1, feet.z())));
	}

	private static String where(Entity entity) {
		return String.format("in %s at %.1f %.1f %.1f", entity.m_9236_().m_46472_().m_135782_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
	}

	private static String block(ServerLevel level, BlockPos pos) {
		return String.valueOf(ForgeRegistries.BLOCKS.getKey(level.m_8055_(pos).m_60734_()));
	}
}
