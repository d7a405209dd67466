/*
 * Draws the samurai geometry a second time with a glow texture, using the same renderer that drew
 * the base model. Each render call builds a render type from the glow texture, gets a vertex
 * buffer for it from the buffer source, and hands both to that renderer together with the geometry
 * looked up by its own resource location.
 */
package net.lorbevik.samurai.entity.layer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import software.bernie.geckolib3.renderers.geo.GeoLayerRenderer;
import software.bernie.geckolib3.renderers.geo.IGeoRenderer;

public class SamuraiLayer extends GeoLayerRenderer {
    /**
     * The glow pass uses only this texture, never the entity's own texture.
     */
    private static final ResourceLocation LAYER = new ResourceLocation("final_samurai", "textures/entities/samurai_glow.png");
    /**
     * Looked up by this fixed location on every call, so a change to the samurai's geometry path
     * must be repeated here.
     */
    private static final ResourceLocation MODEL = new ResourceLocation("final_samurai", "geo/samurai.geo.json");

    /**
     * getRenderer() later returns this renderer, so the glow pass goes through the same draw path
     * as the base model.
     */
    public SamuraiLayer(IGeoRenderer<?> entityRendererIn) {
        super(entityRendererIn);
    }

    /**
     * packedLightIn is passed through unchanged, so the glow gets the same light as the base
     * model.
     */
    @Override
    public void render(PoseStack matrixStackIn, MultiBufferSource bufferIn, int packedLightIn, Entity entityLivingBaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // Renders the glow texture over the samurai model
        RenderType renderType = RenderType.m_110488_(LAYER);
        matrixStackIn.m_85836_();
        matrixStackIn.m_85841_(1, 1, 1);
        matrixStackIn.m_85837_(0, 0, 0);
        // Draws the samurai.geo.json geometry with the glow texture; the four trailing 1s are full
        // red, green, blue and alpha.
        this.getRenderer().render(this.getEntityModel().getModel(MODEL), entityLivingBaseIn, partialTicks, renderType, 
            matrixStackIn, bufferIn, bufferIn.m_6299_(renderType), packedLightIn, OverlayTexture.f_118083_, 1, 1, 1, 1);
        matrixStackIn.m_85849_();
    }
}
