/*
 * Renders WaterArrow entities using the stock arrow model with a water texture supplied here.
 */
package de.pelsatix.element.render.arrows;

import de.pelsatix.element.projectiles.arrows.WaterArrow;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

public class WaterArrowRenderer extends ArrowRenderer<WaterArrow> {

    public WaterArrowRenderer(EntityRendererManager renderManager){ super(renderManager);}

    @Override
    public ResourceLocation func_110775_a(WaterArrow entity) {
        // Renaming or moving the PNG under textures/entity/projectile means changing this string
        // to match.
        return new ResourceLocation("element:textures/entity/projectile/waterarrow.png");
    }

}
