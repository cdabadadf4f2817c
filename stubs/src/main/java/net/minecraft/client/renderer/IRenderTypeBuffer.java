// Stand-in for the Minecraft 1.16 client (not its code): no renderer is rebuilt; this only lets the mod's client code run.
package net.minecraft.client.renderer;

public interface IRenderTypeBuffer {
}
