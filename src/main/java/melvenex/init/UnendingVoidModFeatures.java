/*
 * Registers a single world-generation feature, built by the VoidLightVeinFeatureFeature
 * no-argument constructor, in a DeferredRegister under the melvenex namespace.
 */
package melvenex.init;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import melvenex.world.features.VoidLightVeinFeatureFeature;

@Mod.EventBusSubscriber
public class UnendingVoidModFeatures {
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, "melvenex");
	/**
	 * The constructor reference runs only when the feature registry event fires.
	 */
	public static final RegistryObject<Feature<?>> VOID_LIGHT_VEIN_FEATURE = REGISTRY.register("void_light_vein_feature", VoidLightVeinFeatureFeature::new);
}
