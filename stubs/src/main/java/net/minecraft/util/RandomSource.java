// Stand-in for the host (Minecraft 1.20.1): a random number source.
package net.minecraft.util;

import java.util.Random;

public final class RandomSource {
    private final Random random = new Random();

    public int m_188503_(int bound) { return random.nextInt(bound); }
    public float nextFloat() { return random.nextFloat(); }
}
