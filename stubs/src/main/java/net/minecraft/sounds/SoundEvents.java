// Stand-in for the host (Minecraft 1.20.1): the vanilla sounds the gnome plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    public static final SoundEvent f_11872_ = new SoundEvent(new ResourceLocation("block.fence_gate.close"));
    public static final SoundEvent f_11873_ = new SoundEvent(new ResourceLocation("block.fence_gate.open"));
    public static final SoundEvent f_11769_ = new SoundEvent(new ResourceLocation("item.bottle.empty"));

    private SoundEvents() {}
}
