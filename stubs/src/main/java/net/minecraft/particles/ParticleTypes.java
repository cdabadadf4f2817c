// Stand-in for Minecraft 1.16 (not its code): the particle types the mod spawns.
package net.minecraft.particles;

/**
 * Plain particle type objects with names; unlike Minecraft, nothing is registered.
 */
public class ParticleTypes {
    public static final BasicParticleType field_197608_a = new BasicParticleType("ambient_entity_effect");
    public static final ParticleType<BlockParticleData> field_197611_d = new ParticleType<>("block");
    public static final BasicParticleType field_197612_e = new BasicParticleType("bubble");
    public static final BasicParticleType field_197614_g = new BasicParticleType("crit");
    public static final BasicParticleType field_197625_r = new BasicParticleType("entity_effect");
    public static final BasicParticleType field_197631_x = new BasicParticleType("flame");
    public static final BasicParticleType field_197633_z = new BasicParticleType("heart");
    public static final BasicParticleType field_197593_D = new BasicParticleType("item_snowball");
    public static final BasicParticleType field_197596_G = new BasicParticleType("cloud");
    public static final BasicParticleType field_197599_J = new BasicParticleType("smoke");
    public static final BasicParticleType field_218422_X = new BasicParticleType("dripping_water");
}
