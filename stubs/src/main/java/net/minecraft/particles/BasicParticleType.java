// Stand-in for Minecraft 1.16 (not its code).
package net.minecraft.particles;

public class BasicParticleType extends ParticleType<BasicParticleType> implements IParticleData {
    public BasicParticleType(String name) {
        super(name);
    }
}
