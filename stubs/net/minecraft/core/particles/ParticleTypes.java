// Minecraft stand-in.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final ParticleOptions f_123762_ = new ParticleOptions("f_123762_");
	public static final ParticleOptions f_123790_ = new ParticleOptions("f_123790_");
	public static final ParticleOptions f_123813_ = new ParticleOptions("f_123813_");
}
