// Stand-in for Minecraft 1.16 (not its code): what a particle is; the stand-in only counts them.
package net.minecraft.particles;

public interface IParticleData {
}
