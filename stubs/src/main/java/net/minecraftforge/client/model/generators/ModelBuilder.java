// Stand-in for the host (Forge 47): a generated model: its parent, textures and render type.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public final class ModelBuilder extends ModelFile {
    private final ExistingFileHelper files;
    private final JsonObject json = new JsonObject();
    private final JsonObject textures = new JsonObject();

    ModelBuilder(ResourceLocation location, ResourceLocation parent, ExistingFileHelper files) {
        super(location);
        this.files = files;
        json.addProperty("parent", parent.toString());
        json.add("textures", textures);
    }

    public ModelBuilder texture(String key, ResourceLocation texture) {
        // The helper here counts any minecraft: texture as present without a lookup; Forge's
        // helper checks the packs.
        if (!files.exists(texture, "textures", ".png")) throw new IllegalArgumentException("Texture " + texture + " does not exist in any known resource pack");
        textures.addProperty(key, texture.toString());
        return this;
    }

    public ModelBuilder renderType(String renderType) {
        json.addProperty("render_type", renderType);
        return this;
    }

    JsonObject toJson() {
        return json;
    }
}
