// Stand-in for the Minecraft 1.16 client (not its code): no renderer is rebuilt; this only lets the mod's client code run.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
    public void func_227862_a_(float x, float y, float z) {
    }
}
