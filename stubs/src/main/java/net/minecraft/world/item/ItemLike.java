// Stand-in for the host (Minecraft 1.20.1): anything that stands for an item.
package net.minecraft.world.item;

public interface ItemLike {
    Item m_5456_();
}
