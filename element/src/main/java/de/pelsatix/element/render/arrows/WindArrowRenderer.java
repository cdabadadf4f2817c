/*
 * Renders WindArrow entities as standard arrows from ArrowRenderer and contributes only the wind
 * texture.
 */
package de.pelsatix.element.render.arrows;

import de.pelsatix.element.projectiles.arrows.WindArrow;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

public class WindArrowRenderer extends ArrowRenderer<WindArrow> {

    public WindArrowRenderer(EntityRendererManager renderManager){ super(renderManager);}

    /**
     * Supplies the texture that ArrowRenderer requests, and since the argument is ignored, the
     * texture is fixed for the whole class.
     */
    @Override
    public ResourceLocation func_110775_a(WindArrow entity) {
        return new ResourceLocation("element:textures/entity/projectile/windarrow.png");
    }

}
