// Stand-in for the host (Forge 47): a flower pot; the empty pot keeps the table of plants it can hold.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.registries.ForgeRegistries;

public class FlowerPotBlock extends Block {
    public final Map<ResourceLocation, Supplier<? extends Block>> fullPots;

    public FlowerPotBlock(Supplier<FlowerPotBlock> emptyPot, Supplier<? extends Block> content, BlockBehaviour.Properties properties) {
        super(properties);
        this.fullPots = emptyPot == null ? new HashMap<>() : Map.of();
    }

    public void addPlant(ResourceLocation flower, Supplier<? extends Block> fullPot) {
        fullPots.put(flower, fullPot);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand,
            BlockHitResult hit) {
        ItemStack held = player.m_21120_(hand);
        Supplier<? extends Block> potted = held.getItem() instanceof BlockItem item
                ? fullPots.get(ForgeRegistries.BLOCKS.getKey(item.getBlock())) : null;
        // A filled pot has an empty table, so using it always gives CONSUME in this stub, while in
        // Forge a filled pot hands its plant back and turns into the empty pot.
        if (potted == null) return InteractionResult.CONSUME;
        level.m_7731_(pos, potted.get().m_49966_(), 3);
        if (!player.m_150110_().f_35937_) held.m_41774_(1);
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
