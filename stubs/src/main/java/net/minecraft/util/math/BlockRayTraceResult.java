// Stand-in for Minecraft 1.16 (not its code).
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;

/**
 * This stub has no hit face or inside flag, unlike Minecraft's result.
 */
public class BlockRayTraceResult extends RayTraceResult {
    private final BlockPos pos;

    public BlockRayTraceResult(Vector3d hitVec, BlockPos pos) {
        super(hitVec);
        this.pos = pos;
    }

    public BlockPos func_216350_a() {
        return pos;
    }

    @Override
    public Type func_216346_c() {
        return Type.BLOCK;
    }
}
