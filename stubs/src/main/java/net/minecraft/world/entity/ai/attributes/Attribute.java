// Stand-in for the host (Minecraft 1.20.1): an entity attribute.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String id) {
}
