/*
 * Draws DarkArrow with the stock ArrowRenderer and changes only the texture, which comes from the
 * element namespace.
 */
package de.pelsatix.element.entity;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

public class DarkArrowRenderer extends ArrowRenderer<DarkArrow>
{
    public DarkArrowRenderer(final EntityRendererManager renderManager) {
        super(renderManager);
    }

    /**
     * Builds a new ResourceLocation on each call; the path has to match the texture file shipped
     * in the mod's resources.
     */
    public ResourceLocation func_110775_a(final DarkArrow entity) {
        return new ResourceLocation("element:textures/entity/projectile/darkarrow.png");
    }
}
