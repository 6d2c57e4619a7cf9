/*
 * Sends an entity back to a stored horizontal spot and reshapes the blocks where it lands. It
 * clears one effect and moves the entity to x_void, 0, z_void from the player-variables
 * capability. It then applies two effects lasting 120, clears the block above the entity and, if
 * the ground below matches set blocks, places a block directly beneath it.
 */
package melvenex.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

import melvenex.network.UnendingVoidModVariables;

public class LeaveProcedure {
/**
 * The y parameter is overwritten before it is read, so its incoming value has no effect.
 */
public static void execute(LevelAccessor world, double y, Entity entity) {
	if (entity == null)
		return;
	if (entity instanceof LivingEntity _entity) {
		_entity.m_21195_(MobEffects.f_216964_);
	}
	{
		Entity _ent = entity;
		// Y is fixed at 0. If the capability is absent, orElse supplies a fresh PlayerVariables,
		// and its default x_void and z_void are used.
		_ent.m_6021_((entity
				.getCapability(UnendingVoidModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new UnendingVoidModVariables.PlayerVariables())).x_void, 0,
				(entity.getCapability(UnendingVoidModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new UnendingVoidModVariables.PlayerVariables())).z_void);
		if (_ent instanceof ServerPlayer _serverPlayer)
			_serverPlayer.f_8906_.m_9774_((entity.getCapability(UnendingVoidModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new UnendingVoidModVariables.PlayerVariables())).x_void, 0,
					(entity.getCapability(UnendingVoidModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new UnendingVoidModVariables.PlayerVariables())).z_void, _ent.m_146908_(),
					_ent.m_146909_());
	}
	if (entity instanceof LivingEntity _livEnt) {
		if (!_livEnt.m_9236_().m_5776_())
			_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 120, 0, (true), (false)));
	}
	if (entity instanceof LivingEntity _livEnt) {
		if (!_livEnt.m_9236_().m_5776_())
			_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 120, 0, (true), (false)));
	}
	// Y is read after the move, so the checks below are relative to where the entity now stands.
	y = entity.m_20186_();
	// Replaces the block one above the entity's Y with the default state of Blocks.f_50016_, using
	// flag 3.
	world.m_7731_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_()), Blocks.f_50016_.m_49966_(), 3);
	// If either of the two blocks below is f_50016_ or f_50627_, the block directly below becomes
	// f_152551_. The block two below is only checked, never changed.
	if (world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), y - 1, entity.m_20189_())).m_60734_() == Blocks.f_50016_
			|| world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), y - 1, entity.m_20189_())).m_60734_() == Blocks.f_50627_
			|| world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), y - 2, entity.m_20189_())).m_60734_() == Blocks.f_50627_
			|| world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), y - 2, entity.m_20189_())).m_60734_() == Blocks.f_50016_) {
		world.m_7731_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() - 1, entity.m_20189_()), Blocks.f_152551_.m_49966_(), 3);
	}
}
}
