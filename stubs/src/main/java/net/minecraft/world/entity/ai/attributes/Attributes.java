// Stand-in for the host (Minecraft 1.20.1): the vanilla attributes the gnome sets.
package net.minecraft.world.entity.ai.attributes;

public final class Attributes {
    public static final Attribute f_22276_ = new Attribute("generic.max_health");
    public static final Attribute f_22279_ = new Attribute("generic.movement_speed");
    public static final Attribute f_22277_ = new Attribute("generic.follow_range");

    private Attributes() {}
}
