// Stand-in for the Minecraft 1.16 client (not its code): no renderer is rebuilt; this only lets the mod's client code run.
package com.mojang.blaze3d.vertex;

import net.minecraft.util.math.vector.Matrix4f;

public interface IVertexBuilder {
    IVertexBuilder func_227888_a_(Matrix4f matrix, float x, float y, float z);

    IVertexBuilder func_225583_a_(float u, float v);

    IVertexBuilder func_225584_a_(float x, float y, float z);

    void func_181675_d();
}
