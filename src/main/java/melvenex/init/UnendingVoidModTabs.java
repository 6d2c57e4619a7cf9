/*
 * Registers one creative tab, melvenex, whose title comes from a translation key, whose icon is an
 * ItemStack of Blocks.f_50752_, and whose contents are the mod's blocks and the empty item.
 */
package melvenex.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class UnendingVoidModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "melvenex");
	public static final RegistryObject<CreativeModeTab> MELVENEX = REGISTRY.register("melvenex",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.melvenex.melvenex")).m_257737_(() -> new ItemStack(Blocks.f_50752_))
					.m_257501_((parameters, tabData) -> {
						// SOLID_VOID_AIR is the one registered block not listed here.
						tabData.m_246326_(UnendingVoidModBlocks.TERMINUS.get().m_5456_());
						tabData.m_246326_(UnendingVoidModBlocks.VOID_LIGHT.get().m_5456_());
						tabData.m_246326_(UnendingVoidModBlocks.VOID_LIGHT_SPROUT.get().m_5456_());
						tabData.m_246326_(UnendingVoidModBlocks.VOID_LIGHT_VEIN.get().m_5456_());
						tabData.m_246326_(UnendingVoidModBlocks.VOID_GEM.get().m_5456_());
						tabData.m_246326_(UnendingVoidModBlocks.VOID_DARK.get().m_5456_());
						tabData.m_246326_(UnendingVoidModBlocks.VOID_DARK_VEIN.get().m_5456_());
						tabData.m_246326_(UnendingVoidModBlocks.VOID_GRASS.get().m_5456_());
						tabData.m_246326_(UnendingVoidModItems.EMPTY.get());
					}).m_257652_());
}
