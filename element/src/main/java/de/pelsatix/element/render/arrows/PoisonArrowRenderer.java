/*
 * Renders PoisonArrow entities through ArrowRenderer, which draws the arrow itself, while this
 * subclass only names the texture.
 */
package de.pelsatix.element.render.arrows;

import de.pelsatix.element.projectiles.arrows.PoisonArrow;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

public class PoisonArrowRenderer extends ArrowRenderer<PoisonArrow> {

    public PoisonArrowRenderer(EntityRendererManager renderManager){ super(renderManager);}

    /**
     * The entity parameter is unused, so every PoisonArrow shares one texture whatever its state.
     */
    @Override
    public ResourceLocation func_110775_a(PoisonArrow entity) {
        return new ResourceLocation("element:textures/entity/projectile/poisonarrow.png");
    }
}
