/*
 * Draws a plain vanilla pot under each topiary by handing a shared, undecorated
 * DecoratedPotBlockEntity to a DecoratedPotRenderer built from the same renderer context. Only the
 * pose, buffers, light and overlay are passed through from the topiary, so every topiary shows the
 * same pot.
 */
package net.evdeto.gardenaganza;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.DecoratedPotRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.entity.DecoratedPotBlockEntity;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;

public final class TopiaryPotRenderer implements BlockEntityRenderer<TopiaryPotBlockEntity> {
    private final DecoratedPotRenderer vanillaPot;
    // Undecorated pot reused for drawing under every topiary.
    private final DecoratedPotBlockEntity plainPot =
            new DecoratedPotBlockEntity(BlockPos.f_121853_, Blocks.f_271197_.m_49966_());

    public TopiaryPotRenderer(BlockEntityRendererProvider.Context context) {
        this.vanillaPot = new DecoratedPotRenderer(context);
    }

    @Override
    public void m_6922_(TopiaryPotBlockEntity topiary, float partialTick, PoseStack pose,
                        MultiBufferSource buffers, int packedLight, int packedOverlay) {
        // Only the lower half is drawn, which matches TopiaryBlock creating block entities only
        // there.
        if (topiary.m_58900_().m_61143_(DoublePlantBlock.f_52858_) == DoubleBlockHalf.LOWER) {
            vanillaPot.m_6922_(plainPot, partialTick, pose, buffers, packedLight, packedOverlay);
        }
    }
}
