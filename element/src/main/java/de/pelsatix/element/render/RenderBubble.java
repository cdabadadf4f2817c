/*
 * Draws a Bubble entity as a textured quad, scaled by 4 when func_184207_aI is true and by 1.5
 * otherwise, then lets SpriteRenderer draw its sprite under the same matrix stack.
 */
package de.pelsatix.element.render;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;

import de.pelsatix.element.projectiles.Bubble;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.math.vector.Matrix4f;

public class RenderBubble extends SpriteRenderer<Bubble>{

	public RenderBubble(EntityRendererManager renderManager) {
		super(renderManager, Minecraft.func_71410_x().func_175599_af());
	}
	
	@Override
	public void func_225623_a_(Bubble entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
		// The two GlStateManager calls before the draw and the two after it bracket only this
		// quad.
		GlStateManager.func_227626_N_();
		GlStateManager.func_227623_K_();
		
		if(entityIn.func_184207_aI()) {
			// The scale is never popped, so it also applies to the sprite drawn by super at the
			// end.
			matrixStackIn.func_227862_a_(4F, 4F, 4F);
		}else {
			matrixStackIn.func_227862_a_(1.5F, 1.5F, 1.5F);
		}
		
		// The quad is placed by the stack's matrix, which holds the entity's position and the scale.
		Matrix4f matrix = matrixStackIn.func_227866_c_().func_227870_a_();
		Tessellator tessellator = Tessellator.func_178181_a();
		BufferBuilder bufferbuilder = tessellator.func_178180_c();
		bufferbuilder.func_181668_a(7, DefaultVertexFormats.field_181707_g);
		// The quad spans x -0.5 to 0.5 and y -0.25 to 0.75 before scaling, so at scale 4 it runs
		// from y -1 to 3; v is 1 at the bottom vertices and 0 at the top.
		bufferbuilder.func_227888_a_(matrix, -0.5F, -0.25F, 0.0F).func_225583_a_(0.0F, 1F).func_225584_a_(0F, 1F, 0F).func_181675_d();
	    bufferbuilder.func_227888_a_(matrix, 0.5F, -0.25F, 0.0F).func_225583_a_(1F, 1F).func_225584_a_(0F, 1F, 0F).func_181675_d();
	    bufferbuilder.func_227888_a_(matrix, 0.5F, 0.75F, 0.0F).func_225583_a_(1F, 0F).func_225584_a_(0F, 1F, 0F).func_181675_d();
	    bufferbuilder.func_227888_a_(matrix, -0.5F, 0.75F, 0.0F).func_225583_a_(0.0F, 0.0F).func_225584_a_(0F, 1F, 0F).func_181675_d();
		tessellator.func_78381_a();
		GlStateManager.func_227624_L_();
		GlStateManager.func_227627_O_();
		
		
		super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
	}
}
