/*
 * Drives a repeating attack cycle for a ticking entity from a "power" counter kept in the entity's
 * persistent data. Each call emits two particles at the given point. While the entity is a Mob
 * whose m_5448_ is non-null, each call also adds 1 to the counter. The counter values 40, 90, 150,
 * 200 and 300 each trigger one stage: delayed area damage, delayed damage with lightning,
 * scattering nearby entities upward, effects on the caster, and then a close-range burst followed
 * by a jump beside the target. The 300 stage sets the counter back to 0, so the cycle repeats
 * every 300 counted calls.
 */
package melvenex.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

import melvenex.UnendingVoidMod;

public class EntityNullOnEntityTickUpdateProcedure {
/**
 * Every particle, area search and queued task is anchored on x, y, z. The lambdas capture these by
 * value, so a queued task uses the position from the call that queued it, not the entity's later
 * position.
 */
public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
	if (entity == null)
		return;
	world.m_7106_(ParticleTypes.f_123790_, x, y, z, 0, 0, 0);
	world.m_7106_(ParticleTypes.f_123762_, x, (y + 1), z, 0, 0, 0);
	// The counter moves only while the entity is a Mob with a non-null m_5448_. Any other entity
	// keeps whatever value it already holds, so no further stages are reached.
	if (((entity instanceof Mob _mobEnt && _mobEnt.m_5448_() != null) ? _mobEnt.m_5448_() : null) != null) {
		entity.getPersistentData().m_128347_("power", (entity.getPersistentData().m_128459_("power") + 1));
	}
	// Each stage tests for exact equality, so it fires on the call where the counter lands on its
	// value. If the counter stops advancing at that value, the stage runs again on every later
	// call.
	if ((entity.getPersistentData().m_128459_("power")) == 40) {
		if (entity instanceof LivingEntity _livEnt) {
			if (!_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 2, 50, (false), (false)));
		}
		// The work is queued with a delay of 10 through UnendingVoidMod.queueServerWork, and the
		// burst is emitted only when the world is a ServerLevel.
		UnendingVoidMod.queueServerWork(10, () -> {
			if (world instanceof ServerLevel _level) {
				_level.m_8767_(ParticleTypes.f_123813_, (x), (y), (z), 4, 3, 3, 3, 1);
			}
			{
				final Vec3 _center = new Vec3(x, y, z);
				// The search box is inflated by 14 / 2d = 7.0 around the point, and matches are
				// ordered nearest first by m_20238_. Every match gets the same treatment, so the
				// order does not change the outcome.
				for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(14 / 2d), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList()) {
					// AgeableMob and ItemEntity instances are spared. Nothing excludes the calling
					// entity, so it is hit too if it lies in the box.
					if (!(entityiterator instanceof AgeableMob) && !(entityiterator instanceof ItemEntity)) {
						// Deals 5 damage of type f_268565_, looked up through the world's registry
						// access.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268565_)), 5);
						world.m_7106_(ParticleTypes.f_123813_, entityiterator.m_20185_(), entityiterator.m_20186_() + 1, entityiterator.m_20189_(), 0, 1, 0);
					}
				}
			}
		});
	}
	if ((entity.getPersistentData().m_128459_("power")) == 90) {
		if (entity instanceof LivingEntity _livEnt) {
			if (!_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 35, (false), (true)));
		}
		if (entity instanceof LivingEntity _livEnt) {
			if (!_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 100, (false), (false)));
		}
		// The delay is 20, twice that of the 40 stage. The box and filter are the same, but the
		// damage type differs and lightning is added.
		UnendingVoidMod.queueServerWork(20, () -> {
			{
				final Vec3 _center = new Vec3(x, y, z);
				for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(14 / 2d), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList()) {
					if (!(entityiterator instanceof AgeableMob) && !(entityiterator instanceof ItemEntity)) {
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268450_)), 5);
						// Two bolts are spawned at each hit entity's block position, but only when
						// the world is a ServerLevel; on any other LevelAccessor only the damage
						// applies.
						if (world instanceof ServerLevel _level) {
							LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
							entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_())));
							_level.m_7967_(entityToSpawn);
						}
						if (world instanceof ServerLevel _level) {
							LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
							entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_())));
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			}
		});
	}
	// This stage runs at once rather than being queued, and it moves entities instead of damaging
	// them.
	if ((entity.getPersistentData().m_128459_("power")) == 150) {
		{
			final Vec3 _center = new Vec3(x, y, z);
			for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(14 / 2d), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList()) {
				if (!(entityiterator instanceof AgeableMob) && !(entityiterator instanceof ItemEntity)) {
					// A coin flip for each entity picks a diagonal offset: +2 x and -2 z, or -2 x
					// and +2 z. The height is the caller's y + 8, not the entity's own; for
					// example, an entity at (10, 64, -5) with y = 70 goes to (12, 78, -7) on this
					// branch.
					if (Math.random() < 0.5) {
						{
							Entity _ent = entityiterator;
							_ent.m_6021_(entityiterator.m_20185_() + 2, y + 8, entityiterator.m_20189_() - 2);
							// A ServerPlayer is also moved through its f_8906_, passing its
							// current m_146908_ and m_146909_ so its facing is kept.
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entityiterator.m_20185_() + 2, y + 8, entityiterator.m_20189_() - 2, _ent.m_146908_(), _ent.m_146909_());
						}
						// The sound position is read after the move, so the sound plays where the
						// entity lands. It uses m_5594_ on the side where m_5776_ is false and
						// m_7785_ otherwise.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.NEUTRAL, 1,
										1);
							} else {
								_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.NEUTRAL, 1, 1,
										false);
							}
						}
					} else {
						{
							Entity _ent = entityiterator;
							_ent.m_6021_(entityiterator.m_20185_() - 2, y + 8, entityiterator.m_20189_() + 2);
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entityiterator.m_20185_() - 2, y + 8, entityiterator.m_20189_() + 2, _ent.m_146908_(), _ent.m_146909_());
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.NEUTRAL, 1,
										1);
							} else {
								_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.NEUTRAL, 1, 1,
										false);
							}
						}
					}
				}
			}
		}
	}
	// Applies three effects to the caster only, with durations 60, 60 and 50 and amplifiers 25, 35
	// and 1.
	if ((entity.getPersistentData().m_128459_("power")) == 200) {
		if (entity instanceof LivingEntity _livEnt) {
			if (!_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 60, 25));
		}
		if (entity instanceof LivingEntity _livEnt) {
			if (!_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 35, (false), (false)));
		}
		if (entity instanceof LivingEntity _livEnt) {
			if (!_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 50, 1, (false), (false)));
		}
	}
	// This is the first of two blocks for 300. It must come before the second block, which resets
	// the counter; after the reset its check would fail.
	if ((entity.getPersistentData().m_128459_("power")) == 300) {
		if (entity instanceof LivingEntity _entity) {
			// m_21011_ is called for the main hand and then for the off hand.
			_entity.m_21011_(InteractionHand.MAIN_HAND, true);
		}
		if (entity instanceof LivingEntity _entity) {
			_entity.m_21011_(InteractionHand.OFF_HAND, true);
		}
		{
			final Vec3 _center = new Vec3(x, y, z);
			// The box is smaller here: 7 / 2d = 3.5. Each LivingEntity in range that is not an
			// AgeableMob or ItemEntity gets the same effect, with duration 2 and amplifier 50,
			// that the 40 stage gave the caster. This happens around the starting point, before
			// the caster moves.
			for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7 / 2d), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList()) {
				if (!(entityiterator instanceof AgeableMob) && !(entityiterator instanceof ItemEntity)) {
					if (entityiterator instanceof LivingEntity _livEnt) {
						if (!_livEnt.m_9236_().m_5776_())
							_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 2, 50, (false), (false)));
					}
				}
			}
		}
	}
	// This block moves the caster itself beside its target. The counter can only reach 300 on a
	// call where m_5448_ was non-null, and every expression below reads it again.
	if ((entity.getPersistentData().m_128459_("power")) == 300) {
		if (Math.random() < 0.5) {
			{
				Entity _ent = entity;
				// The destination is the target's x ± 2, the caller's y + 8 and the target's z ∓
				// 2. For example, a target at (0, 64, 0) with y = 64 gives (2, 72, -2) on this
				// branch.
				_ent.m_6021_(((entity instanceof Mob _mobEnt && _mobEnt.m_5448_() != null) ? _mobEnt.m_5448_() : null).m_20185_() + 2, y + 8,
						((entity instanceof Mob _mobEnt && _mobEnt.m_5448_() != null) ? _mobEnt.m_5448_() : null).m_20189_() - 2);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(((entity instanceof Mob _mobEnt && _mobEnt.m_5448_() != null) ? _mobEnt.m_5448_() : null).m_20185_() + 2, y + 8,
							((entity instanceof Mob _mobEnt && _mobEnt.m_5448_() != null) ? _mobEnt.m_5448_() : null).m_20189_() - 2, _ent.m_146908_(), _ent.m_146909_());
			}
			// Two sounds play at the target's position: first the teleport sound, then
			// melvenex:void_caller_idle.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(((entity instanceof Mob _mobEnt && _mobEnt.m_5448_() != null) ? _mobEnt.m_5448_() : null).m_20185_(),
							((entity instanceof Mob _mobEnt && _mobEnt.m_5448_() != null) ? _mobEnt.m_5448_() : null).m_20186_(),
							((entity instanceof Mob _mobEnt && _mobEnt.m_5448_() != null) ? _mobEnt.m_5448_() : null).m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(((entity instanceof Mob _mobEnt && _mobEnt.m_5448_() != null) ? _mobEnt.m_5448_() : null).m_20185_(),
							((entity instanceof Mob _mobEnt && _mobEnt.m_5448_() != null) ? _mobEnt.m_5448_() : null).m_20186_(),
							((entity instanceof Mob _mobEnt && _mobEnt.m_5448_() != null) ? _mobEnt.m_5448_() : null).m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(((entity instanceof Mob _mobEnt && _mobEnt.m_5448_() != null) ? _mobEnt.m_5448_() : null).m_20185_(),
							((entity instanceof Mob _mobEnt && _mobEnt.m_5448_() != null) ? _mobEnt.m_5448_() : null).m_20186_(),
							((entity instanceof Mob _mobEnt && _mobEnt.m_5448_() != null) ? _mobEnt.m_5448_() : null).m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("melvenex:void_caller_idle")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(((entity instanceof Mob _mobEnt && _mobEnt.m_5448_() != null) ? _mobEnt.m_5448_() : null).m_20185_(),
							((entity instanceof Mob _mobEnt && _mobEnt.m_5448_() != null) ? _mobEnt.m_5448_() : null).m_20186_(),
							((entity instanceof Mob _mobEnt && _mobEnt.m_5448_() != null) ? _mobEnt.m_5448_() : null).m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("melvenex:void_caller_idle")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		} else {
			{
				Entity _ent = entity;
				_ent.m_6021_(((entity instanceof Mob _mobEnt && _mobEnt.m_5448_() != null) ? _mobEnt.m_5448_() : null).m_20185_() - 2, y + 8,
						((entity instanceof Mob _mobEnt && _mobEnt.m_5448_() != null) ? _mobEnt.m_5448_() : null).m_20189_() + 2);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(((entity instanceof Mob _mobEnt && _mobEnt.m_5448_() != null) ? _mobEnt.m_5448_() : null).m_20185_() - 2, y + 8,
							((entity instanceof Mob _mobEnt && _mobEnt.m_5448_() != null) ? _mobEnt.m_5448_() : null).m_20189_() + 2, _ent.m_146908_(), _ent.m_146909_());
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(((entity instanceof Mob _mobEnt && _mobEnt.m_5448_() != null) ? _mobEnt.m_5448_() : null).m_20185_(),
							((entity instanceof Mob _mobEnt && _mobEnt.m_5448_() != null) ? _mobEnt.m_5448_() : null).m_20186_(),
							((entity instanceof Mob _mobEnt && _mobEnt.m_5448_() != null) ? _mobEnt.m_5448_() : null).m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(((entity instanceof Mob _mobEnt && _mobEnt.m_5448_() != null) ? _mobEnt.m_5448_() : null).m_20185_(),
							((entity instanceof Mob _mobEnt && _mobEnt.m_5448_() != null) ? _mobEnt.m_5448_() : null).m_20186_(),
							((entity instanceof Mob _mobEnt && _mobEnt.m_5448_() != null) ? _mobEnt.m_5448_() : null).m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(((entity instanceof Mob _mobEnt && _mobEnt.m_5448_() != null) ? _mobEnt.m_5448_() : null).m_20185_(),
							((entity instanceof Mob _mobEnt && _mobEnt.m_5448_() != null) ? _mobEnt.m_5448_() : null).m_20186_(),
							((entity instanceof Mob _mobEnt && _mobEnt.m_5448_() != null) ? _mobEnt.m_5448_() : null).m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("melvenex:void_caller_idle")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(((entity instanceof Mob _mobEnt && _mobEnt.m_5448_() != null) ? _mobEnt.m_5448_() : null).m_20185_(),
							((entity instanceof Mob _mobEnt && _mobEnt.m_5448_() != null) ? _mobEnt.m_5448_() : null).m_20186_(),
							((entity instanceof Mob _mobEnt && _mobEnt.m_5448_() != null) ? _mobEnt.m_5448_() : null).m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("melvenex:void_caller_idle")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
		// The reset restarts the cycle, so the 40 stage needs another 40 counted calls.
		entity.getPersistentData().m_128347_("power", (0));
	}
}
}
