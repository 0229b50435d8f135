// Stand-in for the host (Forge 47): tells whether a resource exists, in the mod's resources or generated earlier
// in the run; a minecraft: one counts as present.
package net.minecraftforge.common.data;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public final class ExistingFileHelper {
    private final Set<String> generated = new HashSet<>();

    public boolean exists(ResourceLocation location, String folder, String suffix) {
        String path = "assets/" + location.getNamespace() + "/" + folder + "/" + location.getPath() + suffix;
        // Any minecraft resource counts as present; Forge checks the vanilla files.
        return location.getNamespace().equals("minecraft") || generated.contains(path)
                || getClass().getClassLoader().getResource(path) != null;
    }

    public void trackGenerated(ResourceLocation location, String folder, String suffix) {
        generated.add("assets/" + location.getNamespace() + "/" + folder + "/" + location.getPath() + suffix);
    }
}
