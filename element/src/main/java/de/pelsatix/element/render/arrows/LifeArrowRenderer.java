/*
 * Draws LifeArrow projectiles as ordinary arrows that differ from the base ArrowRenderer only in
 * the texture returned.
 */
package de.pelsatix.element.render.arrows;

import de.pelsatix.element.projectiles.arrows.LifeArrow;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

public class LifeArrowRenderer extends ArrowRenderer<LifeArrow> {

    public LifeArrowRenderer(EntityRendererManager renderManager){ super(renderManager);}

    @Override
    public ResourceLocation func_110775_a(LifeArrow entity) {
        // Resolves to textures/entity/projectile/lifearrow.png within the element namespace's
        // assets.
        return new ResourceLocation("element:textures/entity/projectile/lifearrow.png");
    }

}
