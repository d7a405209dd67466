// Stand-in for Minecraft 1.20.1 (see README): the particle types the mod sends.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType SWEEP_ATTACK = new SimpleParticleType("sweep_attack");
	public static final SimpleParticleType DRAGON_BREATH = new SimpleParticleType("dragon_breath");
}
