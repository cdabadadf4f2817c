// Stand-in for Minecraft 1.16 and Forge (not their code): what a projectile's path met.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;

public abstract class RayTraceResult {
    protected final Vector3d hitResult;

    protected RayTraceResult(Vector3d hitVec) {
        this.hitResult = hitVec;
    }

    /** Where the path met the block or entity. */
    public Vector3d func_216347_e() {
        return hitResult;
    }

    public abstract Type func_216346_c();

    public enum Type {
        MISS, BLOCK, ENTITY
    }
}
