/*
 * Defines a plain block with m_60913_ values 1 and 10 and an m_60953_ function that returns 7 for
 * every state.
 */
package melvenex.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class VoidLightVeinBlock extends Block {
	public VoidLightVeinBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56722_).m_60913_(1f, 10f).m_60953_(s -> 7));
	}
}
