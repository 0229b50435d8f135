// Stand-in for GeckoLib 4 (own code): the bones of the active model, read from its geo file in the mod's resources.
package software.bernie.geckolib.core.animation;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.cache.object.GeoBone;

public final class AnimationProcessor {
    private final Map<String, GeoBone> bones = new LinkedHashMap<>();

    /**
     * Parses the geo JSON from the classpath on each call, where GeckoLib takes an already baked
     * model; a missing file throws IllegalStateException.
     */
    public void setActiveModel(ResourceLocation geoFile) {
        bones.clear();
        String path = "assets/" + geoFile.getNamespace() + "/" + geoFile.getPath();
        try (Reader reader = new InputStreamReader(getClass().getClassLoader().getResourceAsStream(path), StandardCharsets.UTF_8)) {
            for (JsonElement bone : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("minecraft:geometry")
                    .get(0).getAsJsonObject().getAsJsonArray("bones")) {
                String name = bone.getAsJsonObject().get("name").getAsString();
                bones.put(name, new GeoBone(name));
            }
        } catch (Exception e) {
            throw new IllegalStateException("Unable to load geo model " + geoFile, e);
        }
    }

    public Iterable<GeoBone> getRegisteredBones() {
        return bones.values();
    }

    public GeoBone getBone(String name) {
        return bones.get(name);
    }
}
