// Stand-in for the Minecraft 1.16 client (not its code): no renderer is rebuilt; this only lets the mod's client code run.
package com.mojang.blaze3d.matrix;

import net.minecraft.util.math.vector.Matrix4f;

public class MatrixStack {
    private final Entry last = new Entry();

    public void func_227862_a_(float x, float y, float z) {
    }

    public Entry func_227866_c_() {
        return last;
    }

    public static final class Entry {
        private final Matrix4f matrix = new Matrix4f();

        public Matrix4f func_227870_a_() {
            return matrix;
        }
    }
}
