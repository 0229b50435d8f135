// Stand-in for the host (Minecraft 1.20.1): where renderers draw; what is drawn is recorded, one line a thing.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class MultiBufferSource {
    public final List<String> drawn = new ArrayList<>();
}
