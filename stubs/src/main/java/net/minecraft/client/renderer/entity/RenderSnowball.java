// Stand-in for the Minecraft 1.16 client (not its code): no renderer is rebuilt; this only lets the mod's client code run.
// 1.12's sprite renderer, still named by the 1.12 ClientProxy.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.RenderItem;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;

public class RenderSnowball<T extends Entity> extends Render<T> {
    public RenderSnowball(RenderManager renderManager, Item item, RenderItem itemRenderer) {
    }
}
