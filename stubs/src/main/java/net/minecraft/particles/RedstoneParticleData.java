// Stand-in for Minecraft 1.16 (not its code).
package net.minecraft.particles;

public class RedstoneParticleData implements IParticleData {
    public static final RedstoneParticleData field_197564_a = new RedstoneParticleData();
}
