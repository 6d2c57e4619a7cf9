/*
 * Decides whether a void light vein may generate at a position by testing nearby blocks against
 * the mod's SOLID_VOID_AIR and VOID_LIGHT entries, returning true only when both tests pass.
 */
package melvenex.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

import melvenex.init.UnendingVoidModBlocks;

public class VoidLightVeinAdditionalGenerationConditionProcedure {
	/**
	 * The && short-circuits, so the eight upper lookups run only once the block below matches; the
	 * || chain stops at the first VOID_LIGHT match, so its order changes only how many lookups
	 * happen, not the result.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// Needs solid void air below and void light in one of the eight horizontal neighbours one block above
		if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == UnendingVoidModBlocks.SOLID_VOID_AIR.get()
				&& (world.m_8055_(BlockPos.m_274561_(x, y + 1, z + 1)).m_60734_() == UnendingVoidModBlocks.VOID_LIGHT.get()
						|| world.m_8055_(BlockPos.m_274561_(x, y + 1, z - 1)).m_60734_() == UnendingVoidModBlocks.VOID_LIGHT.get()
						|| world.m_8055_(BlockPos.m_274561_(x + 1, y + 1, z)).m_60734_() == UnendingVoidModBlocks.VOID_LIGHT.get()
						|| world.m_8055_(BlockPos.m_274561_(x - 1, y + 1, z)).m_60734_() == UnendingVoidModBlocks.VOID_LIGHT.get()
						|| world.m_8055_(BlockPos.m_274561_(x - 1, y + 1, z - 1)).m_60734_() == UnendingVoidModBlocks.VOID_LIGHT.get()
						|| world.m_8055_(BlockPos.m_274561_(x - 1, y + 1, z + 1)).m_60734_() == UnendingVoidModBlocks.VOID_LIGHT.get()
						|| world.m_8055_(BlockPos.m_274561_(x + 1, y + 1, z + 1)).m_60734_() == UnendingVoidModBlocks.VOID_LIGHT.get()
						|| world.m_8055_(BlockPos.m_274561_(x + 1, y + 1, z - 1)).m_60734_() == UnendingVoidModBlocks.VOID_LIGHT.get())) {
			return true;
		}
		// Reached when the block below differs or none of the eight offsets matches, so VOID_LIGHT
		// only at (x, y+1, z) still gives false, since that column is never checked.
		return false;
	}
}
