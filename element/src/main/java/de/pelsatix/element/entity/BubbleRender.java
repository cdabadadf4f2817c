/*
 * Renders a Bubble by moving the GL matrix to the entity's position and scaling it, fetching the
 * shared Tessellator without adding vertices, then handing off to the base renderer.
 */
package de.pelsatix.element.entity;

import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

public class BubbleRender extends EntityRenderer<Bubble> {

	protected BubbleRender(EntityRendererManager renderManager) {
		super(renderManager);
	}
	
	@Override
	protected ResourceLocation func_110775_a(Bubble entity) {
		// Gives no resource location for any Bubble.
		return null;
	}
	
	@Override
	public void func_76986_a(Bubble entity, double x, double y, double z, float entityYaw, float partialTicks) {
	 // Every GL change below sits between this push and the pop, so the translation and scale
	 // apply only to this entity.
	 GlStateManager.pushMatrix();
	    this.func_180548_c(entity);
	    
	    GlStateManager.translated(x, y, z);
                GlStateManager.enableRescaleNormal();
                // A unit shape comes out 0.3 by 0.3 by 0.6, twice as long on the third axis.
                GlStateManager.scalef(0.3F, 0.3F, 0.6F);
	    	   
	                Tessellator tes = Tessellator.func_178181_a();
	                tes.func_178180_c();
	                
	    
	    
	    GlStateManager.disableRescaleNormal();
	    GlStateManager.popMatrix();
	    // Runs after the pop, so the base renderer sees the matrix as it was before this method.
	    super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
	}

}
