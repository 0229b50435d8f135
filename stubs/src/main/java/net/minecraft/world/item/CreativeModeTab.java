// Stand-in for the host (Minecraft 1.20.1): a creative tab's output of entries.
package net.minecraft.world.item;

public final class CreativeModeTab {
    public interface Output {
        void accept(ItemStack stack);

        default void m_246326_(ItemLike item) {
            accept(new ItemStack(item));
        }
    }

    private CreativeModeTab() {}
}
