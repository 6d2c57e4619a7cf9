/*
 * Monster whose behaviour mostly lives in three procedure classes, each hooked into one superclass
 * step: the hurt procedure before damage is applied, the initial-spawn one after the superclass
 * spawn setup, and the tick one after each superclass tick. Its own goal targets the nearest
 * Player, and createAttributes supplies its base attribute values.
 */
package melvenex.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import melvenex.procedures.EntityNullEntityIsHurtProcedure;
import melvenex.procedures.EntityNullOnEntityTickUpdateProcedure;
import melvenex.procedures.EntityNullOnInitialEntitySpawnProcedure;

public class EntityNullEntity extends Monster {
	public EntityNullEntity(EntityType<EntityNullEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// EntityNullEntityTest expects power to stay 0 and hurts to leave the mob in place when no
		// player is targeted.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Runs before super and whatever super returns, so the procedure fires even for damage
		// super then refuses.
		EntityNullEntityIsHurtProcedure.execute(this.m_9236_(), this.m_20186_(), this);
		return super.m_6469_(source, amount);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData livingdata, CompoundTag tag) {
		// Super runs first, so the procedure sees a mob already set up; super's result is returned
		// unchanged.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		EntityNullOnInitialEntitySpawnProcedure.execute(world, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		return retval;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		EntityNullOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	/**
	 * Starts from Mob.m_21552_() and sets five attribute values; each call returns the builder, so
	 * the reassignments only chain.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
