// Stand-in for the Minecraft 1.16 client (not its code): no renderer is rebuilt; this only lets the mod's client code run.
// 1.12's name of the item renderer, still named by the 1.12 ClientProxy.
package net.minecraft.client.renderer;

public class RenderItem {
}
