/*
 * Renders ElectrikArrow entities through the stock arrow model and overrides only which texture is
 * bound.
 */
package de.pelsatix.element.render.arrows;

import de.pelsatix.element.projectiles.arrows.ElectrikArrow;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

public class ElectrikArrowRenderer extends ArrowRenderer<ElectrikArrow> {

    public ElectrikArrowRenderer(EntityRendererManager renderManager){ super(renderManager);}

    @Override
    public ResourceLocation func_110775_a(ElectrikArrow entity) {
        // A new ResourceLocation is built on every call, and the path must match the asset file's
        // name and folder exactly.
        return new ResourceLocation("element:textures/entity/projectile/electrikarrow.png");
    }

}
