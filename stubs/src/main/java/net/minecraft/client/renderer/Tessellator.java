// Stand-in for the Minecraft 1.16 client (not its code): no renderer is rebuilt; this only lets the mod's client code run.
package net.minecraft.client.renderer;

public class Tessellator {
    private static final Tessellator INSTANCE = new Tessellator();
    private final BufferBuilder buffer = new BufferBuilder();

    public static Tessellator func_178181_a() {
        return INSTANCE;
    }

    public BufferBuilder func_178180_c() {
        return buffer;
    }

    public void func_78381_a() {
    }
}
