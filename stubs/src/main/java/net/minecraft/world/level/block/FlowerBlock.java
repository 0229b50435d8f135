// Stand-in for the host (Minecraft 1.20.1): a flower; the suspicious stew effect it gives is not modelled here.
package net.minecraft.world.level.block;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class FlowerBlock extends Block {
    public FlowerBlock(MobEffect effect, int duration, BlockBehaviour.Properties properties) {
        super(properties);
    }
}
