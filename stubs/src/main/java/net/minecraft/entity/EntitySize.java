// Stand-in for Minecraft 1.16 (not its code).
package net.minecraft.entity;

public class EntitySize {
    public final float width;
    public final float height;

    public EntitySize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /** A new size scaled by the two factors. */
    public EntitySize func_220312_a(float widthFactor, float heightFactor) {
        return new EntitySize(width * widthFactor, height * heightFactor);
    }
}
