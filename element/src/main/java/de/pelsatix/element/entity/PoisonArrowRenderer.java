/*
 * Draws PoisonArrow entities with the stock arrow renderer, changing only the texture.
 */
package de.pelsatix.element.entity;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

public class PoisonArrowRenderer extends ArrowRenderer<PoisonArrow> {
    public PoisonArrowRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn);
    }

    @Override
    public ResourceLocation func_110775_a(PoisonArrow entity) {
        // A fresh ResourceLocation in the element namespace is built on each call.
        return new ResourceLocation("element:textures/entity/projectile/poisonarrow.png");
    }
}
