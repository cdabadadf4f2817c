// Stand-in for the Minecraft 1.16 client (not its code): no renderer is rebuilt; this only lets the mod's client code run.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.IVertexBuilder;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.util.math.vector.Matrix4f;

public class BufferBuilder implements IVertexBuilder {
    public void func_181668_a(int mode, VertexFormat format) {
    }

    @Override
    public IVertexBuilder func_227888_a_(Matrix4f matrix, float x, float y, float z) {
        return this;
    }

    @Override
    public IVertexBuilder func_225583_a_(float u, float v) {
        return this;
    }

    @Override
    public IVertexBuilder func_225584_a_(float x, float y, float z) {
        return this;
    }

    @Override
    public void func_181675_d() {
    }
}
