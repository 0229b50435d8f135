// Stand-in for the host (Forge 47): common setup, after registration.
package net.minecraftforge.fml.event.lifecycle;

public final class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
