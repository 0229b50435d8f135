// Stand-in for the host (Minecraft 1.20.1): draws a decorated pot, recorded with the pot's block.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.entity.DecoratedPotBlockEntity;

public class DecoratedPotRenderer implements BlockEntityRenderer<DecoratedPotBlockEntity> {
    public DecoratedPotRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public void m_6922_(DecoratedPotBlockEntity pot, float partialTick, PoseStack pose, MultiBufferSource buffers,
            int packedLight, int packedOverlay) {
        // Records the block instead of drawing, unlike the game.
        buffers.drawn.add("pot " + pot.m_58900_());
    }
}
