// Minecraft stand-in.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.WorldGenLevel;

public class ServerLevel extends Level implements WorldGenLevel, ServerLevelAccessor {
	public ServerLevel(ResourceKey<Level> dimension) {
		super(dimension);
	}

	/**
	 * Returns count here; Minecraft returns how many players were sent the particles.
	 */
	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		record(count + " particles " + particle.name(), x, y, z);
		return count;
	}
}
