// Stand-in for the host (Forge 47): the models generated into one folder (block or item), with the shapes the mod asks for.
package net.minecraftforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public final class ModelProvider {
    final Map<ResourceLocation, ModelBuilder> generated = new LinkedHashMap<>();
    private final String modid;
    private final String folder;
    private final ExistingFileHelper files;

    ModelProvider(String modid, String folder, ExistingFileHelper files) {
        this.modid = modid;
        this.folder = folder;
        this.files = files;
    }

    public ModelBuilder withExistingParent(String name, ResourceLocation parent) {
        if (!files.exists(parent, "models", ".json")) throw new IllegalStateException("Model at " + parent + " does not exist");
        // Always prefixed here; Forge leaves a name with a slash unprefixed and takes the
        // namespace from a name with a colon.
        ResourceLocation location = new ResourceLocation(modid, folder + "/" + name);
        ModelBuilder model = new ModelBuilder(location, parent, files);
        files.trackGenerated(location, "models", ".json");
        // A repeated name replaces the builder here; Forge returns the existing one.
        generated.put(location, model);
        return model;
    }

    private ModelBuilder withTexture(String name, String parent, String key, ResourceLocation texture) {
        return withExistingParent(name, new ResourceLocation("block/" + parent)).texture(key, texture);
    }

    public ModelBuilder cross(String name, ResourceLocation cross) { return withTexture(name, "cross", "cross", cross); }
    public ModelBuilder cubeAll(String name, ResourceLocation all) { return withTexture(name, "cube_all", "all", all); }
    public ModelBuilder wallInventory(String name, ResourceLocation wall) { return withTexture(name, "wall_inventory", "wall", wall); }
    public ModelBuilder wallPost(String name, ResourceLocation wall) { return withTexture(name, "template_wall_post", "wall", wall); }
    public ModelBuilder wallSide(String name, ResourceLocation wall) { return withTexture(name, "template_wall_side", "wall", wall); }
    public ModelBuilder wallSideTall(String name, ResourceLocation wall) { return withTexture(name, "template_wall_side_tall", "wall", wall); }
}
