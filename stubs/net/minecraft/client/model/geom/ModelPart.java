// Stand-in for Minecraft 1.20.1 (see README): the root part of a model baked from a layer.
package net.minecraft.client.model.geom;

public record ModelPart(ModelLayerLocation layer) {
}
