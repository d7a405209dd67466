/*
 * GeckoLib renderer for samurai entities: SamuraiModel supplies the geometry and animation,
 * SamuraiLayer draws on top, and the render type hook also adjusts the pose stack before drawing.
 */
package net.lorbevik.samurai.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.lorbevik.samurai.entity.SamuraiEntity;
import net.lorbevik.samurai.entity.layer.SamuraiLayer;
import net.lorbevik.samurai.entity.model.SamuraiModel;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class SamuraiRenderer extends GeoEntityRenderer<SamuraiEntity> {
    public SamuraiRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new SamuraiModel());
        // Set after super so it replaces what the parent constructor left there.
        this.f_114477_ = 0.5F;
        this.addLayer(new SamuraiLayer(this));
    }

    @Override
    public RenderType getRenderType(SamuraiEntity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        // This call on the pose stack, 1.5F on each axis, runs inside getRenderType, before
        // GeckoLib draws the model with that same stack, so it affects this frame's geometry.
        stack.m_85841_(1.5F, 1.5F, 1.5F);
        return RenderType.m_110473_(this.getTextureLocation(animatable));
    }

    @Override
    protected float getDeathMaxRotation(SamuraiEntity entityLivingBaseIn) {
        // Returning 0 means the samurai gets no sideways tilt while its death plays.
        return 0F;
    }
}
