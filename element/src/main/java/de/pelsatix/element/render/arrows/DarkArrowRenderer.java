/*
 * Renders DarkArrow entities with the inherited arrow model and supplies only the texture, while
 * ArrowRenderer does all positioning and drawing.
 */
package de.pelsatix.element.render.arrows;

import de.pelsatix.element.projectiles.arrows.DarkArrow;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

public class DarkArrowRenderer extends ArrowRenderer<DarkArrow> {

    public DarkArrowRenderer(EntityRendererManager renderManager){ super(renderManager);}

    @Override
    public ResourceLocation func_110775_a(DarkArrow entity) {
        // The "element" namespace before the colon resolves this path inside this mod's assets.
        return new ResourceLocation("element:textures/entity/projectile/darkarrow.png");
    }

}
