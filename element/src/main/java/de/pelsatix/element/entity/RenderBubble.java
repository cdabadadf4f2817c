/*
 * Renders a Bubble as a flat quad pushed straight through the Tessellator, scaled 4 when
 * func_184207_aI is true and 1.5 otherwise, then hands off to the inherited sprite rendering. The
 * GlStateManager calls before and after bracket the quad.
 */
package de.pelsatix.element.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.Matrix4f;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;

public class RenderBubble extends SpriteRenderer<Bubble> {




    public RenderBubble(EntityRendererManager renderManager) {
        // The renderer from func_175599_af is handed to SpriteRenderer for the inherited drawing.
        super(renderManager, Minecraft.func_71410_x().func_175599_af());
    }

    public void func_225623_a_(Bubble entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {

        GlStateManager.func_227626_N_();
        GlStateManager.func_227623_K_();
        // The scale goes into matrixStackIn itself and is not undone here, so the super call at
        // the end receives the scaled stack too.
        if (entityIn.func_184207_aI()) {
            matrixStackIn.func_227862_a_(4.0F, 4.0F, 4.0F);
        }
        else {
            matrixStackIn.func_227862_a_(1.5F, 1.5F, 1.5F);
        }

        // The quad is placed by the stack's matrix, which holds the entity's position and the scale.
        Matrix4f matrix = matrixStackIn.func_227866_c_().func_227870_a_();
        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder bufferbuilder = tessellator.func_178180_c();
        bufferbuilder.func_181668_a(7, DefaultVertexFormats.field_181707_g);



        // Corners run bottom-left, bottom-right, top-right, top-left over x -0.5 to 0.5 and y
        // -0.25 to 0.75, a unit square centred 0.25 above the origin; at scale 4 it spans 4 by 4.
        bufferbuilder.func_227888_a_(matrix, -0.5F, -0.25F, 0.0F).func_225583_a_(0, 1).func_225584_a_(0, 1, 0).func_181675_d();
        bufferbuilder.func_227888_a_(matrix, 0.5F, -0.25F, 0.0F).func_225583_a_(1, 1).func_225584_a_(0, 1, 0).func_181675_d();
        bufferbuilder.func_227888_a_(matrix, 0.5F, .75F, 0.0F).func_225583_a_(1, 0).func_225584_a_(0, 1, 0).func_181675_d();
        bufferbuilder.func_227888_a_(matrix, -0.5F, .75F, 0.0F).func_225583_a_(0, 0).func_225584_a_(0, 1, 0).func_181675_d();

        // Must follow all four vertex calls and precede the closing GlStateManager calls.
        tessellator.func_78381_a();
        GlStateManager.func_227624_L_();
        GlStateManager.func_227627_O_();
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }

}
