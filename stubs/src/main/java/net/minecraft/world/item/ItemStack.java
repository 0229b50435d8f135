// Stand-in for the host (Minecraft 1.20.1): a count of an item.
package net.minecraft.world.item;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    private int count;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    /**
     * An empty stack gives null here, where the game gives the air item.
     */
    public Item getItem() { return m_41619_() ? null : item; }
    public int getCount() { return m_41619_() ? 0 : count; }
    public boolean m_41619_() { return item == null || count <= 0; }
    public boolean m_150930_(Item other) { return !m_41619_() && item == other; }
    public void m_41774_(int amount) { count -= amount; }
    public void m_41764_(int newCount) { count = newCount; }
    public ItemStack m_41777_() { return m_41619_() ? f_41583_ : new ItemStack(item, count); }

    @Override public String toString() { return count + " " + item; }
}
