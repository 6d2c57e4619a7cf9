// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	private final Mob mob;
	private final Class<T> targetType;

	/**
	 * mustSee and mustReach are ignored here, unlike Minecraft, which drops unseen or unreachable
	 * targets.
	 */
	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
		this.mob = mob;
		this.targetType = targetType;
	}

	// With none in range the target stays
	@Override
	public void m_8037_() {
		double range = mob.m_21133_(Attributes.f_22277_);
		Vec3 pos = mob.m_20182_();
		mob.m_9236_().m_6443_(targetType, new AABB(pos, pos).m_82400_(range), e -> e != mob && e.m_20238_(pos) <= range * range).stream()
				.min(Comparator.comparingDouble(e -> e.m_20238_(pos))).ifPresent(mob::m_6710_);
	}
}
