/*
 * Places one VOID_LIGHT_VEIN block at the placement origin during world generation, only where
 * VoidLightVeinAdditionalGenerationConditionProcedure accepts the origin's integer coordinates;
 * the feature takes no configuration. The boolean result reports whether a block was placed.
 */
package melvenex.world.features;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

import melvenex.init.UnendingVoidModBlocks;
import melvenex.procedures.VoidLightVeinAdditionalGenerationConditionProcedure;

public class VoidLightVeinFeatureFeature extends Feature<NoneFeatureConfiguration> {
	public VoidLightVeinFeatureFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		BlockPos origin = context.m_159777_();
		int x = origin.m_123341_();
		int y = origin.m_123342_();
		int z = origin.m_123343_();
		// A false condition returns before the world is touched, so the feature counts as not
		// placed.
		if (!VoidLightVeinAdditionalGenerationConditionProcedure.execute(world, x, y, z))
			return false;
		world.m_7731_(origin, UnendingVoidModBlocks.VOID_LIGHT_VEIN.get().m_49966_(), 2);
		return true;
	}
}
