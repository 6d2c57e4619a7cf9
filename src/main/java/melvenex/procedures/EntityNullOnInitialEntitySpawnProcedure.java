/*
 * Calls m_254849_ at the given point with 0 and ExplosionInteraction.NONE when the level's m_5776_
 * is false, then moves the entity to y + 17.
 */
package melvenex.procedures;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class EntityNullOnInitialEntitySpawnProcedure {
public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
	// A null entity skips both steps, including the level call.
	if (entity == null)
		return;
	if (world instanceof Level _level) {
		if (!_level.m_5776_()) {
			_level.m_254849_(null, (x), (y), (z), 0, Level.ExplosionInteraction.NONE);
		}
	}
	{
		Entity _ent = entity;
		_ent.m_6021_(x, y + 17, z);
		// Server players also get the same target through f_8906_, keeping their current m_146908_
		// and m_146909_ values.
		if (_ent instanceof ServerPlayer _serverPlayer)
			_serverPlayer.f_8906_.m_9774_(x, y + 17, z, _ent.m_146908_(), _ent.m_146909_());
	}
}
}
