// Stand-in for the host (Minecraft 1.20.1): a world of blocks (air by default), block entities and entities,
// ticked by tick(); the sounds played are recorded.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements LevelAccessor {
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    public Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    /** The world's height limits, as in the overworld. */
    @Override
    public boolean m_46805_(BlockPos pos) {
        // Only height is checked, with fixed overworld limits; the game also bounds horizontal
        // coordinates and takes height limits from each dimension.
        return pos.m_123342_() >= -64 && pos.m_123342_() < 320;
    }

    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // The flags are ignored here, so no neighbour updates or client notices follow, unlike the
        // game.
        if (!m_46805_(pos) || m_8055_(pos).equals(state)) return false;
        BlockPos key = pos.m_7949_();
        blocks.put(key, state);
        BlockEntity entity = state.m_60734_() instanceof EntityBlock block ? block.m_142194_(key, state) : null;
        if (entity != null) blockEntities.put(key, entity);
        else blockEntities.remove(key);
        return true;
    }

    public BlockEntity getBlockEntity(BlockPos pos) {
        return blockEntities.get(pos);
    }

    @Override
    public boolean m_7967_(Entity entity) {
        return entities.add(entity);
    }

    @Override
    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound.location() + " at " + pos);
    }

    public void tick() {
        List.copyOf(entities).forEach(Entity::tick);
    }
}
