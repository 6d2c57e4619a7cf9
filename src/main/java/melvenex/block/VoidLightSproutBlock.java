/*
 * Defines a flower block whose FlowerBlock effect is MobEffects.f_19604_ with a duration of 0,
 * with the same sound type as the vein block and an m_60953_ function that returns 7 for every
 * block state.
 */
package melvenex.block;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

public class VoidLightSproutBlock extends FlowerBlock {
	public VoidLightSproutBlock() {
		super(() -> MobEffects.f_19604_, 0,
				BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283915_).m_60918_(SoundType.f_56722_).m_60913_(0f, 0).m_60953_(s -> 7).m_60910_().m_222979_(BlockBehaviour.OffsetType.NONE).m_278166_(PushReaction.DESTROY));
	}
}
