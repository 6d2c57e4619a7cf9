package melvenex.example;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import melvenex.init.UnendingVoidModBlocks;
import melvenex.init.UnendingVoidModFeatures;
import melvenex.init.UnendingVoidModItems;
import melvenex.init.UnendingVoidModTabs;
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
	}

	private static String block(ServerLevel level, BlockPos pos) {
		return String.valueOf(ForgeRegistries.BLOCKS.getKey(level.m_8055_(pos).m_60734_()));
	}
}
