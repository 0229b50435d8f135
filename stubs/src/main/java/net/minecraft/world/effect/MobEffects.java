// Stand-in for the host (Minecraft 1.20.1): the effect the mod's flowers give.
package net.minecraft.world.effect;

public final class MobEffects {
    public static final MobEffect f_19618_ = new MobEffect("saturation");

    private MobEffects() {}
}
