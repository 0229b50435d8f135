// Stand-in for the host (Forge 47): client setup, after common setup.
package net.minecraftforge.fml.event.lifecycle;

public final class FMLClientSetupEvent extends ParallelDispatchEvent {
}
