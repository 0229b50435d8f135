// Stand-in for the host (Minecraft 1.20.1): the transform stack renderers draw with; not used by the stand-in.
package com.mojang.blaze3d.vertex;

public final class PoseStack {
}
