/*
 * Defines a beneficial mob effect that passes its entity to
 * DarkVisionEffectStartedappliedProcedure from m_6385_ and answers true from m_6584_ for every
 * duration and amplifier.
 */
package melvenex.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

import melvenex.procedures.DarkVisionEffectStartedappliedProcedure;

public class DarkVisionMobEffect extends MobEffect {
	public DarkVisionMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -16777216);
	}

    @Override
    public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		DarkVisionEffectStartedappliedProcedure.execute(entity);
    }

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Both arguments are ignored, so the answer never depends on time left or on the level.
		return true;
	}
}
