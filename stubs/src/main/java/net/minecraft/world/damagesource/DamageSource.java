// Stand-in for the host (Minecraft 1.20.1): a source of damage, knowing its type and the tags that type is in.
package net.minecraft.world.damagesource;

import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.TagKey;

public class DamageSource {
    private final ResourceKey<DamageType> type;

    public DamageSource(ResourceKey<DamageType> type) {
        this.type = type;
    }

    /**
     * Any tag outside DamageTypeTags.CONTENTS is empty here.
     */
    public boolean m_269533_(TagKey<DamageType> tag) {
        return DamageTypeTags.CONTENTS.getOrDefault(tag, Set.of()).contains(this.type);
    }

    public boolean m_276093_(ResourceKey<DamageType> type) {
        return this.type.equals(type);
    }
}
