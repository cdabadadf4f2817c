// Stand-in for the Minecraft 1.16 client (not its code): no renderer is rebuilt; this only lets the mod's client code run.
// Draws an entity as the item it shows.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class SpriteRenderer<T extends Entity> extends EntityRenderer<T> {
    public SpriteRenderer(EntityRendererManager renderManager, ItemRenderer itemRenderer) {
        super(renderManager);
    }

    @Override
    public ResourceLocation func_110775_a(T entity) {
        return new ResourceLocation("minecraft", "textures/atlas/blocks.png");
    }
}
