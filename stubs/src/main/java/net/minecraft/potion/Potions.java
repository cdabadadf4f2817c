// Stand-in for Minecraft 1.16 (not its code): the potions whose splash colours the granates show.
package net.minecraft.potion;

/**
 * Each potion here holds only a colour; Minecraft's potions hold effects.
 */
public class Potions {
    public static final Potion field_185230_b = new Potion(Effects.field_76431_k.func_76401_j());
    public static final Potion field_185234_f = new Potion(0x385DC6);
    public static final Potion field_185241_m = new Potion(0xE49A3A);
    public static final Potion field_185243_o = new Potion(Effects.field_76421_d.func_76401_j());
    public static final Potion field_185252_x = new Potion(Effects.field_76440_q.func_76401_j());
    public static final Potion field_185254_z = new Potion(Effects.field_76436_u.func_76401_j());
    public static final Potion field_185220_C = new Potion(Effects.field_76428_l.func_76401_j());
}
