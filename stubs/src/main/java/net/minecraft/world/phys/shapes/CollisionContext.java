// Stand-in for the host (Minecraft 1.20.1): who asks for a shape; nothing of it is read here.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
}
