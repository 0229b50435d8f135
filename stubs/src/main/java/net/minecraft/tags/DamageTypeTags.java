// Stand-in for the host (Minecraft 1.20.1): the damage type tag the gnome checks, with its members.
package net.minecraft.tags;

import java.util.Map;
import java.util.Set;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;

public final class DamageTypeTags {
    public static final TagKey<DamageType> f_268415_ = TagKey.m_203882_(Registries.DAMAGE_TYPE, new ResourceLocation("is_explosion"));
    public static final Map<TagKey<DamageType>, Set<ResourceKey<DamageType>>> CONTENTS =
            Map.of(f_268415_, Set.of(DamageTypes.EXPLOSION, DamageTypes.PLAYER_EXPLOSION));

    private DamageTypeTags() {}
}
