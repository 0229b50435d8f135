// Stand-in for the host (Forge 47): generates block states with their block and item models.
package net.minecraftforge.client.model.generators;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.WallBlock;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockStateProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final ModelProvider blockModels;
    private final ModelProvider itemModels;
    private final Map<Block, JsonObject> states = new LinkedHashMap<>();

    protected BlockStateProvider(PackOutput output, String modid, ExistingFileHelper files) {
        this.output = output;
        this.modid = modid;
        this.blockModels = new ModelProvider(modid, "block", files);
        this.itemModels = new ModelProvider(modid, "item", files);
    }

    protected abstract void registerStatesAndModels();

    public ModelProvider models() { return blockModels; }
    public ModelProvider itemModels() { return itemModels; }
    public ResourceLocation modLoc(String name) { return new ResourceLocation(modid, name); }
    public ResourceLocation mcLoc(String name) { return new ResourceLocation(name); }

    public void simpleBlock(Block block, ModelFile model) {
        getVariantBuilder(block).partialState().modelFile(model).addModel();
    }

    public void simpleBlockWithItem(Block block, ModelFile model) {
        simpleBlock(block, model);
        itemModels.withExistingParent(ForgeRegistries.BLOCKS.getKey(block).getPath(), model.getLocation());
    }

    public VariantBlockStateBuilder getVariantBuilder(Block block) {
        VariantBlockStateBuilder builder = new VariantBlockStateBuilder();
        JsonObject state = new JsonObject();
        state.add("variants", builder.variants);
        // A second call for the same block drops the earlier variants in this stub, while Forge
        // hands back the builder it already has for that block.
        states.put(block, state);
        return builder;
    }

    /** A post when the wall stands up, and a low or tall side towards each connected direction. */
    public void wallBlockWithRenderType(WallBlock block, String baseName, ResourceLocation texture, String renderType) {
        ModelFile post = blockModels.wallPost(baseName + "_post", texture).renderType(renderType);
        ModelFile side = blockModels.wallSide(baseName + "_side", texture).renderType(renderType);
        ModelFile tall = blockModels.wallSideTall(baseName + "_side_tall", texture).renderType(renderType);
        StringBuilder parts = new StringBuilder("[{\"when\": {\"up\": \"true\"}, \"apply\": {\"model\": \"" + post.getLocation() + "\"}}");
        String[] directions = { "north", "east", "south", "west" };
        for (int i = 0; i < directions.length; i++) {
            for (ModelFile model : List.of(side, tall)) {
                parts.append(", {\"when\": {\"").append(directions[i]).append("\": \"").append(model == side ? "low" : "tall")
                        .append("\"}, \"apply\": {\"model\": \"").append(model.getLocation()).append("\", \"y\": ").append(i * 90)
                        .append(", \"uvlock\": true}}");
            }
        }
        JsonObject state = new JsonObject();
        state.add("multipart", JsonParser.parseString(parts + "]"));
        states.put(block, state);
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        // Nothing is cleared before this runs, while Forge clears its models and block states
        // first, so a second run here keeps what the first one added.
        registerStatesAndModels();
        List<CompletableFuture<?>> writes = new ArrayList<>();
        PackOutput.PathProvider models = output.m_245269_(PackOutput.Target.RESOURCE_PACK, "models");
        for (ModelProvider provider : List.of(blockModels, itemModels)) {
            provider.generated.forEach((location, model) -> writes.add(DataProvider.m_253162_(cache, model.toJson(), models.m_245731_(location))));
        }
        PackOutput.PathProvider blockstates = output.m_245269_(PackOutput.Target.RESOURCE_PACK, "blockstates");
        states.forEach((block, json) -> writes.add(DataProvider.m_253162_(cache, json, blockstates.m_245731_(ForgeRegistries.BLOCKS.getKey(block)))));
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    @Override
    public String m_6055_() {
        return "Block States: " + modid;
    }
}
