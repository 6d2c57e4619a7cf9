/*
 * Checks what loading the mod leaves in the Forge registries and how the void light vein feature
 * places. The melvenex helper keeps the ids whose m_135827_ is melvenex and maps them to their
 * m_135815_ parts, so expectations are written as bare names. Mods load once for the class before
 * any test runs.
 */
package melvenex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

import melvenex.init.UnendingVoidModBlocks;
import melvenex.init.UnendingVoidModFeatures;
import melvenex.world.features.VoidLightVeinFeatureFeature;

class UnendingVoidModTest {
	@BeforeAll
	static void load() {
		ModLoader.loadMods();
	}

	private static List<String> melvenex(ForgeRegistry<?> registry) {
		return registry.getKeys().stream().filter(id -> id.m_135827_().equals("melvenex")).map(ResourceLocation::m_135815_).toList();
	}

	@Test
	void loadingTheModRegistersItsContent() {
		// Counts only, so renaming an entry keeps these passing, but adding or removing one breaks
		// them.
		assertEquals(9, melvenex(ForgeRegistries.BLOCKS).size());
		assertEquals(10, melvenex(ForgeRegistries.ITEMS).size());
		assertEquals(List.of("dark_vision"), melvenex(ForgeRegistries.MOB_EFFECTS));
		assertEquals(List.of("dark_vision_potion"), melvenex(ForgeRegistries.POTIONS));
		assertEquals(6, melvenex(ForgeRegistries.SOUND_EVENTS).size());
		// The cast throws ClassCastException unless melvenex:empty is a RecordItem; its sound's
		// m_11660_ must also be melvenex:empty.
		assertEquals(new ResourceLocation("melvenex:empty"), ((RecordItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("melvenex:empty"))).getSound().m_11660_());
		assertEquals(List.of("void_light_vein_feature"), melvenex(ForgeRegistries.FEATURES));
		// An ordered list, so reordering the tab fails this test; 9 tab entries against 10
		// registered items means one item stays out of the tab.
		assertEquals(List.of("terminus", "void_light", "void_light_sprout", "void_light_vein", "void_gem", "void_dark", "void_dark_vein", "void_grass", "empty"),
				ForgeRegistries.CREATIVE_MODE_TABS.getValue(new ResourceLocation("melvenex:melvenex")).getDisplayItems().stream()
						.map(stack -> ForgeRegistries.ITEMS.getKey(stack.m_41720_()).m_135815_()).toList());
	}

	@Test
	void voidLightVeinPlacesOnlyWhereVoidLightIsNear() {
		ServerLevel level = new MinecraftServer().m_129783_();
		VoidLightVeinFeatureFeature vein = (VoidLightVeinFeatureFeature) UnendingVoidModFeatures.VOID_LIGHT_VEIN_FEATURE.get();
		// Solid void air sits under both origins; the void light at (-1, 11, 1) is one step
		// diagonally from the first origin (0, 10, 0) and six blocks along x from the second (5,
		// 10, 0).
		level.m_7731_(new BlockPos(0, 9, 0), UnendingVoidModBlocks.SOLID_VOID_AIR.get().m_49966_(), 3);
		level.m_7731_(new BlockPos(-1, 11, 1), UnendingVoidModBlocks.VOID_LIGHT.get().m_49966_(), 3);
		level.m_7731_(new BlockPos(5, 9, 0), UnendingVoidModBlocks.SOLID_VOID_AIR.get().m_49966_(), 3);
		// Success must also put VOID_LIGHT_VEIN at the origin itself, not only return true.
		assertTrue(vein.m_142674_(new FeaturePlaceContext<>(level, new BlockPos(0, 10, 0))));
		assertSame(UnendingVoidModBlocks.VOID_LIGHT_VEIN.get(), level.m_8055_(new BlockPos(0, 10, 0)).m_60734_());
		// With no void light nearby the result is false and the origin keeps Blocks.f_50016_.
		assertFalse(vein.m_142674_(new FeaturePlaceContext<>(level, new BlockPos(5, 10, 0))));
		assertSame(Blocks.f_50016_, level.m_8055_(new BlockPos(5, 10, 0)).m_60734_());
	}
}
