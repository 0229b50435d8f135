// Stand-in for the host (Forge 47): generates a language file; a key added twice is refused.
package net.minecraftforge.common.data;

import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonObject;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class LanguageProvider implements DataProvider {
    private final JsonObject data = new JsonObject();
    private final PackOutput output;
    private final String modid;
    private final String locale;

    protected LanguageProvider(PackOutput output, String modid, String locale) {
        this.output = output;
        this.modid = modid;
        this.locale = locale;
    }

    protected abstract void addTranslations();

    public void add(Block block, String name) {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
        add("block." + id.getNamespace() + "." + id.getPath(), name);
    }

    public void add(Item item, String name) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(item);
        // Keys come from the registry name here; Forge uses getDescriptionId, so a block item gets
        // its block's block. key.
        add("item." + id.getNamespace() + "." + id.getPath(), name);
    }

    public void add(String key, String value) {
        if (data.has(key)) throw new IllegalStateException("Duplicate translation key " + key);
        data.addProperty(key, value);
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        addTranslations();
        // Written even when empty; Forge skips an empty file.
        return DataProvider.m_253162_(cache, data,
                output.m_245269_(PackOutput.Target.RESOURCE_PACK, "lang").m_245731_(new ResourceLocation(modid, locale)));
    }

    @Override
    public String m_6055_() {
        return "Languages: " + locale;
    }
}
