/*
 * Renders WaterArrow with the inherited arrow renderer, with func_110775_a returning a new
 * ResourceLocation for element:textures/entity/projectile/waterarrow.png on every call.
 */
package de.pelsatix.element.entity;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

public class WaterArrowRenderer extends ArrowRenderer<WaterArrow> {

	public WaterArrowRenderer(EntityRendererManager renderManager) {
		super(renderManager);
	}

	@Override
	public ResourceLocation func_110775_a(WaterArrow entity) {
		return new ResourceLocation("element:textures/entity/projectile/waterarrow.png");
	}

}
