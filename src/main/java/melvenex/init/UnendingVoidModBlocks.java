/*
 * Queues nine block registrations under the melvenex namespace in one DeferredRegister; each
 * public field is a handle that the item and creative-tab classes read to reach the built block.
 */
package melvenex.init;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import melvenex.block.SolidVoidAirBlock;
import melvenex.block.TerminusBlock;
import melvenex.block.VoidDarkBlock;
import melvenex.block.VoidDarknessVeinBlock;
import melvenex.block.VoidGemClusterBlock;
import melvenex.block.VoidGrassBlock;
import melvenex.block.VoidLightBlock;
import melvenex.block.VoidLightSproutBlock;
import melvenex.block.VoidLightVeinBlock;

public class UnendingVoidModBlocks {
	/**
	 * Nothing is built until this register is attached to an event bus and the block registry
	 * event fires; calling get() on a field before then fails.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "melvenex");
	/**
	 * The lambda defers construction to registration time, so the block class is instantiated
	 * there rather than when this class loads.
	 */
	public static final RegistryObject<Block> SOLID_VOID_AIR = REGISTRY.register("solid_void_air", () -> new SolidVoidAirBlock());
	public static final RegistryObject<Block> VOID_LIGHT = REGISTRY.register("void_light", () -> new VoidLightBlock());
	public static final RegistryObject<Block> VOID_GRASS = REGISTRY.register("void_grass", () -> new VoidGrassBlock());
	public static final RegistryObject<Block> VOID_LIGHT_SPROUT = REGISTRY.register("void_light_sprout", () -> new VoidLightSproutBlock());
	/**
	 * The registry path is void_gem, not the class name, and the matching item in
	 * UnendingVoidModItems takes this same path.
	 */
	public static final RegistryObject<Block> VOID_GEM = REGISTRY.register("void_gem", () -> new VoidGemClusterBlock());
	public static final RegistryObject<Block> VOID_LIGHT_VEIN = REGISTRY.register("void_light_vein", () -> new VoidLightVeinBlock());
	public static final RegistryObject<Block> TERMINUS = REGISTRY.register("terminus", () -> new TerminusBlock());
	public static final RegistryObject<Block> VOID_DARK = REGISTRY.register("void_dark", () -> new VoidDarkBlock());
	public static final RegistryObject<Block> VOID_DARK_VEIN = REGISTRY.register("void_dark_vein", () -> new VoidDarknessVeinBlock());
}
