/*
 * Renders IceArrow entities with the inherited arrow model and an ice texture.
 */
package de.pelsatix.element.render.arrows;

import de.pelsatix.element.projectiles.arrows.IceArrow;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

public class IceArrowRenderer extends ArrowRenderer<IceArrow> {

    /**
     * Only forwards the renderer manager, and this class holds no fields of its own, so all setup
     * happens in ArrowRenderer.
     */
    public IceArrowRenderer(EntityRendererManager renderManager){ super(renderManager);}

    @Override
    public ResourceLocation func_110775_a(IceArrow entity) {
        return new ResourceLocation("element:textures/entity/projectile/icearrow.png");
    }

}
