// Stand-in for Minecraft 1.16 (not its code): the effects the mod applies.
package net.minecraft.potion;

/**
 * Six vanilla effects, each with a name and liquid colour.
 */
public class Effects {
    public static final Effect field_76424_c = new Effect("minecraft:speed", 0x7CAFC6);
    public static final Effect field_76421_d = new Effect("minecraft:slowness", 0x5A6C81);
    public static final Effect field_76431_k = new Effect("minecraft:nausea", 0x551D4A);
    public static final Effect field_76428_l = new Effect("minecraft:regeneration", 0xCD5CAB);
    public static final Effect field_76440_q = new Effect("minecraft:blindness", 0x1F1F23);
    public static final Effect field_76436_u = new Effect("minecraft:poison", 0x4E9331);
}
