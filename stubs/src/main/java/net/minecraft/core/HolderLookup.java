// Stand-in for the host (Minecraft 1.20.1): the lookup of registries handed to providers; nothing of it is read here.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
