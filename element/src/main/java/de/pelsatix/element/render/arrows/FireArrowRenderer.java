/*
 * Gives FireArrow entities the standard arrow drawing from ArrowRenderer with a fire texture.
 */
package de.pelsatix.element.render.arrows;

import de.pelsatix.element.projectiles.arrows.FireArrow;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

public class FireArrowRenderer extends ArrowRenderer<FireArrow> {

    public FireArrowRenderer(EntityRendererManager renderManager){ super(renderManager);}

    /**
     * The base renderer asks for the texture here, and the entity argument is ignored, so every
     * FireArrow looks the same.
     */
    @Override
    public ResourceLocation func_110775_a(FireArrow entity) {
        return new ResourceLocation("element:textures/entity/projectile/firearrow.png");
    }

}
