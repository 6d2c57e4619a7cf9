/*
 * Registers a BlockItem for each of the nine blocks from UnendingVoidModBlocks, plus a standalone
 * EmptyItem, in the melvenex item register. The private block() helper names each item from its
 * block's registry id and waits until item registration to fetch the block.
 */
package melvenex.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import melvenex.item.EmptyItem;

public class UnendingVoidModItems {
	/**
	 * Must stay above the fields that call block(), since static initializers run in textual order
	 * and block() reads REGISTRY.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "melvenex");
	public static final RegistryObject<Item> SOLID_VOID_AIR = block(UnendingVoidModBlocks.SOLID_VOID_AIR);
	public static final RegistryObject<Item> VOID_LIGHT = block(UnendingVoidModBlocks.VOID_LIGHT);
	public static final RegistryObject<Item> VOID_GRASS = block(UnendingVoidModBlocks.VOID_GRASS);
	public static final RegistryObject<Item> VOID_LIGHT_SPROUT = block(UnendingVoidModBlocks.VOID_LIGHT_SPROUT);
	public static final RegistryObject<Item> VOID_GEM = block(UnendingVoidModBlocks.VOID_GEM);
	public static final RegistryObject<Item> VOID_LIGHT_VEIN = block(UnendingVoidModBlocks.VOID_LIGHT_VEIN);
	public static final RegistryObject<Item> TERMINUS = block(UnendingVoidModBlocks.TERMINUS);
	public static final RegistryObject<Item> VOID_DARK = block(UnendingVoidModBlocks.VOID_DARK);
	public static final RegistryObject<Item> VOID_DARK_VEIN = block(UnendingVoidModBlocks.VOID_DARK_VEIN);

	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// getId() works at class load, but block.get() sits inside the supplier, so it runs only
		// during item registration, once blocks already exist.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
	public static final RegistryObject<Item> EMPTY = REGISTRY.register("empty", () -> new EmptyItem());
}
