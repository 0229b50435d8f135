// Stand-in for the host (Minecraft 1.20.1): the vanilla particle the gnome sends.
package net.minecraft.core.particles;

public final class ParticleTypes {
    public static final ParticleOptions f_123769_ = new ParticleOptions() {
        @Override
        public String toString() {
            return "minecraft:splash";
        }
    };

    private ParticleTypes() {}
}
