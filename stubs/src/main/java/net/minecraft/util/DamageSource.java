// Stand-in for Minecraft 1.16 (not its code): a kind of damage and whether it is fire.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
    public static final DamageSource field_76372_a = new DamageSource("inFire", true);
    public static final DamageSource field_76370_b = new DamageSource("onFire", true);
    public static final DamageSource field_76377_j = new DamageSource("generic", false);
    public static final DamageSource field_76376_m = new DamageSource("magic", false);
    public static final DamageSource FALL = new DamageSource("fall", false);

    private final String type;
    private final boolean fire;

    public DamageSource(String type, boolean fire) {
        this.type = type;
        this.fire = fire;
    }

    /** Magic damage from source (a projectile) on behalf of indirect (who threw it). */
    public static DamageSource func_76354_b(Entity source, Entity indirect) {
        return new DamageSource("indirectMagic", false);
    }

    public static DamageSource causeArrowDamage(Entity arrow, Entity shooter) {
        return new DamageSource("arrow", false);
    }

    public static DamageSource causePlayerDamage(Entity player) {
        return new DamageSource("player", false);
    }

    public boolean isFireDamage() {
        return fire;
    }

    @Override
    public String toString() {
        return type;
    }
}
