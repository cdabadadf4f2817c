// Stand-in for Minecraft 1.16 (not its code): the vanilla sounds the mod plays.
package net.minecraft.util;

/**
 * Plain objects here; Minecraft registers each sound in its sound registry.
 */
public class SoundEvents {
    public static final SoundEvent field_187557_bK = new SoundEvent(new ResourceLocation("item.firecharge.use"));
    public static final SoundEvent field_187631_bo = new SoundEvent(new ResourceLocation("entity.lightning_bolt.thunder"));
    public static final SoundEvent field_187808_ef = new SoundEvent(new ResourceLocation("entity.generic.splash"));
    public static final SoundEvent field_187827_fP = new SoundEvent(new ResourceLocation("entity.snowball.throw"));
    public static final SoundEvent field_219609_bA = new SoundEvent(new ResourceLocation("entity.evoker.cast_spell"));
}
